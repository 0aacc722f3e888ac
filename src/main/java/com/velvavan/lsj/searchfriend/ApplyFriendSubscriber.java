/*
 * Handles the answer to a friend request. A network error shows a fixed toast, while any reply
 * shows the description from its result object, whatever its errno.
 */
package com.velvavan.lsj.searchfriend;

import rx.Subscriber;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

/**
 * Shows the server's description; after a sent request the last search runs again.
 */
class ApplyFriendSubscriber extends Subscriber<JsonObject> {
    final SearchFriendPresenterImpl presenter;

    ApplyFriendSubscriber(SearchFriendPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.showFormattedToast(R.string.network_error);
    }

    @Override
    public void onNext(JsonObject response) {
        JsonElement result = response.get("result");
        AppUtils.showToast(JsonUtil.getString(result, "description"));
        // The keyword check skips the rerun when no search has run yet, since search would
        // otherwise get null.
        if (JsonUtil.getInt(result, "errno") == 0 && presenter.keyword != null) {
            presenter.search(presenter.keyword);
        }
    }
}
