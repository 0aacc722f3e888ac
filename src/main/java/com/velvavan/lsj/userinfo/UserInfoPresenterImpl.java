package com.velvavan.lsj.userinfo;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.UserApi;

/**
 * Fetches another user's profile and reports to the view. It holds the view until the request ends
 * or detach drops it.
 */
public class UserInfoPresenterImpl implements UserInfoPresenter {
    UserInfoView view;

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public UserInfoPresenterImpl(UserInfoView view) {
        this.view = view;
    }

    @Override
    public void loadUserInfo(String userId) {
        // Request on a background scheduler, show the loading dialog on subscribe
        // and deliver the result on the main thread.
        subscriptions.add(ApiClient
                .getRetrofit()
                .create(UserApi.class)
                .getOtherUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ShowLoadingAction(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoSubscriber(this)));
    }

    @Override
    public void detach() {
        subscriptions.clear();
    }
}
