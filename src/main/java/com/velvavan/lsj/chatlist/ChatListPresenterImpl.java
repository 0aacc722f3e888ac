package com.velvavan.lsj.chatlist;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.UserApi;
import com.velvavan.lsj.model.AppliedSimpleUser;
import com.velvavan.lsj.util.JsonUtil;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the friend requests for the chat list's header row.
 */
public class ChatListPresenterImpl implements ChatListContract.ChatListPresenter {
    final ChatListContract.ChatListView view;

    public ChatListPresenterImpl(ChatListContract.ChatListView view) {
        this.view = view;
    }

    /**
     * Without a login there are no requests to ask for, and the header shows none.
     */
    @Override
    public void start() {
        if (!LSJApplication.isLoggedIn()) {
            view.showAppliedUsers(null);
            return;
        }
        ApiClient.getRetrofit().create(UserApi.class)
                .getAppliedUsers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    /**
                     * The header is secondary to the list, so a failed load only leaves it as it
                     * was.
                     */
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        if (response != null && JsonUtil.getInt(response.get("queryResult"), "errno") == 0) {
                            JsonElement users = response.get("appliedUsers");
                            List<AppliedSimpleUser> list = new Gson().fromJson(users, new AppliedUsersTypeToken().getType());
                            view.showAppliedUsers(list);
                        }
                    }
                });
    }
}
