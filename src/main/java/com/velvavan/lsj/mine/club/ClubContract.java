package com.velvavan.lsj.mine.club;

import com.velvavan.lsj.api.ResultSubscriber;
import com.velvavan.lsj.model.UserInfo;

import java.util.List;

/**
 * The my-club screen and its presenter.
 */
public interface ClubContract {

    interface ClubView extends ResultSubscriber.LoadingView {
        void hideLoading();

        void showClubs(List<UserInfo.JoinClubsBean> createdClubs, List<UserInfo.JoinClubsBean> joinedClubs);
    }

    interface ClubPresenter {
        void loadClubs(String userId);

        /**
         * Stops a pending load; its answer is then dropped.
         */
        void detach();
    }
}
