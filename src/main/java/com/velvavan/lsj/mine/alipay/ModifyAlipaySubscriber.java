/*
 * Handles the reply to one bind request. The account is kept from the call, so on success the
 * screen shows it without reading the dialog again.
 */
package com.velvavan.lsj.mine.alipay;

import com.google.gson.JsonObject;
import com.velvavan.lsj.api.ResultSubscriber;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

/**
 * Shows the server's description; on errno 0 the screen shows the newly bound account.
 */
class ModifyAlipaySubscriber extends ResultSubscriber {
    final AlipayPresenterImpl presenter;

    final String account;

    ModifyAlipaySubscriber(AlipayPresenterImpl presenter, String account) {
        super(presenter.view);
        this.presenter = presenter;
        this.account = account;
    }

    @Override
    protected String resultKey() {
        // The reply's payload sits under this key; onSuccess reads its "description" field from
        // there.
        return "bindAlipayResult";
    }

    @Override
    protected void onSuccess(JsonObject response) {
        AppUtils.showToast(JsonUtil.getString(response.get(resultKey()), "description"));
        presenter.view.showAlipayName(account);
    }
}
