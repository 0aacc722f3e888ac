/*
 * Requests the current user's friend list with no user id passed. FriendsSubscriber shows the
 * friends and ends loading.
 */
package com.velvavan.lsj.mine.myfriend;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.UserApi;


/**
 * Loads the current user's friends from user/getfriendlist.
 */
public class MyFriendPresenterImpl implements MyFriendContract.MyFriendPresenter {

    MyFriendContract.MyFriendView view;

    public MyFriendPresenterImpl(MyFriendContract.MyFriendView view) {
        this.view = view;
    }

    @Override
    public void loadFriends() {
        // No handle is kept, so a started load cannot be cancelled.
        new FriendsSubscriber(this).subscribeTo(ApiClient.getRetrofit().create(UserApi.class).getFriendList());
    }
}
