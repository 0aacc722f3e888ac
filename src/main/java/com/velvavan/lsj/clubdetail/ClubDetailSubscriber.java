/*
 * Handles the club detail response: on success it passes the parsed club to the view, otherwise it
 * shows the server's description text as a toast.
 */
package com.velvavan.lsj.clubdetail;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.ClubInfo;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

class ClubDetailSubscriber extends rx.Subscriber {
    final ClubDetailPresenterImpl presenter;

    ClubDetailSubscriber(ClubDetailPresenterImpl clubDetailPresenterImpl) {
        this.presenter = clubDetailPresenterImpl;
    }

    public void handleClubDetailResponse(JsonObject response) {
        // A null response is dropped silently, and the loading dialog is still hidden later by
        // onCompleted.
        if(null != response) {
            JsonObject queryResult = response.get("queryResult").getAsJsonObject();
            int errno = JsonUtil.getInt(queryResult, "errno");
            ClubInfo clubInfo = new Gson().fromJson(response.get("clubInfo"), ClubInfo.class);
            // Both conditions are required. For example, errno 3 with a parsed club still goes to
            // the toast branch, and so does errno 0 with no clubInfo.
            if(errno == 0 && null != clubInfo) {
                presenter.view.showClubInfo(clubInfo);
            } else {
                AppUtils.showToast(JsonUtil.getString(queryResult, "description"));
            }
        }

    }

    @Override
    public void onCompleted() {
        presenter.view.hideLoading();
    }

    @Override
    public void onError(Throwable throwable) {
        // Any failure hides the loading dialog and shows a generic network error instead of a
        // server message.
        presenter.view.hideLoading();
        AppUtils.showToast(AppUtils.getString(R.string.network_error));
    }

    @Override
    public void onNext(Object object) {
        handleClubDetailResponse((JsonObject) object);
    }
}
