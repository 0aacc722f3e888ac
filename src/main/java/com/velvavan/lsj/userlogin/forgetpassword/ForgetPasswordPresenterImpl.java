/*
 * Runs both requests of the forgot-password screen through the ForgetPasswordView interface.
 * onSendSms runs the captcha server check and hands the result to CaptchaSubscriber, which passes
 * control on to GeetestListener. onConfirm checks that the two passwords match and then submits
 * the change. Helper classes in this package reach the view through the package-private view
 * field.
 */
package com.velvavan.lsj.userlogin.forgetpassword;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.velvavan.lsj.R;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.UserApi;
import com.velvavan.lsj.geetest.Geetest;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.Md5Util;

public class ForgetPasswordPresenterImpl implements ForgetPasswordPresenter {

    ForgetPasswordView view;

    public ForgetPasswordPresenterImpl(ForgetPasswordView view) {
        this.view = view;
    }

    @Override
    public void onSendSms() {
        // Both URLs start with the host string resource, and the second one ends with the phone
        // number taken from the view.
        Geetest geetest = new Geetest(AppUtils.getString(R.string.host) + "/api/user/startcaptcha",
                AppUtils.getString(R.string.host) + "/api/user/sendAuthCode?from=forgotpassword&mobile=" +
                        view.getPhone());
        // The progress dialog is shown on the main thread, the captcha server check runs in the background
        Observable
                .just(geetest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new CaptchaStartAction(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new GeetestCheckFunc(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CaptchaSubscriber(this, geetest));
    }

    @Override
    public void onConfirm() {
        String password = view.getPassword();
        String confirmPassword = view.getConfirmPassword();
        // The comparison is exact, so "abc" and "abc " differ, and a mismatch shows a toast
        // without sending any request.
        if (!password.equals(confirmPassword)) {
            view.showToast(AppUtils.getString(R.string.password_not_same));
        } else {
            // The request sends Md5Util.md5 of the password, not the typed text. SubmitStartAction
            // shows the progress dialog on the main thread before the call starts on the io
            // scheduler.
            ApiClient.getRetrofit()
                    .create(UserApi.class)
                    .changePassword(view.getPhone(), Md5Util.md5(password), view.getVerifyCode())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new SubmitStartAction(this))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChangePasswordSubscriber(this));
        }
    }
}
