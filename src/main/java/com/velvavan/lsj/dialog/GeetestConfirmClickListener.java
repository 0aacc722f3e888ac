/*
 * Handles the confirm button of the Alipay dialog by reporting -1,
 * DialogInterface.BUTTON_POSITIVE, to confirmListener if it is set, and leaves the dialog open.
 */
package com.velvavan.lsj.dialog;

import android.view.View;

class GeetestConfirmClickListener implements View.OnClickListener {

  final AddAlipayDialog dialog;

  GeetestConfirmClickListener(AddAlipayDialog addAlipayDialog) {
    dialog = addAlipayDialog;
  }

  @Override public void onClick(View view) {
    if ( dialog.confirmListener != null ) {
      dialog.confirmListener.onClick(dialog, -1);
    }
  }
}
