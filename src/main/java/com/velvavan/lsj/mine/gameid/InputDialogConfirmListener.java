/*
 * On the dialog's confirm click, reads the id currently typed into the fragment's input dialog and
 * passes it to the presenter's addGameId.
 */
package com.velvavan.lsj.mine.gameid;

import android.content.DialogInterface;

class InputDialogConfirmListener implements DialogInterface.OnClickListener {
        final MenuClickListener menuClickListener;

        InputDialogConfirmListener(MenuClickListener menuClickListener) {
            this.menuClickListener = menuClickListener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            menuClickListener.fragment.presenter.addGameId(menuClickListener.fragment.inputDialog.getGameId());
        }
    }
