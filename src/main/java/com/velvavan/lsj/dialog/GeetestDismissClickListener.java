/*
 * Dismisses the Alipay dialog without calling its confirm listener.
 */
package com.velvavan.lsj.dialog;

import android.view.View;

class GeetestDismissClickListener implements View.OnClickListener {

  final AddAlipayDialog dialog;

  GeetestDismissClickListener(AddAlipayDialog addAlipayDialog) {
    dialog = addAlipayDialog;
  }

  @Override public void onClick(View view) {
    dialog.dismiss();
  }
}
