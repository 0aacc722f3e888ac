/*
 * Loads tournament info for a tid and delivers it to a MatchInfoView. Every request joins one
 * CompositeSubscription, so detach can cancel whatever is still in flight. clear leaves the
 * composite usable, so loads started after detach still run.
 */
package com.velvavan.lsj.matchintroduction.matchinfo;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.TournamentApi;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MatchInfoPresenterImpl implements MatchInfoPresenter {

    MatchInfoView view;

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public MatchInfoPresenterImpl(MatchInfoView view) {
        this.view = view;
    }

    @Override
    public void loadMatchInfo(String tid) {
        // Each call builds a new request, and both the loading action and the subscriber reach the
        // view through this presenter.
        subscriptions.add(ApiClient.getRetrofit()
                .create(TournamentApi.class)
                .getTournamentInfo(tid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new MatchInfoShowLoading(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MatchInfoSubscriber(this)));
    }

    /**
     * Unsubscribes every pending request, so MatchInfoSubscriber gets no further callbacks.
     */
    @Override
    public void detach() {
        subscriptions.clear();
    }
}
