/*
 * Looks up the title, confirm button and upload text inside one inflated view, and wires the
 * upload text so a tap calls the fragment's startUploadPic through UploadClickListener. The view
 * must contain tv_upload, because the listener is set on that lookup's result.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velvavan.lsj.R;

class ConfirmPickViewHolder {
    final MatchDetailFragment fragment;
    private TextView tvUpload;
    View view;
    TextView tvTitle;
    Button confirmButton;

    public ConfirmPickViewHolder(MatchDetailFragment matchDetailFragment, View view) {
        this.fragment = matchDetailFragment;
        this.view = view;
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        confirmButton = (Button) view.findViewById(R.id.bt_confirm_pick);
        tvUpload = (TextView) view.findViewById(R.id.tv_upload);
        tvUpload.setOnClickListener(new UploadClickListener(this, matchDetailFragment));
    }
}
