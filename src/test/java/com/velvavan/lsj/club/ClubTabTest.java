/*
 * Robolectric tests of the club tab's pager, the club search screen and the rule page, against the
 * stub server's club routes. addClubs grows the server's club map before the app starts, so the
 * first load of the tab already needs paging. ClubRun helpers reach each pager page and wait for
 * its rows, and they simulate taps and pulls on those rows. One test rebinds a recycled row holder
 * while holding the backend's monitor, to check that a logo which arrives late does not land on
 * the wrong row. The search and rule screens are started directly with Robolectric.
 */
package com.velvavan.lsj.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.velvavan.lsj.AppRun;
import com.velvavan.lsj.MainActivity;
import com.velvavan.lsj.R;
import com.velvavan.lsj.club.search.ClubSearchActivity;
import com.velvavan.lsj.clubdetail.ClubDetailActivity;
import com.velvavan.lsj.clubdetail.clubrule.ClubRuleFragment;
import com.velvavan.lsj.stubserver.Backend;
import com.velvavan.lsj.stubserver.ClubRoutes;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClubTabTest {
    /**
     * The rule supplies run.server; its backend's club routes hold the map that addClubs extends.
     */
    @Rule
    public AppRun run = new AppRun();

    /**
     * Thirty clubs more, x10 to x39, each as c1 with its own name and logo; the server's clubs. The
     * logos are named by {@code logos} and the number, so that a test's logos are not in the image
     * cache that an earlier test filled.
     */
    private Map<String, JsonObject> addClubs(String logos) {
        // This is the map the server answers from, so clubs put here are listed once the app
        // starts.
        Map<String, JsonObject> clubs = run.server.backend().routes(ClubRoutes.class).clubs();
        for (int i = 10; i < 40; i++) {
            // Gson rebuilds c1's tree as a new JsonObject, so the id, name and logo set below
            // leave c1 unchanged.
            JsonObject club = new Gson().fromJson(clubs.get("c1"), JsonObject.class);
            club.addProperty("clubId", "x" + i);
            club.addProperty("name", "Club " + i);
            // For logos "x" and i = 12 the URL is BASE + "/static/x12.png".
            club.addProperty("logo", Backend.BASE + "/static/" + logos + i + ".png");
            clubs.put("x" + i, club);
        }
        return clubs;
    }

    @Test
    public void clubTabListsEachTypeRefreshesLoadsMoreAndOpensAClub() {
        Map<String, JsonObject> clubs = addClubs("x");
        MainActivity main = AppRun.startApp();
        View tab = ClubRun.clubTab(main).getView();
        // A guest may not create a club, so the create button turns off once the tab has checked.
        AppRun.waitFor("a guest's create button off", () -> !tab.findViewById(R.id.tv_menu).isEnabled());

        RecyclerView all = ClubRun.list(ClubRun.page(tab, 0));
        ClubRun.row(all, "Night owls");
        // The first page holds 30 clubs; with the 30 added clubs and the seeded ones there are 33,
        // so 3 are left for the next page.
        assertEquals(30, all.getAdapter().getItemCount());
        RecyclerView anchor = ClubRun.list(ClubRun.page(tab, 1));
        ClubRun.row(anchor, "Stream team");
        assertEquals(1, anchor.getAdapter().getItemCount());
        RecyclerView college = ClubRun.list(ClubRun.page(tab, 2));
        View campus = ClubRun.row(college, "Campus heroes");
        // The type icon shows a club's type as its drawable level, equal to the ClubType ordinal.
        assertEquals(ClubType.COLLEGE.ordinal(), ((ImageView) campus.findViewById(R.id.iv_club_type)).getDrawable().getLevel());
        assertEquals(1, college.getAdapter().getItemCount());
        ClubRun.row(ClubRun.list(ClubRun.page(tab, 3)), "Night owls");

        // A pull up at the end loads from where the list stops; a pull down at the top reloads.
        ClubRun.pull(all, 29, 300, 20);
        // Pulling up from y 300 to 20 at the last row loads the remaining 3 clubs, 30 + 3 = 33.
        AppRun.waitFor("the second page", () -> all.getAdapter().getItemCount() == 33);
        // The rename happens only on the server, so "Campus legends" can appear only after the
        // reload below fetches page one again.
        clubs.get("c2").addProperty("name", "Campus legends");
        ClubRun.pull(all, 0, 20, 300);
        // A reload replaces the list rather than appending to it, so the count goes back to 30 and
        // the old name is gone.
        AppRun.waitFor("the reloaded list", () -> all.getAdapter().getItemCount() == 30);
        View row = ClubRun.row(all, "Campus legends");
        assertFalse(AppRun.texts(all).contains("Campus heroes"));

        row.performClick();
        // The tapped row starts the club screen with clubId c2.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ClubDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("c2", detail.getStringExtra("clubId"));
    }

    @Test
    public void aLateLogoLeavesTheRowOfItsNewClubAlone() {
        addClubs("late");
        RecyclerView all = ClubRun.list(ClubRun.page(ClubRun.clubTab(AppRun.startApp()).getView(), 0));
        ImageView avatar = (ImageView) ClubRun.row(all, "Night owls").findViewById(R.id.iv_avatar);
        AppRun.waitFor("the logo", () -> avatar.getDrawable() != null);
        // A fast scroll: the top row's holder is bound to a lower club, whose logo is still on its
        // way, and then again to the top club, whose logo is loaded.
        RecyclerView.ViewHolder holder = all.getChildViewHolder(all.getChildAt(0));
        String lower;
        Drawable shown;
        // The two rebinds run while the backend's monitor is held, so they finish before the
        // server can answer the lower logo's request, if it locks the same object.
        synchronized (run.server.backend()) {
            all.getAdapter().bindViewHolder(holder, 29);
            // The row's first text is like "Club 39"; substring(5) drops "Club ", giving the URL
            // of late39.png.
            lower = Backend.BASE + "/static/late" + AppRun.texts(holder.itemView).get(0).substring(5) + ".png";
            all.getAdapter().bindViewHolder(holder, 0);
            shown = avatar.getDrawable();
        }
        // The lower club's logo must not be in the image loader's memory cache.
        AppRun.waitUntilQuiet("the lower logo", () -> MemoryCacheUtils
                .findCachedBitmapsForImageUri(lower, ImageLoader.getInstance().getMemoryCache()).isEmpty());
        // The top row keeps the drawable it had after the second bind.
        assertSame(shown, avatar.getDrawable());
    }

    /** Screens nothing in this version opens, started as a host would start them. */
    @Test
    public void searchFindsClubsByNameAndTheRulePageShowsItsRules() {
        ClubSearchActivity search = Robolectric.buildActivity(ClubSearchActivity.class).setup().get();
        EditText input = (EditText) search.findViewById(R.id.et_input);
        RecyclerView list = (RecyclerView) search.findViewById(R.id.recycler_view);
        // "OWL" finds Night owls, so the search ignores case and returns only that club.
        input.setText("OWL");
        ClubRun.row(list, "Night owls");
        assertEquals(1, list.getAdapter().getItemCount());
        input.setText("nobody");
        // With no match the empty panel shows and the list is hidden.
        AppRun.waitFor("the empty panel", () -> search.findViewById(R.id.fl_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        // The menu text clears the input.
        ClubRun.tap(search.findViewById(R.id.tv_menu));
        assertEquals("", input.getText().toString());
        input.setText("campus");
        ClubRun.row(list, "Campus heroes").performClick();
        assertEquals("c2", shadowOf(search).getNextStartedActivity().getStringExtra("clubId"));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // ClubRuleFragment runs alone in a bare FragmentActivity, and commitNow attaches it at
        // once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ClubRuleFragment.newInstance()).commitNow();
        ClubRun.assertShown(host.findViewById(android.R.id.content), "积分、等级、经费",
                host.getString(R.string.club_score_source).replaceAll("[\\[\\]]", ""));
        ClubRun.tap(host.findViewById(R.id.iv_action));
        // The rule page's back icon finishes its host activity.
        assertTrue(host.isFinishing());
    }
}
