package com.velvavan.lsj.mine.topup;

import com.alipay.sdk.app.PayTask;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.UserApi;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The top-up presenter. A top-up first asks user/charge for an order, then pays the order through
 * the Alipay client; a paid order reloads the user so the new balance shows. Withdrawals go to
 * user/withdraw.
 */
class InitTask implements TopUpContract.TopUpPresenter {

    final TopUpFragment fragment;

    TopUpContract.TopUpView view;

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    InitTask(TopUpFragment fragment) {
        this.fragment = fragment;
        this.view = fragment;
    }

    @Override
    public void topUp(int amount) {
        view.showLoading();
        subscriptions.add(new ChargeOrderSubscriber(this).subscribeTo(ApiClient.getRetrofit().create(UserApi.class).charge(String.valueOf(amount))));
    }

    /**
     * Pays a created order on an io thread, since the payment client blocks until it is done.
     */
    final void pay(String orderInfo) {
        subscriptions.add(Observable.just(orderInfo)
                .map(new PayFunc(new PayTask(fragment.getActivity())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayResultSubscriber(this)));
    }

    @Override
    public void withdraw(String amount) {
        subscriptions.add(ApiClient.getRetrofit().create(UserApi.class)
                .withdraw(amount)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ShowLoadingAction(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TopUpWithdrawSubscriber(this)));
    }

    /**
     * Fetches the current user again; afterWithdraw picks which view call follows.
     */
    final void reloadUser(boolean afterWithdraw) {
        subscriptions.add(ApiClient.getRetrofit().create(UserApi.class)
                .getUserInfo(LSJApplication.getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BalanceSubscriber(this, afterWithdraw)));
    }

    @Override
    public void detach() {
        subscriptions.clear();
    }
}
