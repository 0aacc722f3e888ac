/*
 * Robolectric tests of the app's start path and its main screen, each run inside AppRun, which
 * starts the stub server before the test and clears the app's static state after it. Most tests
 * begin with AppRun.startApp (splash, welcome pages, main screen) and then drive the bottom tabs,
 * the login screen, the push alias callback, the back key or the saved user. shown() tells which
 * tab fragment is visible. AppRun.waitFor runs the main looper until the stub server's answers
 * have been shown.
 */
package com.velvavan.lsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.velvavan.lsj.club.ClubFragment;
import com.velvavan.lsj.home.HomeFragment;
import com.velvavan.lsj.mine.MineFragment;
import com.velvavan.lsj.model.User;
import com.velvavan.lsj.mymatch.MyMatchFragment;
import com.velvavan.lsj.userlogin.UserLoginActivity;
import com.velvavan.lsj.util.PrefsUtil;
import com.velvavan.lsj.widget.BottomTabLayout;

import com.google.gson.Gson;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public AppRun run = new AppRun();

    /**
     * Returns the one fragment that is not hidden, or null if every fragment is hidden. The
     * assertNull fails as soon as a second visible fragment turns up, so a tab switch that leaves
     * the old tab showing fails the test.
     */
    private static Fragment shown(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Null entries are skipped, so a null slot in the list neither counts as shown nor
            // throws.
            if (f != null && !f.isHidden()) {
                assertNull("two tabs shown", shown);
                shown = f;
            }
        }
        return shown;
    }

    @Test
    public void splashShowsTheWelcomePagesOnceThenTheMainScreen() {
        // The first start goes through the welcome pages and records welcomeVersion 1. A second
        // splash in the same application then has to start MainActivity directly; next() fails if
        // anything else was started.
        AppRun.startApp();
        assertEquals(1, PrefsUtil.getInt("welcomeVersion"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        AppRun.next(splash, MainActivity.class);
    }

    @Test
    public void mainScreenLoadsTournamentsAndSwitchesTabs() {
        MainActivity main = AppRun.startApp();
        assertTrue(shown(main) instanceof HomeFragment);
        // The tournament list comes from the stub server asynchronously, so the test waits for one
        // of its names instead of checking right away.
        AppRun.waitFor("the tournament list", () -> AppRun.texts(shown(main).getView()).contains("Winter cup"));

        BottomTabLayout tabs = (BottomTabLayout) main.findViewById(R.id.bottom_tab_layout);
        // As the asserts show, children 0 to 3 of the tab bar are home, club, my matches and mine.
        // Idling the looper runs the posted fragment switch before the check.
        tabs.getChildAt(1).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof ClubFragment);
        tabs.getChildAt(3).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof MineFragment);
        tabs.getChildAt(0).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof HomeFragment);
    }

    @Test
    public void myMatchesAsksForALoginThenOpensOnceLoggedIn() {
        MainActivity main = AppRun.startApp();
        BottomTabLayout tabs = (BottomTabLayout) main.findViewById(R.id.bottom_tab_layout);
        // With no user logged in, the my-matches tab starts the login screen, and the home tab
        // stays shown until the login ends.
        tabs.getChildAt(2).performClick();
        UserLoginActivity login = AppRun.next(main, UserLoginActivity.class);
        assertTrue(shown(main) instanceof HomeFragment);
        AppRun.logIn(login, "alice", "alice123");
        // After the login the tab opens by itself and becomes selected. alice's uid, 10001, is
        // then saved as the push alias.
        AppRun.waitFor("the my-matches tab", () -> shown(main) instanceof MyMatchFragment);
        assertEquals(2, tabs.getSelectedIndex());
        assertEquals("10001", main.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).getString("alias", null));
    }

    @Test
    public void aTimedOutAliasIsSetAgainAfterAMinute() {
        MainActivity main = AppRun.startApp();
        LSJApplication.setCurrentUser(new Gson().fromJson("{\"uid\":\"10002\",\"uname\":\"bob\"}", User.class));
        // Bob is set as the user first, so the retry has to read the current user when it runs.
        // After result code 6002 nothing is set at 59 s, and bob's 10002 is set at 60 s.
        new AliasCallback((AliasRunnable) main.pendingRunnable).gotResult(6002, "", null);
        ShadowLooper.idleMainLooper(59, java.util.concurrent.TimeUnit.SECONDS);
        SharedPreferences jpush = main.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
        assertNull(jpush.getString("alias", null));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("10002", jpush.getString("alias", null));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesForTheHomeScreen() {
        MainActivity main = AppRun.startApp();
        // Drops the activity starts recorded by startApp, so that only the back key's starts are
        // seen.
        shadowOf(main).clearNextStartedActivities();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(main.getString(R.string.exit_app_str), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // No clock time passes between the two presses, so the second one falls inside the
        // two-second window. It starts a home-category intent while the activity keeps running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent home = shadowOf(main).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }

    @Test
    public void theSavedUserIsRestoredAtTheNextStart() {
        // setCurrentUser saves the user, and calling onCreate again reads it back the way a new
        // start would. After logout, the same reload finds nobody.
        LSJApplication.setCurrentUser(new Gson().fromJson("{\"uid\":\"10002\",\"uname\":\"bob\"}", User.class));
        ((LSJApplication) RuntimeEnvironment.getApplication()).onCreate();
        assertTrue(LSJApplication.isLoggedIn());
        assertEquals("bob", LSJApplication.getUserName());
        LSJApplication.logout();
        ((LSJApplication) RuntimeEnvironment.getApplication()).onCreate();
        assertFalse(LSJApplication.isLoggedIn());
    }
}
