package com.velvavan.lsj.mine.myfriend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvavan.lsj.api.ResultSubscriber;
import com.velvavan.lsj.model.FriendInfo;

import java.util.List;

/**
 * Shows the parsed "friends" when queryResult.errno is 0, otherwise the server's description.
 * Loading ends however the request ends.
 */
class FriendsSubscriber extends ResultSubscriber {

    final MyFriendPresenterImpl presenter;

    FriendsSubscriber(MyFriendPresenterImpl presenter) {
        super(presenter.view);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(JsonObject response) {
        List<FriendInfo> friends = new Gson().fromJson(response.get("friends"),
                new FriendListTypeToken().getType());
        if (friends != null) {
            presenter.view.showFriends(friends);
        }
    }
}
