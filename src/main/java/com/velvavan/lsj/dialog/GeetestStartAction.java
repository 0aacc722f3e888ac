/*
 * An Rx Action0 that shows the Alipay dialog's progress indicator when called; the Geetest result
 * handlers hide it again.
 */
package com.velvavan.lsj.dialog;

import android.util.Log;

class GeetestStartAction implements rx.functions.Action0 {

  final AddAlipayDialog dialog;

  GeetestStartAction(AddAlipayDialog addAlipayDialog) {
    dialog = addAlipayDialog;
  }

  @Override public void call() {
    Log.d("GETEST_DIALOG_response", "1");
    dialog.showProgress();
  }
}
