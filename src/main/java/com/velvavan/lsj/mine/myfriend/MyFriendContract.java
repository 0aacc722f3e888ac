/*
 * Declares the friend-list calls. loadFriends leads FriendsSubscriber to call showFriends with the
 * parsed list, and to call hideLoading when the request ends.
 */
package com.velvavan.lsj.mine.myfriend;

import com.velvavan.lsj.api.ResultSubscriber;
import com.velvavan.lsj.model.FriendInfo;

import java.util.List;

/**
 * The friend-list screen and its presenter.
 */
public interface MyFriendContract {

    interface MyFriendView extends ResultSubscriber.LoadingView {
        void hideLoading();

        void showFriends(List<FriendInfo> infos);
    }

    interface MyFriendPresenter {
        void loadFriends();
    }
}
