/*
 * Every action first shows loading, then hands a UserApi request, built from ApiClient's Retrofit,
 * to a ResultSubscriber bound to the view. start parses the reply's appliedUsers array with Gson
 * into AppliedSimpleUser objects. agree and reject use ReloadSubscriber, whose afterSuccess calls
 * start, so each answer ends with a fresh load.
 */
package com.velvavan.lsj.chatlist.appliedlist;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.ResultSubscriber;
import com.velvavan.lsj.api.UserApi;
import com.velvavan.lsj.chatlist.AppliedUsersTypeToken;
import com.velvavan.lsj.model.AppliedSimpleUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the friend requests, and accepts or refuses one; after either the list is loaded again.
 * Results always reach the view asynchronously, on the main thread.
 */
public class AppliedListPresenter implements AppliedListContract.Presenter {
    /**
     * Acts as the LoadingView of every subscriber created here, as well as the target of the
     * parsed list.
     */
    final AppliedListContract.View view;

    public AppliedListPresenter(AppliedListContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        view.showLoading();
        new ResultSubscriber(view) {
            @Override
            protected void onSuccess(JsonObject response) {
                JsonElement users = response.get("appliedUsers");
                // When appliedUsers is missing, the JsonElement is null and Gson returns null, so
                // the line below shows an empty list instead of passing null.
                List<AppliedSimpleUser> list = new Gson().fromJson(users, new AppliedUsersTypeToken().getType());
                view.showAppliedUsers(list == null ? new ArrayList<AppliedSimpleUser>() : list);
            }
        }.subscribeTo(ApiClient.getRetrofit().create(UserApi.class).getAppliedUsers());
    }

    @Override
    public void agree(String uid) {
        view.showLoading();
        // A new Retrofit service is created on each call; the same happens in start and reject.
        new ReloadSubscriber().subscribeTo(ApiClient.getRetrofit().create(UserApi.class).agreeFriend(uid));
    }

    @Override
    public void reject(String uid) {
        view.showLoading();
        new ReloadSubscriber().subscribeTo(ApiClient.getRetrofit().create(UserApi.class).refuseFriend(uid));
    }

    /**
     * Ignores the reply body of agree or refuse; the list is rebuilt by start in afterSuccess,
     * which shows loading again.
     */
    class ReloadSubscriber extends ResultSubscriber {
        ReloadSubscriber() {
            super(view);
        }

        @Override
        protected void onSuccess(JsonObject response) {
        }

        @Override
        protected void afterSuccess() {
            // Reloading rather than editing the current list makes the view show the server's list
            // after the change.
            start();
        }
    }
}
