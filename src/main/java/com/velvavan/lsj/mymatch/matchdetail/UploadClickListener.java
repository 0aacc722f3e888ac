/*
 * Starts the picture upload on the fragment when the upload text is tapped. holder.fragment is the
 * same fragment that ConfirmPickViewHolder also passes in as the second argument.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.view.View;

class UploadClickListener implements View.OnClickListener {
    final ConfirmPickViewHolder holder;
    final MatchDetailFragment fragment;

    UploadClickListener(ConfirmPickViewHolder confirmPickViewHolder, MatchDetailFragment matchDetailFragment) {
        this.holder = confirmPickViewHolder;
        this.fragment = matchDetailFragment;
    }

    @Override
    public void onClick(View v) {
        holder.fragment.startUploadPic();
    }
}
