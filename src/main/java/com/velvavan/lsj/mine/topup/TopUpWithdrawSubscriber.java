package com.velvavan.lsj.mine.topup;

import com.google.gson.JsonObject;
import com.velvavan.lsj.api.ResultSubscriber;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

/**
 * Shows the server's description; on withdrawResult.errno 0 the user is reloaded, after which the
 * screen closes the dialog and redraws the balance.
 */
class TopUpWithdrawSubscriber extends ResultSubscriber {

    final InitTask presenter;

    TopUpWithdrawSubscriber(InitTask presenter) {
        super(presenter.view);
        this.presenter = presenter;
    }

    @Override
    protected String resultKey() {
        return "withdrawResult";
    }

    @Override
    protected void onSuccess(JsonObject response) {
        AppUtils.showToast(JsonUtil.getString(response.get("withdrawResult"), "description"));
        presenter.reloadUser(true);
    }
}
