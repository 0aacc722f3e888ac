/*
 * Runs a two-step login: login sends the nickname and an MD5 hash of the password, and on success
 * LoginResponseSubscriber calls fetchUserInfo with the returned uid. Both requests run on the io
 * scheduler, deliver results on the main thread and show the loading dialog when subscribed. The
 * view field is shared with the start actions and subscribers, which call back into it.
 */
package com.velvavan.lsj.userlogin.login;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.UserApi;
import com.velvavan.lsj.util.Md5Util;

public class LoginPresenterImpl implements LoginPresenter {

    LoginView view;

    public LoginPresenterImpl(LoginView view) {
        this.view = view;
    }

    @Override
    public void login() {
        UserApi api = ApiClient.getRetrofit().create(UserApi.class);
        String phone = view.getNickname();
        // The first subscribeOn puts the request on io; the second only affects the doOnSubscribe
        // action, so showLoading runs on the main thread.
        api.login(phone, Md5Util.md5(view.getPassword()))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new LoginStartAction(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginResponseSubscriber(this));
    }

    final void fetchUserInfo(String uid) {
        UserApi api = ApiClient.getRetrofit().create(UserApi.class);
        api.getUserInfo(uid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new UidStartAction(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoSubscriber(this));

    }
}
