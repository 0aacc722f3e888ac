/*
 * Answers a create-match tap with an alert dialog that has a fixed message and one positive
 * button. That button's listener only dismisses the dialog, so nothing else happens on this path.
 */
package com.velvavan.lsj.mine;

import android.view.View;

import com.velvavan.lsj.R;

class CreateMatchClickListener implements View.OnClickListener {

    final MineClubPanel panel;

    CreateMatchClickListener(MineClubPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        new android.support.v7.app.AlertDialog.Builder(panel.mineFragment.getContext())
                .setMessage(R.string.create_match_need_goto_web)
                .setPositiveButton(R.string.i_know, new DialogDismissListener(this))
                .create()
                .show();
    }

}
