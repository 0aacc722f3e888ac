package com.velvavan.lsj.searchfriend;

import com.velvavan.lsj.model.SearchUser;

import java.util.List;

/**
 * The search screen and its presenter: users are searched by name, and one can be asked to be a
 * friend.
 */
public interface SearchFriendContract {

    interface MyFriendView {
        void hideLoading();

        void showUsers(List<SearchUser> users);
    }

    interface MyFriendPresenter {
        void search(String keyword);

        void applyFriend(String uid);
    }
}
