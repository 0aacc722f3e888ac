package com.velvavan.lsj.mine.challengerecord;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.UserApi;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads a user's challenges from user/getchallengelist, with the loading dialog shown meanwhile.
 */
public class ChallengeRecordPresenterImpl implements ChallengeRecordContract.ChallengeRecordPresenter {

    ChallengeRecordContract.ChallengeRecordView view;

    public ChallengeRecordPresenterImpl(ChallengeRecordContract.ChallengeRecordView view) {
        this.view = view;
    }

    @Override
    public void loadRecords(String userId) {
        ApiClient.getRetrofit().create(UserApi.class)
                .getChallengeRecords(userId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ShowLoadingAction(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChallengeRecordsSubscriber(this));
    }
}
