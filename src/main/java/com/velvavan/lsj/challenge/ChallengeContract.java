/*
 * Contract between the challenge tab's screen and its presenter. The view extends
 * ResultSubscriber.LoadingView, so the presenter can hand it straight to each ResultSubscriber,
 * which hides loading when a request ends. The dismiss methods are called only after an errno-0
 * answer.
 */
package com.velvavan.lsj.challenge;

import com.velvavan.lsj.api.ResultSubscriber;
import com.velvavan.lsj.model.ChallengeInfo;

import java.util.List;

public interface ChallengeContract {
    interface ChallengeView extends ResultSubscriber.LoadingView {
        void showLoading();

        void hideLoading();

        void showStats(int rank, int integral);

        void showChallenges(List<ChallengeInfo> challenges);

        void dismissCreateChallengeDialog();

        void dismissRmbExchangeDialog();

        void openMatchDetail(String mid);
    }

    interface ChallengePresenter {
        /**
         * refresh is true when the pull-to-refresh spinner already shows, so no loading dialog
         * is needed.
         */
        void loadChallenges(boolean refresh);

        void createChallenge(String amount);

        void exchangeMmb(long amount);
    }
}
