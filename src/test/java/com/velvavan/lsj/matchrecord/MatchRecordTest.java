/*
 * Runs two screens on their own with Robolectric against the AppRun stub server. The match record
 * screen is checked for its title, its two tabs, and the tournament and challenge rows loaded for
 * uid 10002. The help screen is checked for its three links, each expected to open WebActivity
 * with an http URL. Both tests end by tapping the title bar's iv_action view and checking that the
 * activity finishes.
 */
package com.velvavan.lsj.matchrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.velvavan.lsj.AppRun;
import com.velvavan.lsj.R;
import com.velvavan.lsj.home.help.HelpActivity;
import com.velvavan.lsj.webview.WebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MatchRecordTest {
    @Rule
    public AppRun run = new AppRun();

    @Test
    public void matchRecordShowsTheTournamentAndChallengeTabs() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchRecordActivity.class).putExtra("uid", "10002");
        MatchRecordActivity records = Robolectric.buildActivity(MatchRecordActivity.class, intent).setup().get();
        // android.R.id.content is the root of the activity's layout, so texts(content) covers the
        // rows of whichever tab is showing.
        View content = records.findViewById(android.R.id.content);
        assertEquals("比赛记录", ((TextView) records.findViewById(R.id.tv_title)).getText().toString());
        TabLayout tabs = (TabLayout) records.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("锦标赛", tabs.getTabAt(0).getText().toString());
        assertEquals("擂台赛", tabs.getTabAt(1).getText().toString());
        AppRun.waitFor("bob's tournaments", () -> AppRun.texts(content).contains("Winter cup") && AppRun.texts(content).contains("Full house"));
        tabs.getTabAt(1).select();
        AppRun.waitFor("bob's challenges", () -> AppRun.texts(content).contains("ch1"));
        records.findViewById(R.id.iv_action).performClick();
        assertTrue(records.isFinishing());

        // Without a "uid" extra the screen is expected to finish as soon as it is set up.
        MatchRecordActivity none = Robolectric.buildActivity(MatchRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MatchRecordActivity.class)).setup().get();
        assertTrue(none.isFinishing());
    }

    @Test
    public void helpOpensItsThreePagesAndGoesBack() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertEquals(help.getString(R.string.help), ((TextView) help.findViewById(R.id.tv_title)).getText().toString());
        for (int id : new int[]{R.id.fl_course, R.id.fl_club, R.id.fl_rule}) {
            help.findViewById(id).performClick();
            assertTrue(AppRun.next(help, WebActivity.class).getIntent().getStringExtra("url").startsWith("http://"));
            // The condition holds at once. The call is made only for its wait, which the label
            // ties to the click debounce between taps on the help rows.
            AppRun.waitFor("the debounce", () -> true);
        }
        assertEquals(View.VISIBLE, help.findViewById(R.id.iv_action).getVisibility());
        help.findViewById(R.id.iv_action).performClick();
        assertTrue(help.isFinishing());
    }
}
