/*
 * View2 extends ResultSubscriber.LoadingView, so ChallengeDetailPresenter can pass it to each
 * ResultSubscriber. The presenter holds no id, so every call names its challenge.
 */
package com.velvavan.lsj.challenge.detail;

import com.velvavan.lsj.api.ResultSubscriber;
import com.velvavan.lsj.model.ChallengeDetail;

public interface ChallengeDetailContract {
    interface View2 extends ResultSubscriber.LoadingView {
        void showLoading();

        void hideLoading();

        void showDetail(ChallengeDetail detail);
    }

    interface Presenter {
        void load(String challengeId);

        void cancelChallenge(String challengeId);

        void acceptChallenge(String challengeId);
    }
}
