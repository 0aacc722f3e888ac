/*
 * Applies the club query response to the view. Club creation is first reset to not allowed. Then,
 * when the "queryResult" errno is 0 and "info" is a JSON object, the permission and reason are
 * applied, and the created and joined club lists are parsed with Gson and shown. Completion and
 * errors are ignored, so no loading indicator is touched.
 */
package com.velvavan.lsj.mine;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvavan.lsj.model.Club;
import com.velvavan.lsj.util.JsonUtil;

import java.util.List;

import rx.Subscriber;

class ClubQuerySubscriber extends Subscriber {

    private final MineUserPresenter presenter;

    ClubQuerySubscriber(MineUserPresenter presenter) {
        this.presenter = presenter;
    }

    public void handleClubQuery(JsonObject jsonObject) {
        // Resetting first leaves creation disabled with an empty reason whenever the response is
        // null, fails, or lacks an info object.
        presenter.view.setCreateClubState(false, "");
        if (jsonObject != null) {
            int errno = JsonUtil.getInt(jsonObject.get("queryResult").getAsJsonObject(),
                    "errno");
            // An absent, JSON null or non-object "info" becomes null here, which skips the update
            // below.
            JsonObject info = jsonObject.get("info") instanceof JsonObject ? jsonObject.getAsJsonObject("info") : null;
            if (errno == 0 && info != null) {
                boolean allowedToCreateClub = JsonUtil.getBoolean(info, "allowedToCreateClub");
                String clubNotAllowReason = JsonUtil.getString(info, "notAllowedReason");
                presenter.view.setCreateClubState(allowedToCreateClub, clubNotAllowReason);
                List<Club> myCreatedClubs = new Gson().fromJson(info.get("clubCreateByMe"),
                        new ClubCreatedByMeTypeToken().getType());
                List<Club> myClubs = new Gson().fromJson(info.get("myClubs"),
                        new MyClubsTypeToken().getType());
                presenter.view.showClubs(myCreatedClubs, myClubs);
            }
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Object o) {
        JsonObject jsonObject = (JsonObject) o;
        handleClubQuery(jsonObject);
    }
}
