package com.velvavan.lsj.userinfo;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.UserApi;

/**
 * Fetches another user's profile and reports to the view. It holds the view for the whole request.
 */
public class UserInfoPresenterImpl implements UserInfoPresenter {
    UserInfoView view;

    public UserInfoPresenterImpl(UserInfoView view) {
        this.view = view;
    }

    @Override
    public void loadUserInfo(String userId) {
        // Request on a background scheduler, show the loading dialog on subscribe
        // and deliver the result on the main thread.
        ApiClient
                .getRetrofit()
                .create(UserApi.class)
                .getOtherUserInfo(userId)
                .b(c.g.a_2.a())
                .a(new ShowLoadingAction(this))
                .b(c.a.b.a_2.a())
                .a(c.a.b.a_2.a())
                .b(new UserInfoSubscriber(this));
    }
}
