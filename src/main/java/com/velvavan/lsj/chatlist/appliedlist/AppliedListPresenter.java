package com.velvavan.lsj.chatlist.appliedlist;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.UserApi;
import com.velvavan.lsj.chatlist.AppliedUsersTypeToken;
import com.velvavan.lsj.model.AppliedSimpleUser;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the friend requests, and accepts or refuses one; after either the list is loaded again.
 * Results always reach the view asynchronously, on the main thread.
 */
public class AppliedListPresenter implements AppliedListContract.Presenter {
    final AppliedListContract.View view;

    public AppliedListPresenter(AppliedListContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        view.showLoading();
        request(ApiClient.getRetrofit().create(UserApi.class).getAppliedUsers(), new ResponseHandler() {
            @Override
            void onSuccess(JsonObject response) {
                JsonElement users = response.get("appliedUsers");
                List<AppliedSimpleUser> list = new Gson().fromJson(users, new AppliedUsersTypeToken().getType());
                view.showAppliedUsers(list == null ? new ArrayList<AppliedSimpleUser>() : list);
            }
        });
    }

    @Override
    public void agree(String uid) {
        view.showLoading();
        request(ApiClient.getRetrofit().create(UserApi.class).agreeFriend(uid), new ReloadHandler());
    }

    @Override
    public void reject(String uid) {
        view.showLoading();
        request(ApiClient.getRetrofit().create(UserApi.class).refuseFriend(uid), new ReloadHandler());
    }

    private void request(Observable<JsonObject> call, final ResponseHandler handler) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        AppUtils.showFormattedToast(R.string.network_error);
                    }

                    /**
                     * A non-zero queryResult.errno shows the server's description.
                     */
                    @Override
                    public void onNext(JsonObject response) {
                        if (response != null) {
                            JsonElement queryResult = response.get("queryResult");
                            if (JsonUtil.getInt(queryResult, "errno") != 0) {
                                AppUtils.showToast(JsonUtil.getString(queryResult, "description"));
                            } else {
                                handler.onSuccess(response);
                            }
                        }
                    }
                });
    }

    abstract static class ResponseHandler {
        abstract void onSuccess(JsonObject response);
    }

    class ReloadHandler extends ResponseHandler {
        @Override
        void onSuccess(JsonObject response) {
            start();
        }
    }
}
