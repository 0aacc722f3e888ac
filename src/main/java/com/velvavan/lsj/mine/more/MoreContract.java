package com.velvavan.lsj.mine.more;

import com.velvavan.lsj.api.ResultSubscriber;

/**
 * The "more" screen and its presenter.
 */
public interface MoreContract {

    interface View extends ResultSubscriber.LoadingView {
        void showLoading();

        void hideLoading();

        /**
         * Offers the newer version versionName, whose package is at url.
         */
        void showUpdateDialog(String url, String versionName);
    }

    interface Presenter {
        void checkUpdate();
    }
}
