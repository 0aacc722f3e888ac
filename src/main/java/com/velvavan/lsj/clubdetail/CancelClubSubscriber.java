/*
 * Receives the server's reply to cancelling a club application and updates the club detail screen
 * through the presenter's view. On success it tells the view the application is cancelled and
 * reloads club info for the stored club id; otherwise it shows the server's description as a
 * toast. Completion and errors both hide the loading indicator, and errors also show a
 * network-error toast.
 */
package com.velvavan.lsj.clubdetail;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import rx.Subscriber;

class CancelClubSubscriber extends Subscriber {
    final ClubDetailPresenterImpl presenter;
    final String clubId;

    CancelClubSubscriber(ClubDetailPresenterImpl presenter, String clubId) {
        this.presenter = presenter;
        this.clubId = clubId;
    }

    /**
     * A null response, or one without a cancelResult element, returns with no change to the
     * screen; errno 0 inside cancelResult means success.
     */
    public void handleCancelResult(JsonObject response) {
        if (response == null) {
            return;
        }
        JsonElement cancelResult = response.get("cancelResult");
        if (cancelResult == null) {
            return;
        }
        if (JsonUtil.getInt(cancelResult.getAsJsonObject(), "errno") == 0) {
            // 取消成功
            presenter.view.onApplyCancelled();
            // 加载俱乐部信息
            presenter.loadClubInfo(clubId);
        } else {
            AppUtils.showToast(JsonUtil.getString(cancelResult.getAsJsonObject(), "description"));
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
        handleCancelResult((JsonObject) o);
    }
}
