/*
 * Runs user API requests on the IO scheduler and delivers results on the main thread. logout sends
 * the server request, then clears local login state and cookies right away without waiting for the
 * reply. changeAvatar shows progress on subscription and passes the reply to a subscriber that
 * updates the view.
 */
package com.velvavan.lsj.mine.accountdetail;

import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.UserApi;
import com.velvavan.lsj.util.CookieCache;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountDetailPresenter
        implements AccountDetailActions {

    AccountDetailView view;

    public AccountDetailPresenter(AccountDetailView view) {
        this.view = view;
    }

    @Override
    public void logout() {
        ApiClient.getRetrofit()
                .create(UserApi.class)
                .logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LogoutSubscriber(this));
        // These run straight after subscribing, so the view's logout callback fires before the
        // server has answered.
        LSJApplication.logout();
        CookieCache.clearCookies();
        view.onLogoutSuccess();

    }

    @Override
    public void changeAvatar(final int index) {
        // doOnSubscribe shows progress before the request is sent. The subscribeOn placed after it
        // puts that callback on the main thread, while the request itself runs on IO.
        ApiClient.getRetrofit()
                .create(UserApi.class)
                .changeAvatar(String.valueOf(index))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ShowProgressAction(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeAvatarSubscriber(this, index));
    }

}
