/*
 * Handles the confirm button of the add-game-id dialog by first dismissing the dialog and then
 * reporting a positive click to its listener, if one is set.
 */
package com.velvavan.lsj.dialog;

import android.content.DialogInterface;
import android.view.View;

class AddGameIdConfirmClickListener implements View.OnClickListener {

  final AddGameIdDialog dialog;

  AddGameIdConfirmClickListener(AddGameIdDialog addGameIdDialog) {
    dialog = addGameIdDialog;
  }

  @Override public void onClick(View view) {
    dialog.dismiss();
    if ( dialog.clickListener != null ) {
      dialog.clickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }
  }
}
