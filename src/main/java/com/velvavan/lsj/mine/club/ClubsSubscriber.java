package com.velvavan.lsj.mine.club;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvavan.lsj.api.ResultSubscriber;
import com.velvavan.lsj.model.UserInfo;

/**
 * On result.errno 0 the user in "dataResult" gives the created and joined clubs; otherwise the
 * server's description is shown. Loading ends however the request ends.
 */
class ClubsSubscriber extends ResultSubscriber {

    final ClubPresenterImpl presenter;

    ClubsSubscriber(ClubPresenterImpl presenter) {
        super(presenter.view);
        this.presenter = presenter;
    }

    @Override
    protected String resultKey() {
        return "result";
    }

    @Override
    protected void onSuccess(JsonObject response) {
        UserInfo userInfo = new Gson().fromJson(response.get("dataResult"), UserInfo.class);
        if (userInfo != null) {
            presenter.view.showClubs(userInfo.getClubCreatedByMe(), userInfo.getJoinClubs());
        }
    }
}
