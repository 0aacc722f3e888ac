/*
 * Handles the retry button of the Alipay dialog by asking the dialog to request an SMS code again
 * through requestSmsCode.
 */
package com.velvavan.lsj.dialog;

import android.view.View;

class GeetestRetryClickListener implements View.OnClickListener {

  final AddAlipayDialog dialog;

  GeetestRetryClickListener(AddAlipayDialog addAlipayDialog) {
    dialog = addAlipayDialog;
  }

  @Override public void onClick(View view) {
    dialog.requestSmsCode();
  }
}
