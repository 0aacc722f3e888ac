/*
 * Covers opened push notifications and the in-app web pages. openNotification broadcasts the
 * intent that the push client sends on a tap, then returns the activity the app started in
 * response, or null when it started none. The other tests open MatchIntroductionActivity's
 * counterpart tab and WebActivity. Because Robolectric's WebView renders nothing, they call its
 * WebViewClient and WebChromeClient by hand.
 */
package com.velvavan.lsj.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.velvavan.lsj.AppRun;
import com.velvavan.lsj.R;
import com.velvavan.lsj.matchintroduction.MatchIntroductionActivity;
import com.velvavan.lsj.mymatch.matchdetail.MatchDetailActivity;
import com.velvavan.lsj.stubserver.Backend;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushAndWebTest {
    @Rule
    public AppRun run = new AppRun();

    /** The notification tap, broadcast as the JPush client sends it; returns what it started. */
    private static Intent openNotification(String extra) {
        Application app = RuntimeEnvironment.getApplication();
        // The package category and the explicit package limit delivery to this app's receivers.
        // The JSON payload rides in EXTRA_EXTRA.
        Intent intent = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
                .setPackage(app.getPackageName()).putExtra(JPushInterface.EXTRA_EXTRA, extra);
        app.sendBroadcast(intent);
        // Idling lets the broadcast reach its receiver before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void anOpenedNotificationOpensItsPageMatchOrTournament() {
        // Type "WebPage" opens WebActivity with the value as "url". For "LocalInterface" the value
        // is routed by path: "match?mid=m1" gives matchId m1, and "tournament" opens the
        // tournament introduction.
        Intent web = openNotification("{\"type\":\"WebPage\",\"value\":\"" + Backend.BASE + "/news/1\"}");
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(Backend.BASE + "/news/1", web.getStringExtra("url"));
        Intent match = openNotification("{\"type\":\"LocalInterface\",\"value\":\"match?mid=m1\"}");
        assertEquals(MatchDetailActivity.class.getName(), match.getComponent().getClassName());
        assertEquals("m1", match.getStringExtra("matchId"));
        Intent tournament = openNotification("{\"type\":\"LocalInterface\",\"value\":\"tournament?tid=t5\"}");
        assertEquals(MatchIntroductionActivity.class.getName(), tournament.getComponent().getClassName());
        // Building the screen from the returned intent shows that the intent carries enough for
        // the screen to load "Spring cup".
        MatchIntroductionActivity screen = Robolectric.buildActivity(MatchIntroductionActivity.class, tournament).setup().get();
        AppRun.waitFor("the tournament", () -> "Spring cup".equals(((TextView) screen.findViewById(R.id.tv_title)).getText().toString()));

        // An unrecognised type starts nothing.
        assertNull(openNotification("{\"type\":\"Other\",\"value\":\"tournament?tid=t5\"}"));
    }

    @Test
    public void counterpartTabShowsTheServersPageWhoseLinksOpenTheMatchAndThePlayer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchIntroductionActivity.class).putExtra("tid", "t6");
        MatchIntroductionActivity screen = Robolectric.buildActivity(MatchIntroductionActivity.class, intent).setup().get();
        WebView web = null;
        // The counterpart tab is a WebFragment nested inside the screen's fragment, so the WebView
        // is looked for among that fragment's children.
        for (Fragment f : screen.getSupportFragmentManager().findFragmentById(android.R.id.content).getChildFragmentManager().getFragments()) {
            if (f instanceof WebFragment) web = (WebView) f.getView().findViewById(R.id.web_view);
        }
        assertEquals(View.GONE, ((View) web.getParent()).findViewById(R.id.toolbar).getVisibility());
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(Backend.BASE + "/tournament/counterpart?tid=t6", url);
        String page;
        // The shadow WebView fetches nothing, so the test downloads the page itself from the
        // backend to see which links it holds.
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(page, page.contains("<title>Summer cup</title>") && page.contains(">alice<") && page.contains(">bob<"));

        WebViewClient client = shadowOf(web).getWebViewClient();
        // Links are taken in page order. The first opens the player with userId 10001 and the
        // second the match m6, and each returns true so the WebView does not load it.
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        assertTrue(link.find() && client.shouldOverrideUrlLoading(web, link.group(1)));
        assertEquals("10001", shadowOf(screen).getNextStartedActivity().getStringExtra("userId"));
        assertTrue(link.find() && client.shouldOverrideUrlLoading(web, link.group(1)));
        assertEquals("m6", shadowOf(screen).getNextStartedActivity().getStringExtra("matchId"));
        // A match path on another host is not intercepted, so false lets the WebView load it.
        assertFalse(client.shouldOverrideUrlLoading(web, "http://elsewhere.test/match/m6"));
    }

    @Test
    public void webPageShowsTitleAndProgressThenGoesBackOrCloses() {
        String url = Backend.BASE + "/news/1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", url.substring("http://".length()));
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView web = (WebView) page.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // Progress 60 shows on the bar, and finishing the page hides the bar and sets the title.
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 60);
        assertEquals(60, ((ProgressBar) page.findViewById(R.id.pb_progress)).getProgress());
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals(View.GONE, page.findViewById(R.id.pb_progress).getVisibility());
        // Robolectric's WebView titles a page with its URL.
        assertEquals(url, ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        shadowOf(web).pushEntryToHistory(url);
        shadowOf(web).pushEntryToHistory(Backend.BASE + "/news/2");
        // With two history entries the action button goes back instead of closing. After the
        // debounce wait no earlier entry remains, so the next tap finishes the page.
        page.findViewById(R.id.iv_action).performClick();
        assertFalse(page.isFinishing());
        AppRun.waitFor("the debounce", () -> true);
        page.findViewById(R.id.iv_action).performClick();
        assertTrue(page.isFinishing());
    }
}
