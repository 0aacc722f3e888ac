/*
 * Loads a tournament's player list through TournamentApi and reports the result to its
 * MatchMemberView by way of MatchMemberShowLoading and MatchMemberSubscriber. Every request is
 * added to one CompositeSubscription that detach clears.
 */
package com.velvavan.lsj.matchintroduction.matchmember;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.TournamentApi;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MatchMemberPresenterImpl implements MatchMemberPresenter {

    MatchMemberView view;

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public MatchMemberPresenterImpl(MatchMemberView view) {
        this.view = view;
    }

    @Override
    public void loadMembers(String tid) {
        subscriptions.add(ApiClient.getRetrofit()
                .create(TournamentApi.class)
                .getMorePlayers(tid, "signup", 0, 10000)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new MatchMemberShowLoading(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MatchMemberSubscriber(this)));
    }

    @Override
    public void detach() {
        // clear unsubscribes the pending requests but keeps the composite usable, so a later
        // loadMembers still works. Earlier requests are not cancelled by a new load, so a refresh
        // can leave two in flight.
        subscriptions.clear();
    }
}
