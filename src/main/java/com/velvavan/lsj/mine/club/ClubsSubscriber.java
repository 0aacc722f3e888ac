package com.velvavan.lsj.mine.club;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.UserInfo;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import rx.Subscriber;

/**
 * On result.errno 0 the user in "dataResult" gives the created and joined clubs; otherwise the
 * server's description is shown. Loading ends however the request ends.
 */
class ClubsSubscriber extends Subscriber {

    final ClubPresenterImpl presenter;

    ClubsSubscriber(ClubPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public void handleResponse(JsonObject response) {
        if (response != null) {
            JsonElement result = response.get("result");
            if (JsonUtil.getInt(result, "errno") != 0) {
                AppUtils.showToast(JsonUtil.getString(result, "description"));
            } else {
                UserInfo userInfo = new Gson().fromJson(response.get("dataResult"), UserInfo.class);
                if (userInfo != null) {
                    presenter.view.showClubs(userInfo.getClubCreatedByMe(), userInfo.getJoinClubs());
                }
            }
        }
    }

    @Override
    public void onCompleted() {
        presenter.view.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
        AppUtils.showFormattedToast(R.string.network_error);
    }

    @Override
    public void onNext(Object o) {
        handleResponse((JsonObject) o);
    }
}
