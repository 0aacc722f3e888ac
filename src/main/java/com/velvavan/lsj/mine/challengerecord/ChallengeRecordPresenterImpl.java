/*
 * Shows the loading dialog, then requests one user's challenge list. ChallengeRecordsSubscriber
 * hides the dialog when the request ends and shows the parsed records.
 */
package com.velvavan.lsj.mine.challengerecord;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.UserApi;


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
        // This runs before subscribing, so the dialog is up before any answer can hide it.
        view.showLoading();
        new ChallengeRecordsSubscriber(this).subscribeTo(ApiClient.getRetrofit().create(UserApi.class).getChallengeRecords(userId));
    }
}
