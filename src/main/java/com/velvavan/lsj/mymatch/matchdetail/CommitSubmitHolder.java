/*
 * Holds the views of the result-commit panel: a conflict status label, a resubmit button, win and
 * lose buttons, and a submit container. Unlike the grid holders, it does not change the root's
 * visibility.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.velvavan.lsj.R;

class CommitSubmitHolder {

    View root;
    TextView conflictStatusText;
    Button submitAgainButton;
    Button winButton;
    Button loseButton;
    ViewGroup submitContainer;

    final MatchDetailFragment fragment;

    /**
     * The root must contain all five ids, or the matching fields end up null.
     */
    public CommitSubmitHolder(MatchDetailFragment fragment, View root) {
        this.fragment = fragment;
        this.root = root;

        conflictStatusText = (TextView) root.findViewById(R.id.tv_commit_conflict_status);
        submitAgainButton = (Button) root.findViewById(R.id.bt_submit_again);
        winButton = (Button) root.findViewById(R.id.bt_win);
        loseButton = (Button) root.findViewById(R.id.bt_lose);
        submitContainer = (ViewGroup) root.findViewById(R.id.fl_submit_container);
    }

}
