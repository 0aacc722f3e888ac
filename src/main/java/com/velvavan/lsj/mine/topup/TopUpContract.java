package com.velvavan.lsj.mine.topup;

import com.velvavan.lsj.api.ResultSubscriber;

/**
 * The top-up screen and its presenter.
 */
public interface TopUpContract {

    interface TopUpView extends ResultSubscriber.LoadingView {
        void showLoading();

        void hideLoading();

        /**
         * Redraws the RMB balance of the current user.
         */
        void refreshBalance();

        /**
         * Closes the withdraw dialog and redraws the balance after a withdrawal went through.
         */
        void onWithdrawFinished();
    }

    interface TopUpPresenter {
        /**
         * Orders a top-up of amount yuan and pays it.
         */
        void topUp(int amount);

        void withdraw(String amount);

        /**
         * Stops pending requests; called when the screen goes away.
         */
        void detach();
    }
}
