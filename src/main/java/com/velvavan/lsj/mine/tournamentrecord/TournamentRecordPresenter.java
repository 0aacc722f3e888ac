package com.velvavan.lsj.mine.tournamentrecord;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.UserApi;

public class TournamentRecordPresenter implements RecordPresenter {
    TournamentRecordView view;

    public TournamentRecordPresenter(TournamentRecordView view) {
        this.view = view;
    }


    @Override
    public void loadRecords(String userId) {
        // A new UserApi is created on every load.
        UserApi api = ApiClient.getRetrofit().create(UserApi.class);

        // Progress is shown by ShowProgressAction. RecordSubscriber hides it on either completion
        // or error.
        api.getUserTournaments(userId).b(c.g.a_2.a()).a(new ShowProgressAction(this))
                .b(c.a.b.a_2.a()).a(c.a.b.a_2.a()).b(new RecordSubscriber(this));
    }
}
