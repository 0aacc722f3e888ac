package com.velvavan.lsj.userlogin.login;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.UserApi;
import com.velvavan.lsj.util.Md5Util;

public class LoginPresenterImpl implements LoginPresenter {

    LoginView view;

    public LoginPresenterImpl(LoginView view) {
        this.view = view;
    }

    @Override
    public void login() {
        UserApi api = ApiClient.getRetrofit().create(UserApi.class);
        String phone = view.getNickname();
        api.login(phone, Md5Util.md5(view.getPassword()))
                .b(c.g.a_2.a())
                .a(new LoginStartAction(this))
                .b(c.a.b.a_2.a())
                .a(c.a.b.a_2.a())
                .b(new LoginResponseSubscriber(this));
    }

    final void fetchUserInfo(String uid) {
        UserApi api = ApiClient.getRetrofit().create(UserApi.class);
        api.getUserInfo(uid)
                .b(c.g.a_2.a())
                .a(new UidStartAction(this))
                .b(c.a.b.a_2.a())
                .a(c.a.b.a_2.a())
                .b(new UserInfoSubscriber(this));

    }
}
