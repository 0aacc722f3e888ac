package com.velvavan.lsj.userlogin.register;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.UserApi;
import com.velvavan.lsj.geetest.Geetest;
import com.velvavan.lsj.util.Md5Util;

public class RegisterPresenterImpl implements RegisterPresenter {

    RegisterView view;

    public RegisterPresenterImpl(RegisterView view) {
        this.view = view;
    }

    @Override
    public void register() {
        ApiClient.getRetrofit().create(UserApi.class)
                .register(view.getUserName(), Md5Util.md5(view.getPassword()),
                        view.getMobile(), view.getAuthCode(), view.getInviteCode())
                .b(c.g.a_2.a())
                .a(new RegisterLoadingAction(this))
                .b(c.a.b.a_2.a())
                .a(c.a.b.a_2.a())
                .b(new RegisterSubscriber(this));
    }

    @Override
    public void requestSmsCode() {
        String phoneNum = view.getMobile();
        // the SMS code is only sent after the captcha has been passed
        Geetest geetest = new Geetest("http://www.app-host.example/api/user/startcaptcha",
                "http://www.app-host.example/api/user/sendAuthCode?from=register&mobile=" + phoneNum);
        c.j
                .a(geetest)
                .b(c.g.a_2.a())
                .a(new SendCodeLoadingAction(this))
                .b(c.a.b.a_2.a())
                .c(new GeetestChecker(this))
                .a(c.a.b.a_2.a())
                .b(new GeetestSubscriber(this, geetest));
    }


}
