/*
 * Drives the resend label of the Alipay dialog. Each tick shows the remaining seconds and disables
 * the label, and on finish the send text comes back and the label is enabled again.
 */
package com.velvavan.lsj.dialog;

import android.os.CountDownTimer;

import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;

class CodeCountDownTimer extends CountDownTimer {

  final SendCodeAction action;

  CodeCountDownTimer(SendCodeAction sendCodeAction, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    action = sendCodeAction;
  }

  @Override public void onFinish() {
    action.dialog.smsText.setText(R.string.send_sms_code);
    action.dialog.smsText.setEnabled(true);
  }

  @Override public void onTick(long millisUntilFinished) {
    // Integer division truncates, so 45300 ms left shows 45.
    action.dialog.smsText.setText(AppUtils.getString(R.string.send_sms_code_after,
        millisUntilFinished / 1000));
    action.dialog.smsText.setEnabled(false);
  }
}
