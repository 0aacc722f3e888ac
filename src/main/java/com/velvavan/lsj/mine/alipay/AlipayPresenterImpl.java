/*
 * The view field is package-visible because ModifyAlipaySubscriber reaches the screen through it.
 */
package com.velvavan.lsj.mine.alipay;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.UserApi;


/**
 * Sends the new Alipay account to user/bindalipayaccount; ModifyAlipaySubscriber reports back.
 */
public class AlipayPresenterImpl implements AlipayContract.AlipayPresenter {

    AlipayContract.AlipayView view;

    public AlipayPresenterImpl(AlipayContract.AlipayView view) {
        this.view = view;
    }

    @Override
    public void modifyAlipay(String account, String name, String code) {
        // Loading is shown before the request starts; ModifyAlipaySubscriber receives the same
        // view as its LoadingView.
        view.showLoading();
        new ModifyAlipaySubscriber(this, account).subscribeTo(ApiClient.getRetrofit().create(UserApi.class).bindAlipayAccount(account, name, code));
    }
}
