/*
 * Handles the server's reply to leaving a club. If errno inside quitResult is 0, the view reports
 * the exit and club info is reloaded for the stored club id. Any other errno shows the server's
 * description as a toast. A null response or a missing quitResult changes nothing.
 */
package com.velvavan.lsj.clubdetail;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import rx.Subscriber;

class QuitClubSubscriber extends Subscriber {
    final ClubDetailPresenterImpl presenter;
    final String clubId;

    QuitClubSubscriber(ClubDetailPresenterImpl presenter, String clubId) {
        this.presenter = presenter;
        this.clubId = clubId;
    }

    public void handleQuitResult(JsonObject response) {
        if (response == null) {
            return;
        }
        JsonElement quitResult = response.get("quitResult");
        if (quitResult == null) {
            return;
        }
        if (JsonUtil.getInt(quitResult.getAsJsonObject(), "errno") == 0) {
            // 退出成功
            presenter.view.onClubExited();
            // 加载俱乐部信息
            presenter.loadClubInfo(clubId);
        } else {
            AppUtils.showToast(JsonUtil.getString(quitResult.getAsJsonObject(), "description"));
        }
    }

    @Override
    public void onCompleted() {
        presenter.view.hideLoading();
    }

    /**
     * An error here only hides the loading indicator; no message is shown.
     */
    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
    }

    @Override
    public void onNext(Object o) {
        handleQuitResult((JsonObject) o);
    }
}
