package com.velvavan.lsj.mine.gameid;

import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.UserApi;

public class GameIdPresenterImpl implements GameIdPresenter {
    GameIdView view;

    public GameIdPresenterImpl(GameIdView view) {
        this.view = view;
    }

    @Override
    public void loadGameIds() {
        // Fetches the current user's game accounts; GameAccountsSubscriber hides progress on
        // completion or error.
        ApiClient.getRetrofit().create(UserApi.class)
                .getGameAccount(LSJApplication.getUserId())
                .b(c.g.a_2.a())
                .a(new ShowProgressAction(this))
                .b(c.a.b.a_2.a())
                .a(c.a.b.a_2.a())
                .b(new GameAccountsSubscriber(this));
    }

    @Override
    public void addGameId(String gameId) {
        // Chains validation, progress and the add request; AddResultSubscriber reloads the list
        // when errno is 0.
        c.j.a(gameId)
                .a(new ValidateGameIdFunc(this))
                .a(new AddGameIdProgressAction(this))
                .a(c.g.a_2.a())
                .b(new AddGameIdFunc(this, gameId))
                .a(c.a.b.a_2.a())
                .b(new AddResultSubscriber(this));
    }


}
