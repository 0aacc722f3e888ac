/*
 * Creates the user API from the shared Retrofit client and starts the tournament request for a
 * user. ShowProgressAction and RecordSubscriber are wired to the view this presenter was given.
 */
package com.velvavan.lsj.mine.tournamentrecord;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.UserApi;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TournamentRecordPresenter implements RecordPresenter {
    TournamentRecordView view;

    public TournamentRecordPresenter(TournamentRecordView view) {
        this.view = view;
    }


    @Override
    public void loadRecords(String userId) {
        UserApi api = ApiClient.getRetrofit().create(UserApi.class);

        // The later subscribeOn(mainThread) makes the doOnSubscribe action show the dialog on the
        // main thread. observeOn delivers the results, completion and errors there too.
        api.getUserTournaments(userId).subscribeOn(Schedulers.io()).doOnSubscribe(new ShowProgressAction(this))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RecordSubscriber(this));
    }
}
