package com.velvavan.lsj.mine.challengerecord;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvavan.lsj.api.ResultSubscriber;
import com.velvavan.lsj.model.ChallengeRecord;

import java.util.List;

/**
 * Shows the parsed "challengeRecords" when queryResult.errno is 0, otherwise the server's
 * description. The loading dialog is hidden however the request ends.
 */
class ChallengeRecordsSubscriber extends ResultSubscriber {

    final ChallengeRecordPresenterImpl presenter;

    ChallengeRecordsSubscriber(ChallengeRecordPresenterImpl presenter) {
        super(presenter.view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(JsonObject response) {
        List<ChallengeRecord> records = new Gson().fromJson(response.get("challengeRecords"),
                new ChallengeRecordListTypeToken().getType());
        if (records != null) {
            presenter.view.showRecords(records);
        }
    }
}
