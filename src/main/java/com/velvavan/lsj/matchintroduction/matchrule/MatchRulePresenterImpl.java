/*
 * Fetches a tournament's rules through Retrofit and passes the response to RuleSubscriber, which
 * drives the view; each request joins a composite subscription that detach clears.
 */
package com.velvavan.lsj.matchintroduction.matchrule;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.TournamentApi;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MatchRulePresenterImpl implements MatchRulePresenter{
    MatchRuleView view;

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public MatchRulePresenterImpl(MatchRuleView view){
        this.view = view;
    }

    @Override public void loadRule(String tournamentId) {
        // In RxJava 1 the upper subscribeOn sets the network thread (io), and the lower one runs
        // ShowLoadingAction on the main thread.
        subscriptions.add(ApiClient.getRetrofit().create(TournamentApi.class)
                .getTournamentRules(tournamentId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ShowLoadingAction(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RuleSubscriber(this)));
    }

    @Override
    public void detach() {
        // clear, unlike unsubscribe, leaves the composite usable for later loadRule calls.
        subscriptions.clear();
    }
}
