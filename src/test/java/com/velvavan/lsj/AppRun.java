package com.velvavan.lsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvavan.lsj.stubserver.StubServer;
import com.velvavan.lsj.userlogin.UserLoginActivity;
import com.velvavan.lsj.util.CookieCache;
import com.velvavan.lsj.util.PrefsUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test support: runs the stub server around each test, drops the app's static caches after it (the
 * next test gets a new Application), and waits for the app's background work.
 */
public class AppRun extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() throws Throwable {
        server = StubServer.start();
    }

    @Override
    protected void after() {
        server.stop();
        clear(PrefsUtil.class, "prefs");
        clear(CookieCache.class, "cookies");
        // A request still running would reopen the prefs of this test's application (its saved
        // user, cookies and pages seen) for the next test; without the application it cannot.
        clear(LSJApplication.class, "instance");
        // The LeanCloud stand-in keeps its records, rooms, clients and handlers in statics, as the
        // cloud and the process would; each test starts with none.
        clear(com.avos.avoscloud.AVObject.class, "TABLES");
        clear(com.avos.avoscloud.im.v2.AVIMConversation.class, "RECORDS");
        clear(com.avos.avoscloud.im.v2.AVIMClient.class, "CLIENTS");
        clear(com.avos.avoscloud.im.v2.AVIMMessageManager.class, "TYPES");
        clear(com.avos.avoscloud.im.v2.AVIMMessageManager.class, "HANDLERS");
        clear(com.velvavan.lsj.leancloud.AVIMClientManager.class, "instance");
        clear(com.velvavan.lsj.leancloud.chatkit.cache.ConversationStore.class, "instance");
        // The local broadcasts too: receivers of screens a test left open must not hear the next one's.
        clear(android.support.v4.content.LocalBroadcastManager.class, "mInstance");
        // And EventBus's subscribers: fragments a test left open stay registered with the default bus.
        clear(org.greenrobot.eventbus.EventBus.class, "defaultInstance");
        // ButterKnife's debounced clicks stay off until a posted runnable that a test's end drops;
        // the next test's first tap must count.
        try {
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void clear(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            Object value = field.get(null);
            if (!java.lang.reflect.Modifier.isFinal(field.getModifiers())) field.set(null, null);
            else if (value instanceof java.util.Map) ((java.util.Map<?, ?>) value).clear();
            else ((java.util.Collection<?>) value).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds; fails after 30 s. */
    public static void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30_000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) return;
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
                Thread.sleep(20);
            }
        } catch (AssertionError | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Holds the server's answers while {@code leave} opens a screen and leaves it, then lets them
     * come and runs what they post.
     */
    public void answerAfter(Runnable leave) {
        synchronized (server.backend()) {
            leave.run();
        }
        waitForAnswers("the answers");
    }

    /** Runs the main looper until the app's requests have ended and what their answers posted has run. */
    public static void waitForAnswers(String what) {
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) com.velvavan.lsj.api.ApiClient.getRetrofit().callFactory()).dispatcher();
        waitUntilQuiet(what, () -> calls.runningCallsCount() > 0);
    }

    /** Runs the main looper until {@code busy} has been false for 300 ms, so what it posted has run. */
    public static void waitUntilQuiet(String what, Callable<Boolean> busy) {
        long[] quietFrom = {System.currentTimeMillis()};
        waitFor(what, () -> {
            if (busy.call()) quietFrom[0] = System.currentTimeMillis();
            return System.currentTimeMillis() - quietFrom[0] > 300;
        });
    }

    /** The app's start: the splash, the welcome pages (first start), then the main screen. */
    public static MainActivity startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        WelcomeActivity pages = next(splash, WelcomeActivity.class);
        ViewPager pager = (ViewPager) pages.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        pages.pages.get(3).performClick();
        assertTrue(pages.isFinishing());
        return next(pages, MainActivity.class);
    }

    /** Logs in on the login screen as a user would, and waits until the screen closes. */
    public static void logIn(UserLoginActivity login, String name, String password) {
        ((EditText) login.findViewById(R.id.et_nickname)).setText(name);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
        waitFor("the login", login::isFinishing);
    }

    /** The texts of the shown TextViews under {@code view}, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The activity that {@code from} started last, which must be of class {@code type}, started in turn. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
