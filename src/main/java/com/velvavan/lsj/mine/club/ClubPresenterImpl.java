/*
 * Requests a user's profile to get their clubs and keeps each subscription so detach can cancel
 * pending ones. ClubsSubscriber passes the clubs to the view.
 */
package com.velvavan.lsj.mine.club;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.UserApi;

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
        subscriptions.add(new ClubsSubscriber(this).subscribeTo(ApiClient.getRetrofit().create(UserApi.class).getOtherUserInfo(userId)));
    }

    @Override
    public void detach() {
        // clear cancels the held subscriptions but leaves the set usable, so loadClubs still works
        // after detach.
        subscriptions.clear();
    }
}
