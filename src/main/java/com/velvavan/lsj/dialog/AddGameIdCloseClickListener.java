/*
 * Closes the add-game-id dialog when its close icon is tapped, without notifying the dialog's
 * click listener.
 */
package com.velvavan.lsj.dialog;

import android.view.View;

class AddGameIdCloseClickListener implements View.OnClickListener {

  final AddGameIdDialog dialog;

  AddGameIdCloseClickListener(AddGameIdDialog addGameIdDialog) {
    dialog = addGameIdDialog;
  }

  @Override public void onClick(View view) {
    dialog.dismiss();
  }
}
