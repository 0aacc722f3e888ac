/*
 * Robolectric tests of the home tab, run under the AppRun rule against the stub server, whose
 * tournament records the tests read and change. The helpers find the HomeFragment by its tag and
 * read tournament rows from its RecyclerView. startLabel rebuilds from the server's start time the
 * label a row should show. The first test walks the list, banner, header links, filters and row
 * taps. The second test checks when the list is fetched again. The @Before hook sets Robolectric's
 * clock to real time before each test.
 */
package com.velvavan.lsj.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvavan.lsj.AppRun;
import com.velvavan.lsj.MainActivity;
import com.velvavan.lsj.R;
import com.velvavan.lsj.SponsorActivity;
import com.velvavan.lsj.matchintroduction.MatchIntroductionActivity;
import com.velvavan.lsj.stubserver.Backend;
import com.velvavan.lsj.stubserver.TournamentRoutes;
import com.velvavan.lsj.util.PrefsUtil;
import com.velvavan.lsj.webview.WebActivity;

import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tall screen lets the RecyclerView lay out every row as a child, since row() and names() only
 * see children that are laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class HomeTest {
    @Rule
    public AppRun run = new AppRun();

    /**
     * Looks the fragment up by the tag equal to its class name, so it needs that tag on the
     * fragment in the main activity.
     */
    static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
    }

    /**
     * A child matches when one of its texts equals tname exactly, because List.contains compares
     * whole elements; a child that is not laid out is never found.
     */
    static View row(HomeFragment home, String tname) {
        RecyclerView list = (RecyclerView) home.getView().findViewById(R.id.swipe_target);
        for (int i = 0; i < list.getChildCount(); i++) if (AppRun.texts(list.getChildAt(i)).contains(tname)) return list.getChildAt(i);
        throw new AssertionError(tname + " not shown");
    }

    /**
     * Starts at child 1, so the list's first child is never read as a title; each other child must
     * have a tv_game_title view.
     */
    static List<String> names(HomeFragment home) {
        RecyclerView list = (RecyclerView) home.getView().findViewById(R.id.swipe_target);
        List<String> names = new ArrayList<>();
        for (int i = 1; i < list.getChildCount(); i++) names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_game_title)).getText().toString());
        return names;
    }

    /** The start time as a row shows it: today, tomorrow, or the date. */
    private String startLabel(String tid) {
        // tstartTime is read as epoch milliseconds. Each branch compares yyyyMMdd strings in the
        // default time zone: a start later today gives "今天 HH:mm", one on the day that now plus
        // 86,400,000 ms falls in gives "明天 HH:mm", and any other day gives "MM-dd HH:mm".
        long start = run.server.backend().routes(TournamentRoutes.class).tournament(tid).get("tstartTime").getAsLong();
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        String time = new SimpleDateFormat("HH:mm").format(new Date(start));
        if (day.format(new Date(start)).equals(day.format(new Date()))) return "今天 " + time;
        if (day.format(new Date(start)).equals(day.format(new Date(System.currentTimeMillis() + 86_400_000L)))) return "明天 " + time;
        return new SimpleDateFormat("MM-dd HH:mm").format(new Date(start));
    }

    /** DateUtils.isToday reads Robolectric's clock, which starts in 1970; the app's own dates read the real one. */
    @Before
    public void setClock() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    @Test
    public void homeTabShowsBannerListRecommendedAndFilters() throws Exception {
        MainActivity main = AppRun.startApp();
        HomeFragment home = home(main);
        // Eight titles means every tournament row is laid out, so row() can find any of them.
        AppRun.waitFor("the tournament list", () -> names(home).size() == 8);
        assertEquals(Arrays.asList("Winter cup", "College league", "Invitational", "Gold cup", "Spring cup", "Summer cup",
                "Full house", "Autumn cup"), names(home));
        List<String> winter = AppRun.texts(row(home, "Winter cup"));
        assertTrue(winter.toString(), winter.containsAll(Arrays.asList(startLabel("t1"), "1/64", "奖金 1000", "报名")));
        assertTrue(AppRun.texts(row(home, "College league")).contains(startLabel("t2")));
        assertTrue(AppRun.texts(row(home, "Summer cup")).containsAll(Arrays.asList("2", "进行中")));
        // iv_type is the Winter cup row's icon view, and it is expected to be hidden.
        assertEquals(View.GONE, row(home, "Winter cup").findViewById(R.id.iv_type).getVisibility());

        // The banner keeps the "dynamic" news only, and opens its page.
        ViewPager banner = (ViewPager) home.getView().findViewById(R.id.view_pager);
        assertEquals(1, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        // AppRun.next is given the activity class that the banner tap should start, and the tap
        // must start a WebActivity whose url extra is the news page.
        assertEquals(Backend.BASE + "/news/1", AppRun.next(main, WebActivity.class).getIntent().getStringExtra("url"));
        // The header's links open the site's pages, which the server answers.
        for (int link : new int[]{R.id.fl_rule, R.id.fl_course, R.id.fl_club}) {
            home.getView().findViewById(link).performClick();
            String url = AppRun.next(main, WebActivity.class).getIntent().getStringExtra("url");
            assertTrue(url, url.startsWith(Backend.BASE + "/"));
            // Proxy.NO_PROXY makes the request go straight to the stub server, not through any
            // proxy the JVM is set up with.
            HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection(Proxy.NO_PROXY);
            assertEquals(200, page.getResponseCode());
            assertTrue(page.getContentType().startsWith("text/html"));
        }
        home.getView().findViewById(R.id.tv_support).performClick();
        AppRun.next(main, SponsorActivity.class);

        // Filters: no key and no club type; joined (none while logged out); all.
        home.getView().findViewById(R.id.fl_no_key_match).performClick();
        AppRun.waitFor("the no-key list", () -> names(home).equals(Arrays.asList("Winter cup", "Gold cup", "Spring cup", "Autumn cup")));
        home.getView().findViewById(R.id.fl_joined_match).performClick();
        AppRun.waitFor("the joined list", () -> names(home).isEmpty());
        home.getView().findViewById(R.id.fl_all_match).performClick();
        AppRun.waitFor("the whole list", () -> names(home).size() == 8);

        // One recommended item is expected, and tapping it must open t1.
        RecyclerView recommended = (RecyclerView) home.getView().findViewById(R.id.recommend_match);
        AppRun.waitFor("the recommended item", () -> recommended.getChildCount() == 1);
        recommended.getChildAt(0).performClick();
        assertEquals("t1", AppRun.next(main, MatchIntroductionActivity.class).getIntent().getStringExtra("tid"));
        row(home, "Gold cup").performClick();
        assertEquals("t4", AppRun.next(main, MatchIntroductionActivity.class).getIntent().getStringExtra("tid"));
    }

    @Test
    public void listReloadsOnPullAndOnResumeAfterTenMinutes() {
        HomeFragment home = home(AppRun.startApp());
        AppRun.waitFor("the tournament list", () -> AppRun.texts(row(home, "College league")).contains("0/32"));
        JsonObject college = run.server.backend().routes(TournamentRoutes.class).tournament("t2");
        // Adds a signup to t2 on the server only, so the row shows 1/32 only after the app fetches
        // the list again.
        college.getAsJsonArray("signups").add("10002");

        // Within ten minutes a resume keeps the list; a pull reloads it.
        home.onPause();
        home.onResume();
        // The condition is already true; the wait only gives queued work a turn before the check
        // that the row still reads 0/32.
        AppRun.waitFor("a settled list", () -> true);
        assertTrue(AppRun.texts(row(home, "College league")).contains("0/32"));
        home.onRefresh();
        AppRun.waitFor("the pulled list", () -> AppRun.texts(row(home, "College league")).contains("1/32"));

        college.getAsJsonArray("signups").add("10001");
        // Moves the last refresh time 11 × 60,000 = 660,000 ms into the past, beyond ten minutes,
        // so the next resume must reload and show the second signup as 2/32.
        PrefsUtil.putLong("homeRefreshTimestamp", System.currentTimeMillis() - 11 * 60_000L);
        home.onPause();
        home.onResume();
        AppRun.waitFor("the reloaded list", () -> AppRun.texts(row(home, "College league")).contains("2/32"));
    }
}
