/*
 * Runs the SMS resend wait on tvSms. Each tick keeps tvSms disabled and shows the whole seconds
 * left, truncated, so 42,700 ms left shows 42. When the wait ends, the label is restored and tvSms
 * is enabled only if the phone field holds a valid number.
 */
package com.velvavan.lsj.userlogin.forgetpassword;

import android.os.CountDownTimer;

import com.velvavan.lsj.R;
import com.velvavan.lsj.util.InputValidator;

class SmsCountDownTimer extends CountDownTimer {
    final SendSmsAction owner;

    SmsCountDownTimer(SendSmsAction owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        owner.fragment.tvSms.setEnabled(false);
        owner.fragment.tvSms.setText(owner.fragment.getString(R.string.send_sms_code_after,
                millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        owner.fragment.tvSms.setEnabled(InputValidator.isPhoneNumber(owner.fragment.etPhone.getText().toString()));
        owner.fragment.tvSms.setText(R.string.send_sms_code);
    }
}
