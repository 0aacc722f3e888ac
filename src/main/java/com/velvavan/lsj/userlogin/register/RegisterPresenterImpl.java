/*
 * Drives the register screen. register sends the form with an MD5-hashed password and hands the
 * reply to RegisterSubscriber. requestSmsCode builds a Geetest object, checks its server and hands
 * the result to GeetestSubscriber. Both read their input from the view and show the loading
 * indicator first.
 */
package com.velvavan.lsj.userlogin.register;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.velvavan.lsj.R;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.UserApi;
import com.velvavan.lsj.geetest.Geetest;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.Md5Util;

public class RegisterPresenterImpl implements RegisterPresenter {

    RegisterView view;

    public RegisterPresenterImpl(RegisterView view) {
        this.view = view;
    }

    @Override
    public void register() {
        // The inner subscribeOn puts the network call on io, the outer one runs the loading action
        // on the main thread, and results come back there too.
        ApiClient.getRetrofit().create(UserApi.class)
                .register(view.getNickname(), Md5Util.md5(view.getPassword()),
                        view.getPhone(), view.getEmail(), view.getVerifyCode())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new RegisterLoadingAction(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RegisterSubscriber(this));
    }

    @Override
    public void requestSmsCode() {
        String phoneNum = view.getPhone();
        // the SMS code is only sent after the captcha has been passed
        Geetest geetest = new Geetest(AppUtils.getString(R.string.host) + "/api/user/startcaptcha",
                AppUtils.getString(R.string.host) + "/api/user/sendAuthCode?from=register&mobile=" + phoneNum);
        // As in register, just and the checkServer map step run on io, the loading action runs on
        // the main thread, and the subscriber receives the Boolean there.
        Observable
                .just(geetest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new SendCodeLoadingAction(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new GeetestChecker(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GeetestSubscriber(this, geetest));
    }


}
