/*
 * Holds the two labels of the waiting-for-rival panel, looked up from the given root. The holder
 * leaves the root's visibility unchanged.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.view.View;
import android.widget.TextView;

import com.velvavan.lsj.R;

class WaitRivalHolder {
    View root;
    TextView waitRivalText;
    TextView waitRivalDetailText;

    final MatchDetailFragment fragment;

    public WaitRivalHolder(MatchDetailFragment fragment, View root) {
        this.fragment = fragment;
        this.root = root;

        waitRivalText = (TextView) root.findViewById(R.id.tv_wait_rival_to_commit);
        waitRivalDetailText = (TextView) root.findViewById(R.id.tv_wait_rival_to_commit_detail);
    }
}
