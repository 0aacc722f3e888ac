/*
 * Starts the Alipay dialog's resend countdown when an SMS code send emits, without inspecting the
 * emitted string.
 */
package com.velvavan.lsj.dialog;

class SendCodeAction implements rx.functions.Action1 {

  final AddAlipayDialog dialog;

  SendCodeAction(AddAlipayDialog addAlipayDialog) {
    dialog = addAlipayDialog;
  }

  @Override public void call(Object s) {
    startCountdown((String) s);
  }

  // restarts the 60 second resend countdown, ticking once a second
  public void startCountdown(String success) {
    if ( dialog.countDownTimer == null ) {
      dialog.countDownTimer = new CodeCountDownTimer(this, 60 * 1000, 1000);
    }
    // Cancelling first makes a repeated call restart the single shared timer from 60 seconds.
    dialog.countDownTimer.cancel();
    dialog.countDownTimer.start();
  }

}
