/*
 * Fetches withdraw records through the UserApi Retrofit service and reports loading and results to
 * the view through the helper callbacks.
 */
package com.velvavan.lsj.mine.withdraw;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.UserApi;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WithdrawPresenterImpl implements WithdrawPresenter {

    /**
     * Package-private so that ShowLoadingAction and RecordsSubscriber can reach the view.
     */
    WithdrawView view;

    public WithdrawPresenterImpl(WithdrawView withdrawView) {
        this.view = withdrawView;
    }

    @Override
    public void load() {
        // The request runs on the io scheduler. The loading action runs on the main thread at
        // subscription, and results and errors reach RecordsSubscriber on the main thread.
        ApiClient.getRetrofit().create(UserApi.class)
                .getWithdrawRecords()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ShowLoadingAction(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecordsSubscriber(this));
    }
}
