package com.velvavan.lsj.mine.more;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.gson.JsonObject;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.R;
import com.velvavan.lsj.api.ResultSubscriber;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

/**
 * Offers the update only when the server's versionCode is above the installed one; otherwise it
 * tells the user the app is up to date. A failed query shows the server's description.
 */
class UpdateCheckSubscriber extends ResultSubscriber {

    final MorePresenterImpl presenter;

    UpdateCheckSubscriber(MorePresenterImpl presenter) {
        super(presenter.view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(JsonObject response) {
        if (JsonUtil.getInt(response, "versionCode") > installedVersionCode()) {
            presenter.view.showUpdateDialog(JsonUtil.getString(response, "url"),
                    JsonUtil.getString(response, "versionName"));
        } else {
            AppUtils.showFormattedToast(R.string.already_latest_version);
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
}
