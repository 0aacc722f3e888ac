/*
 * Robolectric tests of a tournament screen's info, player list and rules pages, opened by
 * tournament id through SignUpTest.open. page finds a tab's view among the child fragments of the
 * fragment held in android.R.id.content. rules switches to the rules page and waits for its text,
 * and modes keeps only the BO texts so that the order of match formats can be compared. One test
 * also checks that answers arriving after the screen is destroyed change no view and show no
 * toast.
 */
package com.velvavan.lsj.matchintroduction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velvavan.lsj.AppRun;
import com.velvavan.lsj.R;
import com.velvavan.lsj.SponsorActivity;
import com.velvavan.lsj.matchintroduction.matchinfo.MatchInfoFragment;
import com.velvavan.lsj.matchintroduction.matchmember.MatchMemberFragment;
import com.velvavan.lsj.matchintroduction.matchrule.MatchRuleFragment;
import com.velvavan.lsj.webview.WebActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The tall screen keeps the info and player lists laid out whole, so their texts and rows are all
 * present.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class InfoAndRulesTest {
    @Rule
    public AppRun run = new AppRun();

    /**
     * Throws when no child fragment of the given type exists yet; it returns that fragment's root
     * view.
     */
    static View page(MatchIntroductionActivity screen, Class<? extends Fragment> type) {
        Fragment intro = screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
        for (Fragment f : intro.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void infoTabShowsSponsorBonusDescriptionCountdownAndPlayers() {
        MatchIntroductionActivity screen = SignUpTest.open("t1");
        View info = page(screen, MatchInfoFragment.class);
        AppRun.waitFor("the info", () -> AppRun.texts(info).contains("Open to all."));
        List<String> texts = AppRun.texts(info);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("赞助人：bob", "赞助金额：200")));
        // The texts joined by commas must hold place and prize side by side in layout order, 1
        // with ¥600, 2 with ¥300 and 3~4 with ¥100.
        assertTrue(texts.toString(), String.join(",", texts).contains("1,¥600,2,¥300,3~4,¥100"));
        // The pattern accepts 54 or 55 minutes and any seconds, so a minute passing during the
        // test still matches.
        AppRun.waitFor("the countdown", () -> ((TextView) info.findViewById(R.id.tv_match_status)).getText().toString()
                .matches("报名中，距确认开始还有(5[45]分\\d+秒)"));
        assertEquals("Winter cup", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        info.findViewById(R.id.tv_sponsor).performClick();
        AppRun.next(screen, SponsorActivity.class);

        // Each stage has its line.
        View spring = page(SignUpTest.open("t5"), MatchInfoFragment.class);
        AppRun.waitFor("the confirming line", () -> AppRun.texts(spring).stream().anyMatch(t -> t.startsWith("确认中，距确认截止还有")));
        View summer = page(SignUpTest.open("t6"), MatchInfoFragment.class);
        AppRun.waitFor("the playing line", () -> AppRun.texts(summer).containsAll(Arrays.asList("比赛进行中", "赞助人：无")));

        // The player list: everyone signed up, each confirmation marked.
        MatchIntroductionActivity players = SignUpTest.open("t5");
        // Tapping fl_player_list swaps the fragment in android.R.id.content for a
        // MatchMemberFragment, and iv_action later swaps it back.
        page(players, MatchInfoFragment.class).findViewById(R.id.fl_player_list).performClick();
        AppRun.waitFor("the player list", () -> players.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof MatchMemberFragment);
        View list = players.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        AppRun.waitFor("the players", () -> AppRun.texts(list).containsAll(Arrays.asList("参赛选手", "alice", "bob")));
        android.support.v7.widget.RecyclerView rows = (android.support.v7.widget.RecyclerView) list.findViewById(R.id.recycler_view);
        // Two signed-up players give two rows; the first one's confirmed mark is INVISIBLE and the
        // second one's is VISIBLE.
        assertEquals(2, rows.getChildCount());
        assertEquals(View.INVISIBLE, rows.getChildAt(0).findViewById(R.id.tv_confirmed).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.tv_confirmed).getVisibility());
        list.findViewById(R.id.iv_action).performClick();
        AppRun.waitFor("the tournament again", () -> players.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof MatchIntroductionFragment);
    }

    @Test
    public void answersAfterTheScreenIsLeftAreDropped() {
        View[] members = new View[1];
        // Everything up to destroying the screen runs inside run.answerAfter, and the checks after
        // it use the member list view kept in members[0].
        run.answerAfter(() -> {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchIntroductionActivity.class).putExtra("tid", "t1");
            ActivityController<MatchIntroductionActivity> screen = Robolectric.buildActivity(MatchIntroductionActivity.class, intent).setup();
            FragmentManager fragments = screen.get().getSupportFragmentManager();
            ((ViewPager) screen.get().findViewById(R.id.view_pager)).setCurrentItem(1);
            // Idling the main looper lets the switch to page 1 settle before the player list is
            // tapped.
            shadowOf(Looper.getMainLooper()).idle();
            page(screen.get(), MatchInfoFragment.class).findViewById(R.id.fl_player_list).performClick();
            AppRun.waitFor("the player list", () -> fragments.findFragmentById(android.R.id.content) instanceof MatchMemberFragment);
            members[0] = fragments.findFragmentById(android.R.id.content).getView();
            members[0].findViewById(R.id.iv_action).performClick();
            AppRun.waitFor("the tournament again", () -> fragments.findFragmentById(android.R.id.content) instanceof MatchIntroductionFragment);
            screen.pause().stop().destroy();
        });
        // The info and rules answers reach no page: no network error is shown, no player listed.
        assertEquals(0, ShadowToast.shownToastCount());
        // The member list left behind must still have an empty adapter.
        assertEquals(0, ((RecyclerView) members[0].findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    /**
     * Page index 1 is the rules page; the wait needs tv_match_rule to show some text before the
     * caller reads it.
     */
    static View rules(MatchIntroductionActivity screen) {
        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(1);
        View rules = page(screen, MatchRuleFragment.class);
        AppRun.waitFor("the rules", () -> !AppRun.texts(rules.findViewById(R.id.tv_match_rule)).isEmpty());
        return rules;
    }

    /** The shown BOn texts, in layout order. */
    static List<String> modes(View rules) {
        // Works on a copy, so removeIf changes only this list.
        List<String> modes = new ArrayList<>(AppRun.texts(rules));
        modes.removeIf(t -> !t.startsWith("BO"));
        return modes;
    }

    @Test
    public void rulesTabShowsTheDetailItsTypeNames() {
        View single = rules(SignUpTest.open("t1"));
        // t1 lists its formats as BO5, BO3 and BO1 in that order, and t3 lists seven, with repeats
        // kept.
        assertEquals(Arrays.asList("BO5", "BO3", "BO1"), modes(single));
        assertTrue(AppRun.texts(single).contains("No duplicates."));
        assertEquals(Arrays.asList("BO5", "BO3", "BO3", "BO1", "BO3", "BO1", "BO1"), modes(rules(SignUpTest.open("t3"))));
        MatchIntroductionActivity college = SignUpTest.open("t2");
        View swiss = rules(college);
        // t2 has a single BO3, and its rule text is just "无".
        assertEquals(Arrays.asList("BO3"), modes(swiss));
        assertEquals("无", ((TextView) swiss.findViewById(R.id.tv_match_rule)).getText().toString());
        // Tapping the common rules link opens a WebActivity.
        swiss.findViewById(R.id.tv_common_rule).performClick();
        AppRun.next(college, WebActivity.class);
    }
}
