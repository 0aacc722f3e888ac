package com.velvavan.lsj.matchintroduction.matchinfo;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.TournamentApi;

public class MatchInfoPresenter2 implements MatchInfoPresenter {

    MatchInfoView view;

    public MatchInfoPresenter2(MatchInfoView view) {
        this.view = view;
    }

    @Override
    public void loadMatchInfo(String tid) {
        // Each call builds a new request, and both the loading action and the subscriber reach the
        // view through this presenter.
        ApiClient.getRetrofit()
                .create(TournamentApi.class)
                .getTournamentInfo(tid)
                .b(c.g.a_2.a())
                .a(new MatchInfoShowLoading(this))
                .b(c.a.b.a_2.a())
                .a(c.a.b.a_2.a())
                .b(new MatchInfoSubscriber(this));
    }
}
