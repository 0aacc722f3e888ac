/*
 * Turns operate button clicks into tournament API calls, based on the last ButtonStatus and the
 * login state. Each call is built with Retrofit and RxJava. The request runs on an io thread and
 * results come back on the main thread. The subscriber and action objects receive this presenter
 * so they can report back. While buttonStatus is null, operate and signUp do nothing.
 */
package com.velvavan.lsj.matchintroduction;

import android.text.TextUtils;

import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.TournamentApi;
import com.velvavan.lsj.model.ButtonStatus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MatchIntroductionPresenterImpl implements MatchIntroductionPresenter {

    MatchIntroductionView view;
    /**
     * Last known status for the screen; null means none yet, and operate and signUp check it
     * first.
     */
    ButtonStatus buttonStatus = null;

    public MatchIntroductionPresenterImpl(MatchIntroductionView view) {
        this.view = view;
    }

    private void queryStatus() {
        if (LSJApplication.isLoggedIn() && buttonStatus != null) {
            // The later subscribeOn(mainThread) makes the doOnSubscribe progress action run on the
            // main thread, while the earlier subscribeOn(io) still puts the request itself on io.
            ApiClient.getRetrofit()
                    .create(TournamentApi.class)
                    .payAdditionalEntryFee(view.getTournamentId())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new ShowEntryProgressAction(this))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EntryFeeSubscriber(this));
        }
    }

    private void cancelSign() {
        ApiClient.getRetrofit()
                .create(TournamentApi.class)
                .confirmTournament(view.getTournamentId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ShowConfirmProgressAction(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfirmResultSubscriber(this));
    }

    @Override
    public void operate() {
        if (buttonStatus != null) {
            if (buttonStatus.getButtonStatus() == 0
                    || buttonStatus.getButtonStatus() == 1) {
                if (LSJApplication.isLoggedIn()) {
                    queryStatus();
                } else {
                    view.gotoLogin();
                }
                return;
            }

            if (buttonStatus.getButtonStatus() == 4
                    || buttonStatus.getButtonStatus() == 3) {
                if (LSJApplication.isLoggedIn()) {
                    cancelSign();
                } else {
                    view.gotoLogin();
                }
                return;
            }

            if (buttonStatus.getButtonStatus() == 8) {
                view.gotoMatchDetail(buttonStatus.getMid());
            }
        }
    }

    @Override
    public void signUp(String key) {
        if (LSJApplication.isLoggedIn() && buttonStatus != null) {
            // An empty key with hasKey set shows the key dialog instead, which is where the fee
            // dialog's empty-key call ends up; otherwise the key is sent as it is, empty or not.
            if (buttonStatus.isHasKey() && TextUtils.isEmpty(key)) {
                view.showPickerDialog();
            } else {
                ApiClient.getRetrofit()
                        .create(TournamentApi.class)
                        .signUpTournament(view.getTournamentId(), key)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new ShowSignupProgressAction(this))
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SignupResultSubscriber(this));
            }
        }
    }

    @Override
    public void loadStatus(String tournamentId) {
        // Unlike the other calls, this one runs whatever the login state or buttonStatus, and
        // success and errors go to separate actions.
        ApiClient.getRetrofit()
                .create(TournamentApi.class)
                .enterTournament(tournamentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QueryStatusAction(this), new QueryStatusErrorAction());
    }
}
