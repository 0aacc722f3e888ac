package com.velvavan.lsj.mine.more;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.UserApi;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Asks app/version for the newest release; UpdateCheckSubscriber compares it with the installed
 * one.
 */
public class MorePresenterImpl implements MoreContract.Presenter {

    MoreContract.View view;

    public MorePresenterImpl(MoreContract.View view) {
        this.view = view;
    }

    @Override
    public void checkUpdate() {
        ApiClient.getRetrofit().create(UserApi.class)
                .checkUpdate()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new CheckStartAction(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateCheckSubscriber(this));
    }
}
