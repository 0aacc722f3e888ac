/*
 * Robolectric tests of the club screen, opened from rows of the club tab's first page in a started
 * app. Helpers read its header texts and wait for the action button to show the string for the
 * current user: join, cancel apply, exit, or create match for the chairman. A guest's tap on that
 * button leads to a login, and the join helper fills and confirms the reason dialog. Server state
 * is changed before the app starts and then read back through get. Pager page 1 lists members,
 * page 2 applications and page 3 matches.
 */
package com.velvavan.lsj.clubdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.velvavan.lsj.AppRun;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.MainActivity;
import com.velvavan.lsj.R;
import com.velvavan.lsj.club.ClubFragment;
import com.velvavan.lsj.club.ClubRun;
import com.velvavan.lsj.leancloud.ChatActivity;
import com.velvavan.lsj.matchintroduction.MatchIntroductionActivity;
import com.velvavan.lsj.userlogin.UserLoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ClubDetailTest {
    /**
     * The rule supplies run.server, whose club records the tests seed and read.
     */
    @Rule
    public AppRun run = new AppRun();

    /** The club screen of the club tab's row named name, once its header shows. */
    private static ClubDetailActivity open(MainActivity main, ClubFragment tab, String name) {
        // Page 0 of the tab's pager lists all clubs.
        ClubRun.row(ClubRun.list(ClubRun.page(tab.getView(), 0)), name).performClick();
        ClubDetailActivity screen = AppRun.next(main, ClubDetailActivity.class);
        // The header loads later, so the screen is returned only once the club name shows.
        AppRun.waitFor("the header of " + name, () -> name.equals(text(screen, R.id.tv_club_name)));
        return screen;
    }

    private static String text(ClubDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void button(ClubDetailActivity screen, int stringId) {
        // The button's text depends on the user and the club, so this waits for the expected
        // string.
        AppRun.waitFor(screen.getString(stringId), () -> screen.getString(stringId).equals(text(screen, R.id.bt_club)));
    }

    /** A guest's tap on the action button opens the login screen, where name logs in. */
    private static void logInFrom(ClubDetailActivity screen, String name, String password) {
        // Starts recorded earlier are cleared, so the next started activity taken is the login
        // this tap opens.
        shadowOf(screen).clearNextStartedActivities();
        ClubRun.tap(screen.findViewById(R.id.bt_club));
        AppRun.logIn(AppRun.next(screen, UserLoginActivity.class), name, password);
    }

    private static void join(ClubDetailActivity screen, String reason) {
        ClubRun.tap(screen.findViewById(R.id.bt_club));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText(reason);
        // The confirm button sends the join request with the typed reason.
        dialog.findViewById(R.id.bt_confirm).performClick();
    }

    private static RecyclerView list(ClubDetailActivity screen, int page) {
        // The page index picks the list: 1 members, 2 applications, 3 matches.
        return ClubRun.list(ClubRun.page(screen.findViewById(android.R.id.content), page));
    }

    private static String message() {
        // The text is read from the latest dialog, so this must come right after the tap that
        // opened it.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private String get(String clubId, String key) {
        // toString gives JSON text, so a string comes quoted, as in "\"We play all night.\"", and
        // arrays can be checked with contains.
        return ClubRun.club(run.server, clubId).get(key).toString();
    }

    @Test
    public void aGuestLogsInToJoinThenCancelsTheRequestAndOpensTheChat() {
        MainActivity main = AppRun.startApp();
        ClubDetailActivity screen = open(main, ClubRun.clubTab(main), "Night owls");
        assertEquals("We play late.", text(screen, R.id.tv_club_description));
        // A guest is not chairman, so the edit icon is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.iv_edit).getVisibility());
        // Page 0 shows the chairman bob, 1 player, level 2, funds 350 and the current and history
        // scores.
        ClubRun.assertShown(ClubRun.page(screen.findViewById(android.R.id.content), 0).getView(), "bob",
                screen.getString(R.string.player_num, 1), screen.getString(R.string.level_num, 2),
                screen.getString(R.string.money_num, 350), screen.getString(R.string.club_current_score, 1500, 1500),
                screen.getString(R.string.club_history_score, 900, 4200));
        button(screen, R.string.join_club);

        // Alice logs in from the club screen itself, and then the button offers to join.
        logInFrom(screen, "alice", "alice123");
        join(screen, "I play at night");
        button(screen, R.string.cancel_apply);
        assertTrue(get("c1", "applies").contains("I play at night"));
        // Tapping cancel apply withdraws the request, leaving applies empty.
        ClubRun.tap(screen.findViewById(R.id.bt_club));
        button(screen, R.string.join_club);
        assertEquals("[]", get("c1", "applies"));

        ClubRun.tap(screen.findViewById(R.id.iv_chat));
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens with chatId c1, chatType clubId and the club name as its title.
        assertEquals("c1/clubId/Night owls", chat.getStringExtra("chatId") + "/" + chat.getStringExtra("chatType") + "/" + chat.getStringExtra("title"));
        ClubRun.tap(screen.findViewById(R.id.iv_action));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aliceAppliesAndBobTheChairmanAgreesEditsAndRemovesHerAndRefusesARequest() {
        // A request from 10001 to c2 with no reason; Campus heroes uses it at the end to show a
        // refusal.
        ClubRun.club(run.server, "c2").add("applies", new JsonParser().parse("[{\"uid\": \"10001\"}]"));
        MainActivity main = AppRun.startApp();
        ClubFragment tab = ClubRun.clubTab(main);
        ClubDetailActivity screen = open(main, tab, "Night owls");
        logInFrom(screen, "alice", "alice123");
        join(screen, "I play at night");
        button(screen, R.string.cancel_apply);
        // Logging out on the same screen lets bob, the chairman, log in there and get create
        // match.
        LSJApplication.logout();
        logInFrom(screen, "bob", "bob12345");
        button(screen, R.string.create_match);
        ClubRun.tap(screen.findViewById(R.id.bt_club));
        // A chairman's tap on create match only shows a dialog with this message.
        assertEquals(screen.getString(R.string.create_match_need_goto_web), message());
        ShadowDialog.getLatestDialog().dismiss();

        // The edit dialog starts with the current introduction, and confirming stores the new one
        // on the server.
        ClubRun.tap(screen.findViewById(R.id.iv_edit));
        Dialog edit = ShadowDialog.getLatestDialog();
        EditText input = (EditText) edit.findViewById(R.id.et_input);
        assertEquals("We play late.", input.getText().toString());
        input.setText("We play all night.");
        edit.findViewById(R.id.bt_confirm).performClick();
        AppRun.waitFor("the new introduction", () -> "We play all night.".equals(text(screen, R.id.tv_club_description)));
        assertEquals("\"We play all night.\"", get("c1", "introduction"));

        // Bob opens the screen again: alice's request is among the applications.
        ClubRun.tap(screen.findViewById(R.id.iv_action));
        ClubDetailActivity again = open(main, tab, "Night owls");
        View request = ClubRun.row(list(again, 2), "alice");
        // The request row shows alice's reason and her win rate.
        ClubRun.assertShown(request, "申请理由：I play at night", "胜率75.0%");
        // Agreeing removes the request and adds 10001 to members.
        request.findViewById(R.id.tv_agree).performClick();
        AppRun.waitFor("the emptied requests", () -> list(again, 2).getAdapter().getItemCount() == 0);
        assertTrue(get("c1", "members").contains("10001"));

        ClubRun.tap(again.findViewById(R.id.iv_action));
        ClubDetailActivity third = open(main, tab, "Night owls");
        RecyclerView members = list(third, 1);
        // The chairman's own row has no remove button.
        assertEquals(View.GONE, ClubRun.row(members, "bob").findViewById(R.id.bt_remove).getVisibility());
        ClubRun.row(members, "alice").findViewById(R.id.bt_remove).performClick();
        // Removing alice asks first; after the confirm only bob remains, a count of 1.
        assertEquals(third.getString(R.string.sure_to_remove_club_member, "alice"), message());
        confirm();
        AppRun.waitFor("alice removed", () -> members.getAdapter().getItemCount() == 1);
        assertFalse(get("c1", "members").contains("10001"));

        // The unfinished Winter cup shows the not complete text and 1000.
        ClubRun.assertShown(ClubRun.row(list(third, 3), "Winter cup"), third.getString(R.string.not_complete), "1000");
        View ended = ClubRun.row(list(third, 3), "Autumn cup");
        ClubRun.assertShown(ended, "alice");
        // The ended Autumn cup shows alice and opens its introduction with tid t0.
        ended.performClick();
        Intent tournament = shadowOf(third).getNextStartedActivity();
        assertEquals(MatchIntroductionActivity.class.getName(), tournament.getComponent().getClassName());
        assertEquals("t0", tournament.getStringExtra("tid"));

        ClubRun.tap(third.findViewById(R.id.iv_action));
        ClubDetailActivity college = open(main, tab, "Campus heroes");
        // Rejecting the seeded request empties c2's applies without making alice a member.
        ClubRun.row(list(college, 2), "alice").findViewById(R.id.tv_reject).performClick();
        AppRun.waitFor("the refused request", () -> list(college, 2).getAdapter().getItemCount() == 0);
        assertEquals("[]", get("c2", "applies"));
        assertFalse(get("c2", "members").contains("10001"));
    }

    @Test
    public void aFullClubRefusesAndAMemberLeaves() {
        // Alice is made a member of c2 (Campus heroes) before the app starts, so that screen later
        // offers to exit.
        ClubRun.club(run.server, "c2").getAsJsonArray("members").add("10001");
        MainActivity main = AppRun.startApp();
        ClubFragment tab = ClubRun.clubTab(main);
        ClubDetailActivity full = open(main, tab, "Stream team");
        logInFrom(full, "alice", "alice123");
        // Stream team is full, so the server refuses the join with a toast and the button stays on
        // join.
        join(full, "Let me watch");
        AppRun.waitFor("the refusal", () -> "the club is full".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(full.getString(R.string.join_club), text(full, R.id.bt_club));
        ClubRun.tap(full.findViewById(R.id.iv_action));

        ClubDetailActivity screen = open(main, tab, "Campus heroes");
        button(screen, R.string.exit_club);
        // Exiting needs the confirm; after it the button offers to join again and c2 no longer
        // lists 10001.
        ClubRun.tap(screen.findViewById(R.id.bt_club));
        confirm();
        button(screen, R.string.join_club);
        assertFalse(get("c2", "members").contains("10001"));
    }
}
