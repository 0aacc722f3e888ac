package com.velvavan.lsj.matchintroduction.matchmember;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.TournamentApi;

public class MatchMemberPresenterImpl implements MatchMemberPresenter {

    MatchMemberView view;

    public MatchMemberPresenterImpl(MatchMemberView view) {
        this.view = view;
    }

    @Override
    public void loadMembers(String tid) {
        // Fetches the "signup" list with 0 and 10000 as fixed arguments; each call starts a new
        // request with its own callbacks.
        ApiClient.getRetrofit()
                .create(TournamentApi.class)
                .getMorePlayers(tid, "signup", 0, 10000)
                .b(c.g.a_2.a())
                .a(new MatchMemberShowLoading(this))
                .b(c.a.b.a_2.a())
                .a(c.a.b.a_2.a())
                .b(new MatchMemberSubscriber(this));
    }
}
