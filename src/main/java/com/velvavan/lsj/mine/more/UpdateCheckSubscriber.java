package com.velvavan.lsj.mine.more;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import rx.Subscriber;

/**
 * Offers the update only when the server's versionCode is above the installed one; otherwise it
 * tells the user the app is up to date. A failed query shows the server's description.
 */
class UpdateCheckSubscriber extends Subscriber {

    final MorePresenterImpl presenter;

    UpdateCheckSubscriber(MorePresenterImpl presenter) {
        this.presenter = presenter;
    }

    public void handleResponse(JsonObject response) {
        if (response != null) {
            JsonElement queryResult = response.get("queryResult");
            if (JsonUtil.getInt(queryResult, "errno") != 0) {
                AppUtils.showToast(JsonUtil.getString(queryResult, "description"));
            } else if (JsonUtil.getInt(response, "versionCode") > installedVersionCode()) {
                presenter.view.showUpdateDialog(JsonUtil.getString(response, "url"),
                        JsonUtil.getString(response, "versionName"));
            } else {
                AppUtils.showFormattedToast(R.string.already_latest_version);
            }
        }
    }

    private static int installedVersionCode() {
        Context context = LSJApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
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
