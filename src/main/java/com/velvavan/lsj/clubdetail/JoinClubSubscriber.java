/*
 * Handles the server's reply to a request to join a club, updating the club detail screen through
 * the presenter's view. On success it reports the submitted application and reloads club info for
 * the stored club id; on failure it shows the server's description as a toast. Completion and
 * errors both hide the loading indicator.
 */
package com.velvavan.lsj.clubdetail;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import rx.Subscriber;

class JoinClubSubscriber extends Subscriber {
    final ClubDetailPresenterImpl presenter;
    final String clubId;

    JoinClubSubscriber(ClubDetailPresenterImpl presenter, String clubId) {
        this.presenter = presenter;
        this.clubId = clubId;
    }

    public void handleJoinResult(JsonObject response) {
        if (response == null) {
            return;
        }
        // A null response, or a reply without joinResult, ends here with no change to the screen.
        JsonElement joinResult = response.get("joinResult");
        if (joinResult == null) {
            return;
        }
        if (JsonUtil.getInt(joinResult.getAsJsonObject(), "errno") == 0) {
            // 加入成功
            presenter.view.onApplySubmitted();
            // 加载俱乐部信息
            presenter.loadClubInfo(clubId);
        } else {
            AppUtils.showToast(JsonUtil.getString(joinResult.getAsJsonObject(), "description"));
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
        handleJoinResult((JsonObject) o);
    }
}
