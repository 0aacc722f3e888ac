/*
 * Holds the views of the waiting-to-commit panel: two labels plus win and lose buttons. It only
 * looks them up from the given root.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velvavan.lsj.R;

class WaitCommitHolder {
    View root;
    TextView waitCommitText;
    TextView waitCommitDetailText;
    Button winButton;
    Button loseButton;

    final MatchDetailFragment fragment;

    public WaitCommitHolder(MatchDetailFragment fragment, View root) {
        this.fragment = fragment;
        this.root = root;

        waitCommitText = (TextView) root.findViewById(R.id.tv_wait_to_commit);
        waitCommitDetailText = (TextView) root.findViewById(R.id.tv_wait_to_commit_detail);
        // The bt_win and bt_lose ids match those in the commit-submit panel. Each lookup is scoped
        // to this holder's own root.
        winButton = (Button) root.findViewById(R.id.bt_win);
        loseButton = (Button) root.findViewById(R.id.bt_lose);
    }
}
