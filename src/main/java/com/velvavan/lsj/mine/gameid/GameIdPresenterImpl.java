/*
 * Runs the screen's two network flows with RxJava and reports back through the shared view field,
 * which its helper actions and subscribers read directly.
 */
package com.velvavan.lsj.mine.gameid;

import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.UserApi;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GameIdPresenterImpl implements GameIdPresenter {
    GameIdView view;

    public GameIdPresenterImpl(GameIdView view) {
        this.view = view;
    }

    @Override
    public void loadGameIds() {
        // The request is subscribed on an io thread, while the later subscribeOn makes the
        // progress action run on the main thread; results are observed on the main thread.
        ApiClient.getRetrofit().create(UserApi.class)
                .getGameAccount(LSJApplication.getUid())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ShowProgressAction(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GameAccountsSubscriber(this));
    }

    @Override
    public void addGameId(String gameId) {
        // Subscribing runs the progress action first, then validation on the caller's thread. A
        // rejected id is dropped and the chain completes, which closes the dialog. A valid id is
        // sent on io and its response is handled on the main thread.
        Observable.just(gameId)
                .filter(new ValidateGameIdFunc(this))
                .doOnSubscribe(new AddGameIdProgressAction(this))
                .observeOn(Schedulers.io())
                .flatMap(new AddGameIdFunc(this, gameId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddResultSubscriber(this));
    }


}
