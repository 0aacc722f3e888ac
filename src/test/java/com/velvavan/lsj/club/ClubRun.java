package com.velvavan.lsj.club;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.velvavan.lsj.AppRun;
import com.velvavan.lsj.MainActivity;
import com.velvavan.lsj.R;
import com.velvavan.lsj.stubserver.ClubRoutes;
import com.velvavan.lsj.stubserver.StubServer;
import com.velvavan.lsj.userlogin.UserLoginActivity;
import com.velvavan.lsj.widget.BottomTabLayout;

import androidx.test.platform.app.InstrumentationRegistry;

/** Test support for the club area: the club tab of a started app, pages, rows, taps, the server's clubs. */
public final class ClubRun {
    private ClubRun() {
    }

    public static ClubFragment clubTab(MainActivity main) {
        tap(((BottomTabLayout) main.findViewById(R.id.bottom_tab_layout)).getChildAt(1));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClubFragment && !f.isHidden()) return (ClubFragment) f;
        }
        throw new AssertionError("no club tab");
    }

    /** Logs in where the My matches tab asks for it; the main screen then comes back to the front. */
    public static ClubFragment logIn(MainActivity main, String name, String password) {
        tap(((BottomTabLayout) main.findViewById(R.id.bottom_tab_layout)).getChildAt(2));
        UserLoginActivity login = AppRun.next(main, UserLoginActivity.class);
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(main);
        AppRun.logIn(login, name, password);
        instrumentation.callActivityOnResume(main);
        return clubTab(main);
    }

    /** Page i of the pager under root. */
    public static Fragment page(View root, int i) {
        return ((FragmentPagerAdapter) ((ViewPager) root.findViewById(R.id.view_pager)).getAdapter()).getItem(i);
    }

    public static RecyclerView list(Fragment page) {
        View list = page.getView().findViewById(R.id.swipe_target);
        return (RecyclerView) (list != null ? list : page.getView().findViewById(R.id.recycler_view));
    }

    /** The shown row holding text, once there is one. */
    public static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        AppRun.waitFor("a row with " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppRun.texts(list.getChildAt(i)).toString().contains(text)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A tap; the main looper then runs, as between two taps of a finger. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls list to position, then draws a finger over it from fromY to toY. */
    public static void pull(RecyclerView list, int position, float fromY, float toY) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        View layout = (View) list.getParent();
        float[] ys = {fromY, (fromY + toY) / 2, toY, toY};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) layout.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, actions[i], 100, ys[i], 0));
    }

    public static JsonObject club(StubServer server, String clubId) {
        return server.backend().routes(ClubRoutes.class).clubs().get(clubId);
    }

    public static void assertShown(View root, String... texts) {
        for (String text : texts) assertTrue(text + " in " + AppRun.texts(root), AppRun.texts(root).contains(text));
    }
}
