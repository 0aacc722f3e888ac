/*
 * Runs on the main thread when startSmsCountdown emits; it creates the fragment's
 * SmsCountdownTimer once, for 60 s with 1 s ticks, and restarts that same timer on every call.
 */
package com.velvavan.lsj.userlogin.register;

class SmsCountdownAction implements rx.functions.Action1 {
  final RegisterFragment fragment;

  SmsCountdownAction(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  public void startCountdown(String value) {
    if (fragment.countDownTimer == null) {
      fragment.countDownTimer = new SmsCountdownTimer(this, 60000L, 1000L);
    }
    fragment.countDownTimer.start();
  }

  @Override public void call(Object o) {
    startCountdown((String) o);
  }
}
