/*
 * Receives the user-tournaments response, turns it into TournamentRecord objects and hands them to
 * the presenter's view. The progress dialog shown by ShowProgressAction is hidden when the stream
 * either completes or fails.
 */
package com.velvavan.lsj.mine.tournamentrecord;

import rx.Subscriber;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.model.TournamentRecord;
import com.velvavan.lsj.util.JsonUtil;

import java.util.ArrayList;

class RecordSubscriber extends Subscriber {
    final TournamentRecordPresenter presenter;

    RecordSubscriber(TournamentRecordPresenter presenter) {
        this.presenter = presenter;
    }

    public void handleResponse(JsonObject result) {

        if (result != null) {
            JsonElement queryResult = result.get("queryResult").getAsJsonObject();

            int errno = JsonUtil.getInt(queryResult, "errno");

            JsonElement tournamentRecords = result.get("tournamentRecords");

            ArrayList<TournamentRecord> records = new Gson()
                    .fromJson(tournamentRecords, new RecordListTypeToken(this).getType());

            // Records are shown only when errno is 0 and parsing produced a list. Otherwise the
            // list keeps its previous rows and no error is reported.
            if (errno == 0 && records != null) {

                presenter.view.showRecords(records);
            }

        }

    }

    @Override
    public void onCompleted() {
        presenter.view.hideProgress();
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.view.hideProgress();
    }

    @Override
    public void onNext(Object t) {
        // The raw Subscriber receives each item as an Object, so it is cast to JsonObject here.
        handleResponse((JsonObject) t);
    }
}
