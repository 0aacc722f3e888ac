package com.velvavan.lsj;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.b.f;

import com.avos.avoscloud.AVOSCloud;
import com.avos.avoscloud.im.v2.AVIMMessageManager;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.b.a.b.g_2;
import com.b.a.b.h;
import com.b.a.b.j;
import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;
import com.velvavan.lsj.leancloud.MessageReceiveHandler;
import com.velvavan.lsj.model.User;
import com.velvavan.lsj.util.ChannelUtil;
import com.velvavan.lsj.util.PrefsUtil;

public class LSJApplication extends Application {
    private static User currentUser;

    public static Application getInstance() {
        return instance;
    }

    public static void setCurrentUser(User currentUser) {
        LSJApplication.currentUser = currentUser;
        PrefsUtil.putObject("currentUser", currentUser);
    }

    public static String getUserId() {
        return currentUser == null ? "" : currentUser.getUid();
    }

    public static User getCurrentUser() {
        return currentUser;
    }

    public static boolean isLoggedIn() {
        return (currentUser != null) && !TextUtils.isEmpty(currentUser.getUid());
    }

    public static void logout() {
        currentUser = null;
        android.support.v4.c.n.a(getInstance()).a(new Intent("login_state_change"));
        PrefsUtil.remove("currentUser");
    }

    public static String getUserName() {
        return currentUser == null ? "" : currentUser.getUname();
    }

    private static LSJApplication instance = null;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        //Initialize LeanCloud services
        LogUtil.debug("leancloud start");
        AVOSCloud.setDebugLogEnabled(false);
        AVOSCloud.setLogLevel(2);
        AVOSCloud.initialize(this, "", "");
        LogUtil.debug("leancloud end");
        AVIMMessageManager.registerMessageHandler(AVIMTypedMessage.class, new MessageReceiveHandler(this));
        LogUtil.debug("leancloud register message");

        //Initialize Image loader
        h config = new j(this).a();
        g_2.a().a(config);

        //Initialize Crash collect service
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setAppChannel(ChannelUtil.getChannelName());
        strategy.setAppVersion("1.0.1");
        strategy.setAppPackageName("");
        CrashReport.initCrashReport(getApplicationContext(), "", false, strategy);

        //极光推送初始化
        f.a(false);
        f.a(this);

        //百度统计
        StatService.setAppKey("");
        StatService.setAppChannel(this, ChannelUtil.getChannelName(), true);
        StatService.setDebugOn(false);

        //初始化时读取缓存的用户数据
        currentUser = new Gson().fromJson(PrefsUtil.getString("currentUser"), User.class);
    }
}
