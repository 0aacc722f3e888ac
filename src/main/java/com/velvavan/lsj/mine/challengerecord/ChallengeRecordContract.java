/*
 * Declares the calls between the challenge-record screen and its presenter. The presenter shows
 * loading before a load; ChallengeRecordsSubscriber hides it and passes the parsed records to
 * showRecords.
 */
package com.velvavan.lsj.mine.challengerecord;

import com.velvavan.lsj.api.ResultSubscriber;
import com.velvavan.lsj.model.ChallengeRecord;

import java.util.List;

/**
 * The challenge-record screen and its presenter.
 */
public interface ChallengeRecordContract {

    interface ChallengeRecordView extends ResultSubscriber.LoadingView {
        void showLoading();

        void hideLoading();

        void showRecords(List<ChallengeRecord> records);
    }

    interface ChallengeRecordPresenter {
        void loadRecords(String userId);
    }
}
