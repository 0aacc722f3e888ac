/*
 * Sends the ready request for one match when its button is tapped, and routes the reply to
 * MatchStateSubscriber, which updates the screen through the presenter.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.view.View;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.MatchApi;

class MatchStateClickListener implements View.OnClickListener {
    final MatchDetailPresenter presenter;
    final String matchId;

    MatchStateClickListener(MatchDetailPresenter presenter, String matchId) {
        this.presenter = presenter;
        this.matchId = matchId;
    }

    @Override
    public void onClick(View v) {
        // subscribeOn moves the request onto the IO scheduler, but doOnSubscribe sits below it, so
        // the loading dialog opens on the tapping thread. Results come back on the main thread.
        ApiClient
                .getRetrofit()
                .create(MatchApi.class)
                .setReady(matchId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnSubscribe(new DismissLoadingAction(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MatchStateSubscriber(this));
    }
}
