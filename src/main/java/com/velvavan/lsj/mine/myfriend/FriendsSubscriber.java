package com.velvavan.lsj.mine.myfriend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.FriendInfo;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import java.util.List;

import rx.Subscriber;

/**
 * Shows the parsed "friends" when queryResult.errno is 0, otherwise the server's description.
 * Loading ends however the request ends.
 */
class FriendsSubscriber extends Subscriber {

    final MyFriendPresenterImpl presenter;

    FriendsSubscriber(MyFriendPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public void handleResponse(JsonObject response) {
        if (response != null) {
            JsonElement queryResult = response.get("queryResult");
            if (JsonUtil.getInt(queryResult, "errno") != 0) {
                AppUtils.showToast(JsonUtil.getString(queryResult, "description"));
            } else {
                List<FriendInfo> friends = new Gson().fromJson(response.get("friends"),
                        new FriendListTypeToken().getType());
                if (friends != null) {
                    presenter.view.showFriends(friends);
                }
            }
        }
    }

    @Override
    public void onCompleted() {
        presenter.view.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
        AppUtils.showFormattedToast(R.string.network_error);
    }

    @Override
    public void onNext(Object o) {
        handleResponse((JsonObject) o);
    }
}
