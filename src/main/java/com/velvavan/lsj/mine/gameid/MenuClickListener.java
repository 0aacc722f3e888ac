/*
 * Opens the add-game-id dialog when the menu is tapped. The dialog and its confirm listener are
 * created on the first tap only, and that instance is reused on later taps.
 */
package com.velvavan.lsj.mine.gameid;

import android.view.View;

import com.velvavan.lsj.dialog.AddGameIdDialog;

class MenuClickListener implements View.OnClickListener {
        final GameIdFragment fragment;

        MenuClickListener(GameIdFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            if (fragment.inputDialog == null) {
                fragment.inputDialog = new AddGameIdDialog(fragment.getContext());
                fragment.inputDialog.setClickListener(new InputDialogConfirmListener(this));
            }
            fragment.inputDialog.show();
        }
    }
