package com.velvavan.lsj.mine.alipay;

import com.velvavan.lsj.api.ResultSubscriber;

/**
 * The Alipay account screen and its presenter.
 */
public interface AlipayContract {

    interface AlipayView extends ResultSubscriber.LoadingView {
        void showLoading();

        void hideLoading();

        void showAlipayName(String alipayName);
    }

    interface AlipayPresenter {
        /**
         * Binds the given Alipay account, checked by the SMS code the dialog sent.
         */
        void modifyAlipay(String account, String name, String code);
    }
}
