/*
 * Drives the SMS view through the 60-second cooldown: each tick keeps it disabled and shows the
 * seconds left, and finishing restores its label and re-enables it only if the phone field still
 * holds a valid number.
 */
package com.velvavan.lsj.userlogin.register;

import android.os.CountDownTimer;

import com.velvavan.lsj.R;
import com.velvavan.lsj.util.InputValidator;

class SmsCountdownTimer extends CountDownTimer {
  final SmsCountdownAction holder;

  SmsCountdownTimer(SmsCountdownAction holder, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.holder = holder;
  }

  @Override public void onFinish() {
    holder.fragment.tvSms.setEnabled(InputValidator.isPhoneNumber(holder.fragment.etPhone.getText().toString()));
    holder.fragment.tvSms.setText(R.string.send_sms_code);
  }

  @Override public void onTick(long millisUntilFinished) {
    holder.fragment.tvSms.setEnabled(false);
    // Integer division truncates, e.g. 59400 ms left shows 59 seconds.
    holder.fragment.tvSms.setText(holder.fragment.getString(R.string.send_sms_code_after, millisUntilFinished / 1000L));
  }
}
