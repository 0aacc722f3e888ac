package com.velvavan.lsj.mine.club;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.UserApi;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads a user's joined and created clubs from user/otheruserinfo.
 */
public class ClubPresenterImpl implements ClubContract.ClubPresenter {

    ClubContract.ClubView view;

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public ClubPresenterImpl(ClubContract.ClubView view) {
        this.view = view;
    }

    @Override
    public void loadClubs(String userId) {
        subscriptions.add(ApiClient.getRetrofit().create(UserApi.class)
                .getOtherUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ClubsSubscriber(this)));
    }

    @Override
    public void detach() {
        subscriptions.clear();
    }
}
