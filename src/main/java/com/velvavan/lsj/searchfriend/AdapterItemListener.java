package com.velvavan.lsj.searchfriend;

/**
 * A tap on "add friend" in a row sends that user a friend request.
 */
class AdapterItemListener implements SearchFriendAdapter.OnFriendActionListener {
    final SearchFriendFragment fragment;

    AdapterItemListener(SearchFriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFriendAction(String id) {
        fragment.presenter.applyFriend(id);
    }
}
