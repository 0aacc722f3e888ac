/*
 * Passes the current description text to the dialog's callback on confirm without dismissing the
 * dialog, and passes empty text on as well.
 */
package com.velvavan.lsj.dialog;

import android.view.View;

class ClubDescConfirmClickListener implements View.OnClickListener {

  final InputClubDescriptionDialog dialog;

  ClubDescConfirmClickListener(InputClubDescriptionDialog inputClubDescriptionDialog) {
    dialog = inputClubDescriptionDialog;
  }

  @Override public void onClick(View view) {
    if ( dialog.callback != null ) {
      dialog.callback.onDescriptionInput(dialog.etInput.getText().toString());
    }
  }
}
