/*
 * Holds process-wide state and starts the app's SDKs. The signed-in user lives in a static field
 * mirrored in PrefsUtil under "currentUser". setCurrentUser writes both copies, and logout clears
 * both and broadcasts "login_state_change" locally. onCreate reads the stored copy back. getUid
 * and getUserName return an empty string when no user is set.
 */
package com.velvavan.lsj;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.avos.avoscloud.AVOSCloud;
import com.avos.avoscloud.im.v2.AVIMMessageManager;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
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

    public static String getUid() {
        return currentUser == null ? "" : currentUser.getUid();
    }

    public static User getCurrentUser() {
        return currentUser;
    }

    /**
     * A user object with an empty uid counts as logged out.
     */
    public static boolean isLoggedIn() {
        return (currentUser != null) && !TextUtils.isEmpty(currentUser.getUid());
    }

    public static void logout() {
        currentUser = null;
        // The field is already null when listeners such as MainActivity's receiver handle this
        // broadcast.
        android.support.v4.content.LocalBroadcastManager.getInstance(getInstance()).sendBroadcast(new Intent("login_state_change"));
        PrefsUtil.remove("currentUser");
    }

    public static String getUserName() {
        return currentUser == null ? "" : currentUser.getUname();
    }

    private static LSJApplication instance = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line runs.
        instance = this;

        //Initialize LeanCloud services
        Logger.log("leancloud start");
        AVOSCloud.setDebugLogEnabled(false);
        AVOSCloud.setLogLevel(2);
        AVOSCloud.initialize(this, "", "");
        Logger.log("leancloud end");
        AVIMMessageManager.registerMessageHandler(AVIMTypedMessage.class, new MessageReceiveHandler(this));
        Logger.log("leancloud register message");

        //Initialize Image loader
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this).build();
        ImageLoader.getInstance().init(config);

        //Initialize Crash collect service
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setAppChannel(ChannelUtil.getChannelName());
        strategy.setAppVersion("1.0.1");
        strategy.setAppPackageName("");
        CrashReport.initCrashReport(getApplicationContext(), "", false, strategy);

        //极光推送初始化
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);

        //百度统计
        StatService.setAppKey("");
        StatService.setAppChannel(this, ChannelUtil.getChannelName(), true);
        StatService.setDebugOn(false);

        //初始化时读取缓存的用户数据
        currentUser = new Gson().fromJson(PrefsUtil.getString("currentUser"), User.class);
    }
}
