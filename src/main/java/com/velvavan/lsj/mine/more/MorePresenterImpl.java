package com.velvavan.lsj.mine.more;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.UserApi;


/**
 * Asks app/version for the newest release; UpdateCheckSubscriber compares it with the installed
 * one.
 */
public class MorePresenterImpl implements MoreContract.Presenter {

    MoreContract.View view;

    public MorePresenterImpl(MoreContract.View view) {
        this.view = view;
    }

    @Override
    public void checkUpdate() {
        view.showLoading();
        new UpdateCheckSubscriber(this).subscribeTo(ApiClient.getRetrofit().create(UserApi.class).checkUpdate());
    }
}
