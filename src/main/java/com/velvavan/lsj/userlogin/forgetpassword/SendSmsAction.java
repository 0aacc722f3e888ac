package com.velvavan.lsj.userlogin.forgetpassword;

import rx.functions.Action1;

class SendSmsAction implements Action1<String> {
    final ForgetPasswordFragment fragment;

    SendSmsAction(ForgetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    // Starts the 60-second wait before another SMS code may be requested
    @Override
    public void call(String s) {
        if (fragment.smsCountDown == null) {
            fragment.smsCountDown = new SmsCountDownTimer(this, 60_000, 1000);
        }
        fragment.smsCountDown.start();
    }
}
