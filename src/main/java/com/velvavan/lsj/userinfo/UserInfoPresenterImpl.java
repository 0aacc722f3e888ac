package com.velvavan.lsj.userinfo;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.UserApi;

/**
 * Fetches another user's profile and reports to the view. It holds the view for the whole request.
 */
public class UserInfoPresenterImpl implements UserInfoPresenter {
    UserInfoView view;

    public UserInfoPresenterImpl(UserInfoView view) {
        this.view = view;
    }

    @Override
    public void loadUserInfo(String userId) {
        // Request on a background scheduler, show the loading dialog on subscribe
        // and deliver the result on the main thread.
        ApiClient
                .getRetrofit()
                .create(UserApi.class)
                .getOtherUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ShowLoadingAction(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoSubscriber(this));
    }
}
