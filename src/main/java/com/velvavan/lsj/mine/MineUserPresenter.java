/*
 * Issues the account screen's server requests. Each method builds one Retrofit call, runs it on
 * the io scheduler, delivers the result on the main thread and hands it to a subscriber
 * constructed with this presenter. Where a doOnSubscribe start action is present, the later
 * subscribeOn makes that action run on the main thread before the request goes out.
 */
package com.velvavan.lsj.mine;

import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.ClubApi;
import com.velvavan.lsj.api.UserApi;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineUserPresenter implements AccountView{
    ClubListView view;

    public MineUserPresenter(ClubListView clubListView) {
        view = clubListView;
    }

    /**
     * Fetches the info of the user given by LSJApplication.getUid(); MineFragment calls this on
     * resume and after a withdrawal or exchange succeeds.
     */
    @Override public void hideDialog() {
        ApiClient.getRetrofit().create(UserApi.class)
            .getUserInfo(LSJApplication.getUid())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new UserInfoSubscriber(this));
    }

    /**
     * Sends a withdrawal request for the given amount string, with WithdrawStartAction run first.
     */
    @Override public void setPhone(String amount) {
        ApiClient.getRetrofit().create(UserApi.class)
            .withdraw(amount)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(new WithdrawStartAction(this))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new WithdrawSubscriber(this));
    }

    /**
     * Binds an Alipay account from account, name and code.
     */
    @Override public void showAlipayDialog(String account, String name, String code) {
        ApiClient.getRetrofit().create(UserApi.class)
            .bindAlipayAccount(account, name, code)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(new BindAlipayStartAction(this))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BindAlipaySubscriber(this));
    }

    /**
     * The boolean is not used; every call fetches the club info the same way.
     */
    @Override public void setWithdrawEnabled(boolean rmb) {
        ApiClient.getRetrofit().create(ClubApi.class)
            .getClubInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ClubQuerySubscriber(this));
    }

    /**
     * Sends the sign-in request; MineFragment calls it only for a logged-in user who has not yet
     * signed in.
     */
    @Override public void showLoading() {
        ApiClient.getRetrofit().create(UserApi.class)
            .signIn()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(new SignInStartAction(this))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SignInSubscriber(this));
    }

    /**
     * Sends an exchangeRmb request for the given amount.
     */
    @Override public void showToast(String amount) {
        ApiClient.getRetrofit().create(UserApi.class)
            .exchangeRmb(amount)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(new ExchangeStartAction(this))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ExchangeSubscriber(this));
    }

    /**
     * Withdraws the pending join request for the given club.
     */
    @Override public void cancelApply(String clubId) {
        // CancelStartAction runs on the main thread before the request, and CancelSubscriber
        // receives the outcome.
        ApiClient.getRetrofit().create(ClubApi.class)
            .cancelJoinRequest(clubId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(new CancelStartAction(this))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new CancelSubscriber(this));
    }
}
