package com.velvavan.lsj.mine.more;

/**
 * The "more" screen and its presenter.
 */
public interface MoreContract {

    interface View {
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
