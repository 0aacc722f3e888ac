/*
 * Receives the reply to a friend search and reports it through the presenter's view. The loading
 * state ends on completion or on error, and each reply either fills the result list or clears it.
 */
package com.velvavan.lsj.searchfriend;

import rx.Subscriber;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.SearchUser;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import java.util.List;

/**
 * Shows the users found, or the server's description when errno is not 0.
 */
class SearchUsersSubscriber extends Subscriber<JsonObject> {
    final SearchFriendPresenterImpl presenter;

    SearchUsersSubscriber(SearchFriendPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        presenter.view.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        // A failed request still ends the loading state, then shows the generic network error
        // rather than a server message.
        presenter.view.hideLoading();
        AppUtils.showFormattedToast(R.string.network_error);
    }

    @Override
    public void onNext(JsonObject response) {
        JsonElement result = response.get("result");
        if (JsonUtil.getInt(result, "errno") != 0) {
            AppUtils.showToast(JsonUtil.getString(result, "description"));
            presenter.view.showUsers(null);
        } else {
            // The anonymous TypeToken keeps the List<SearchUser> element type that erasure would
            // lose. If the reply has no searchUsers key, Gson yields null and showUsers receives
            // null.
            List<SearchUser> users = new Gson().fromJson(response.get("searchUsers"),
                    new TypeToken<List<SearchUser>>() {
                    }.getType());
            presenter.view.showUsers(users);
        }
    }
}
