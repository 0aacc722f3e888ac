/*
 * Handles the server's reply to changing a club's introduction. A successful reply, with errno 0
 * inside changeResult, makes the view show the new introduction text taken from the response; any
 * other errno shows the server's description as a toast. Completion and errors hide the loading
 * indicator, and errors also show a network-error toast.
 */
package com.velvavan.lsj.clubdetail;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import rx.Subscriber;

class ChangeIntroductionSubscriber extends Subscriber {
    final ClubDetailPresenterImpl presenter;

    ChangeIntroductionSubscriber(ClubDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public void handleChangeResult(JsonObject response) {
        if (response == null) {
            return;
        }
        JsonElement changeResult = response.get("changeResult");
        if (JsonUtil.getInt(changeResult, "errno") == 0) {
            // 修改成功
            String newIntroduction = JsonUtil.getString(response, "newIntroduction");
            presenter.view.showClubDescription(newIntroduction);
        } else {
            // 修改失败
            AppUtils.showToast(JsonUtil.getString(changeResult, "description"));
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
        handleChangeResult((JsonObject) o);
    }
}
