/*
 * Handles the confirm button of the tournament key dialog by reporting BUTTON_POSITIVE only when
 * the key field holds text and a listener is set; it does not dismiss the dialog itself.
 */
package com.velvavan.lsj.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

class TournamentKeyConfirmClickListener implements View.OnClickListener {

  final InputTournamentKeyDialog dialog;

  TournamentKeyConfirmClickListener(InputTournamentKeyDialog inputTournamentKeyDialog) {
    dialog = inputTournamentKeyDialog;
  }

  @Override public void onClick(View view) {
    if ( !TextUtils.isEmpty(dialog.keyInput.getText()) && dialog.clickListener != null ) {
      dialog.clickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }
  }
}
