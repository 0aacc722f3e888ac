/*
 * Drives the match features end to end under Robolectric. Each test starts from the app and logs
 * alice in through the login screen, or sets her as the current user, then taps real views, while
 * Player sends bob's moves straight to the stub server over HTTP. m() reads the server's stored
 * match back, so assertions check both what the screen shows and what the backend recorded. The
 * match screen refreshes on a timer, so poll() advances the main looper's virtual clock in slices
 * until a condition holds. Panels and both player cards reuse ids, so shown() and text() search
 * only visible views.
 */
package com.velvavan.lsj.mymatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvavan.lsj.AppRun;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.MainActivity;
import com.velvavan.lsj.R;
import com.velvavan.lsj.leancloud.ChatActivity;
import com.velvavan.lsj.model.User;
import com.velvavan.lsj.mymatch.matchdetail.MatchDetailActivity;
import com.velvavan.lsj.mymatch.matchdetail.uploadpic.UploadPicActivity;
import com.velvavan.lsj.stubserver.Backend;
import com.velvavan.lsj.stubserver.MatchRoutes;
import com.velvavan.lsj.userinfo.UserInfoActivity;
import com.velvavan.lsj.userlogin.UserLoginActivity;
import com.velvavan.lsj.widget.BottomTabLayout;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** My matches and the match screen, from the app's start: alice on this device, bob on another. */
@RunWith(RobolectricTestRunner.class)
public class MyMatchTest {
    /**
     * JUnit builds a new test instance per test, so each test gets a fresh rule; its server field
     * is how m() reaches backend state.
     */
    @Rule
    public AppRun run = new AppRun();

    /** ButterKnife's click debounce is static: let it reopen. */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theListShowsTheUsersMatchesAndARowOpensTheMatch() {
        // The first row is m1 and the second is m0, the bye; texts gathers a row's strings, so the
        // checks don't depend on which view holds each one.
        MainActivity main = openMyMatches();
        MyMatchFragment list = myMatches(main);
        RecyclerView rows = (RecyclerView) list.getView().findViewById(R.id.swipe_target);
        List<String> m1 = AppRun.texts(rows.getChildAt(0)), m0 = AppRun.texts(rows.getChildAt(1));
        assertTrue(m1.toString(), m1.containsAll(Arrays.asList("alice", "bob", "Winter cup")));
        assertTrue(m0.toString(), m0.containsAll(Arrays.asList("alice", main.getString(R.string.bye), "Autumn cup")));
        // m1 has no winner yet, so its side-A icon stays gone, while the bye m0 marks alice on
        // side A and not side B.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.iv_winner_a).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.iv_winner_a).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.iv_winner_b).getVisibility());
        // Each day's first match has room for its date label above it.
        int label = main.getResources().getDimensionPixelSize(R.dimen.dimen_50);
        // A gap of exactly dimen_50 between the two rows means m0 falls on a different day from
        // m1.
        assertEquals(label, rows.getChildAt(1).getTop() - rows.getChildAt(0).getBottom());

        // next returns the MatchDetailActivity the tap started, and its matchId extra names the
        // match the screen loads.
        rows.getChildAt(0).performClick();
        assertEquals("m1", AppRun.next(main, MatchDetailActivity.class).getIntent().getStringExtra("matchId"));
        rows.getChildAt(2).performClick(); // a team match: its page is on the website
        assertEquals(main.getString(R.string.goto_web), ShadowToast.getTextOfLatestToast());
        // The team-match tap only shows the toast: no activity is queued.
        assertNull(shadowOf(main).getNextStartedActivity());
        // In the team match, side B is marked as the winner.
        assertEquals(View.VISIBLE, rows.getChildAt(2).findViewById(R.id.iv_winner_b).getVisibility());

        // Built directly, the same list in its own screen loads without a login step because alice
        // is still logged in.
        MyMatchActivity own = Robolectric.buildActivity(MyMatchActivity.class).setup().get();
        AppRun.waitFor("the list in its own screen", () -> AppRun.texts(own.findViewById(R.id.swipe_target)).contains("Autumn cup"));

        LSJApplication.logout();
        // Logging out while the fragment is shown swaps the list for the login overlay and stops
        // the refresh spinner; the wait checks both because the refresh may end later.
        AppRun.waitFor("the login overlay", () -> list.rlLogin.getVisibility() == View.VISIBLE && !list.swipeLayout.isRefreshing());
        list.btLogin.performClick();
        // started takes the next started intent and checks that it opens the login screen.
        started(main, UserLoginActivity.class);
    }

    @Test
    public void twoPlayersPlayTheMatchStepByStepToItsEnd() throws Exception {
        MainActivity main = openMyMatches();
        MatchDetailActivity screen = openM1(main);
        View root = screen.findViewById(android.R.id.content);
        View a = screen.findViewById(R.id.playerA_avatar_container), b = screen.findViewById(R.id.playerB_avatar_container);
        // Bob logs in over HTTP in the constructor, so his later posts carry his session cookie.
        Player bob = new Player("bob", "bob12345");

        // Step 3: alice gets ready; bob is unready, with the countdown.
        assertEquals(screen.getString(R.string.match_confirm), text(root, R.id.tv_game_status));
        assertEquals("第1轮", text(root, R.id.tv_round));
        // Bob's card shows the unready label and no ready button, since only this device's player
        // can ready up.
        assertTrue(shown(b, R.id.tv_unready) != null && shown(b, R.id.bt_ready) == null);
        // The countdown starts at 10:00 and may already have ticked into 09:xx by the time the
        // wait checks it.
        AppRun.waitFor("the ready countdown", () -> text(b, R.id.tv_tip).matches("准备倒计时 00:(10:00|09:..)"));
        shown(a, R.id.bt_ready).performClick();
        AppRun.waitFor("alice ready", () -> screen.getString(R.string.is_ready).equals(text(a, R.id.tv_tip)));
        // The server must also flag side A as ready, not just the label.
        assertTrue(m("m1").getAsJsonObject("sideA").get("isReady").getAsBoolean());

        // Step 4: alice picks four heroes.
        bob.post("match/ready", "mid=m1");
        // Bob's ready moves the match on, and poll lets the screen's timed refresh fetch the new
        // step.
        poll("the pick step", () -> shown(root, R.id.bt_confirm_pick) != null);
        assertEquals("Alice#1234", text(a, R.id.tv_tip));
        shown(root, R.id.bt_confirm_pick).performClick();
        Dialog heroes = ShadowDialog.getLatestDialog();
        // Four taps select the four hero slots, which the server then records as side A's
        // pickList.
        for (int id : new int[]{R.id.fl_container_0, R.id.fl_container_1, R.id.fl_container_2, R.id.fl_container_3}) {
            heroes.findViewById(id).performClick();
        }
        heroes.findViewById(R.id.bt_confirm).performClick();
        AppRun.waitFor("alice's picks", () -> screen.getString(R.string.wait_rival_pick).equals(text(root, R.id.tv_pick_or_ban_tip)));
        // The dialog closes and the four picked names appear on the screen.
        assertTrue(!heroes.isShowing() && AppRun.texts(root).containsAll(Arrays.asList("deluyi", "fashi", "lieren", "mushi")));
        assertEquals(4, m("m1").getAsJsonObject("sideA").getAsJsonArray("pickList").size());

        // Step 5: alice bans one of bob's picks (after choosing one).
        bob.post("match/pick", "mid=m1&heroNames=saman,fashi,lieren,zhanshi");
        poll("the ban step", () -> shown(root, R.id.bt_ban) != null);
        assertEquals(screen.getString(R.string.ban_hero), text(root, R.id.tv_pick_or_ban));
        shown(root, R.id.bt_ban).performClick();
        // A ban with no hero chosen is refused by a toast.
        assertEquals(screen.getString(R.string.must_ban_hero), ShadowToast.getTextOfLatestToast());
        // Choosing bob's first pick, saman, then idling so the selection takes effect before the
        // ban tap.
        shown(root, R.id.fl_pick_hero0_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown(root, R.id.bt_ban).performClick();
        AppRun.waitFor("alice's ban", () -> screen.getString(R.string.wait_rival_ban).equals(text(root, R.id.tv_pick_or_ban_tip)));
        assertNull(shown(root, R.id.bt_ban));
        // The ban lands in side A's banList as the chosen hero's id.
        assertTrue(m("m1").getAsJsonObject("sideA").get("banList").toString().contains("\"id\":\"saman\""));

        // Step 6: the heroes, bans shaded; alice reports her win.
        bob.post("match/ban", "mid=m1&heroNames=mushi");
        poll("the report step", () -> shown(root, R.id.tv_wait_to_commit) != null);
        // One ban is shaded on each side: slot a3 on alice's and b0, bob's first pick, on bob's,
        // while a0 stays unshaded.
        assertTrue(shown(root, R.id.iv_avatar_ban_a3) != null && shown(root, R.id.iv_avatar_ban_b0) != null);
        assertNull(shown(root, R.id.iv_avatar_ban_a0));
        confirm(root, "第1局我赢了");
        AppRun.waitFor("alice's report", () -> "你已提交第1局结果：胜，等待对手提交".equals(text(root, R.id.tv_wait_rival_to_commit_detail)));

        // Step 7: bob claims the round; alice's second report still conflicts.
        bob.post("match/choosewinner", "mid=m1&winnerId=10002&rechoose=false");
        poll("the conflict", () -> shown(root, R.id.bt_submit_again) != null);
        assertEquals("第1局结果待提交", text(root, R.id.tv_commit_conflict_status));
        shown(root, R.id.bt_submit_again).performClick();
        // serial is read before the resubmit so the wait can tell when the server has taken the
        // new report, since the conflict view looks the same before and after.
        int serial = m("m1").get("serial").getAsInt();
        shown(root, R.id.bt_win).performClick();
        AppRun.waitFor("alice's second report", () -> m("m1").get("serial").getAsInt() > serial && shown(root, R.id.bt_submit_again) != null);
        // The match stays on step 7, because alice repeating her report does not settle the
        // conflict.
        assertEquals(7, m("m1").get("step").getAsInt());

        // Bob gives in: 1:0; round 2 agreed: 2:0 and the match is over.
        bob.post("match/choosewinner", "mid=m1&winnerId=10001&rechoose=true");
        poll("round 2", () -> "1:0".equals(text(root, R.id.tv_score)) && shown(root, R.id.tv_wait_to_commit) != null);
        confirm(root, "第2局我赢了");
        AppRun.waitFor("alice's report", () -> shown(root, R.id.tv_wait_rival_to_commit) != null);
        // Bob agreeing on round 2 makes it 2:0, which ends the match.
        bob.post("match/choosewinner", "mid=m1&winnerId=10001&rechoose=false");
        poll("the end", () -> screen.getString(R.string.match_over).equals(text(root, R.id.tv_game_status)));
        assertEquals("2:0", text(root, R.id.tv_score));
        assertEquals("比赛结束，alice 获胜", text(root, R.id.tv_game_status_detail));
        assertEquals(Arrays.asList("胜", "负"), Arrays.asList(text(a, R.id.tv_tip), text(b, R.id.tv_tip)));

        // No more polls once over; the refreshed list shows the winner.
        int reads = m("m1").get("reads").getAsInt();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(reads, m("m1").get("reads").getAsInt());
        MyMatchFragment list = myMatches(main);
        // A refresh started by hand reloads the list, whose first row, m1, must now mark alice as
        // winner.
        list.swipeLayout.setRefreshing(true);
        RecyclerView rows = (RecyclerView) list.getView().findViewById(R.id.swipe_target);
        AppRun.waitFor("the winner in the list", () -> rows.getChildAt(0).findViewById(R.id.iv_winner_a).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theScreensLinksOpenTheProfileTheChatRoomAndTheReferee() {
        MatchDetailActivity screen = openM1(openMyMatches());
        // Bob's card opens his profile with his user id.
        screen.findViewById(R.id.playerB_avatar_container).performClick();
        assertEquals("10002", started(screen, UserInfoActivity.class).getStringExtra("userId"));
        screen.findViewById(R.id.iv_chat).performClick();
        Intent chat = started(screen, ChatActivity.class);
        // The chat room is keyed by the match id, and the type extra names what kind of id it is.
        assertEquals(Arrays.asList("m1", "matchId"), Arrays.asList(chat.getStringExtra("chatId"), chat.getStringExtra("chatType")));
        // Idling lets the click debounce reopen before the next tap, as settle does between tests.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_menu).performClick();
        // The referee link opens a URI with this scheme rather than a screen of the app.
        assertEquals("mqqwpa", shadowOf(screen).getNextStartedActivity().getData().getScheme());
        LSJApplication.logout();
        shadowOf(Looper.getMainLooper()).idle();
        // Once logged out, the chat link sends the user to login instead.
        screen.findViewById(R.id.iv_chat).performClick();
        started(screen, UserLoginActivity.class);
    }

    @Test
    public void waitingStepsShowTheStartOrTheRivalsMatchAndPollingEndsWithTheScreen() throws Exception {
        // alice is set as the current user directly, with no login screen, because these matches
        // are opened by id.
        LSJApplication.setCurrentUser(new Gson().fromJson("{\"uid\":\"10001\",\"uname\":\"alice\"}", User.class));
        ActivityController<MatchDetailActivity> m3 = open("m3");
        View a = m3.get().findViewById(R.id.playerA_avatar_container), b = m3.get().findViewById(R.id.playerB_avatar_container);
        // m3 starts about two hours out, and the pattern allows for a tick passing before the
        // check.
        AppRun.waitFor("the countdown to the start", () -> text(b, R.id.tv_tip).matches("距开赛 (01:59:..|02:00:00)"));
        // Alice's card shows the start time as yyyy/MM/dd HH:mm.
        assertTrue(text(a, R.id.tv_tip).matches("开赛时间 \\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d"));
        assertEquals(Arrays.asList("等待比赛开始", "未开始"), Arrays.asList(text(m3.get().findViewById(android.R.id.content),
                R.id.tv_game_status), ((TextView) m3.get().findViewById(R.id.tv_total_time)).getText().toString()));
        // The screen polls even before the start, so the server's read count must grow.
        int reads = m("m3").get("reads").getAsInt();
        poll("a poll", () -> m("m3").get("reads").getAsInt() > reads);
        // After destroy, 10 s of virtual time adds no reads, so the timer stops with the screen.
        m3.pause().stop().destroy();
        int closed = m("m3").get("reads").getAsInt();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(closed, m("m3").get("reads").getAsInt());

        MatchDetailActivity m2 = open("m2").get();
        View rival = m2.findViewById(R.id.playerB_avatar_container);
        // In m2 the rival is still busy in m1, so his card offers to watch that match.
        AppRun.waitFor("the rival's match", () -> m2.getString(R.string.goto_watch_match).equals(text(rival, R.id.tv_tip)));
        assertEquals("对手所在比赛 m1 进行中", text(rival, R.id.tv_avatar_match));
        // Tapping the tip opens the rival's match screen.
        shown(rival, R.id.tv_tip).performClick();
        assertEquals("m1", started(m2, MatchDetailActivity.class).getStringExtra("matchId"));

        MatchDetailActivity m0 = open("m0").get();
        // m0 is a bye: alice advances without an opponent.
        AppRun.waitFor("the bye", () -> "对手轮空，alice 晋级".equals(text(m0.findViewById(android.R.id.content), R.id.tv_game_status_detail)));
    }

    @Test
    public void aPlayerUploadsAScreenshotToHisOwnTabAndViewsIt() throws Exception {
        MatchDetailActivity screen = openM1(openMyMatches());
        View root = screen.findViewById(android.R.id.content);
        // Both players ready up, then the test polls until the pick step, where the upload link is
        // shown.
        shown(root, R.id.bt_ready).performClick();
        new Player("bob", "bob12345").post("match/ready", "mid=m1");
        poll("the pick step", () -> shown(root, R.id.bt_confirm_pick) != null);
        shown(root, R.id.tv_upload).performClick();
        UploadPicActivity upload = AppRun.next(screen, UploadPicActivity.class);

        TabLayout tabs = (TabLayout) upload.findViewById(R.id.tabs);
        // The tabs appear once the match is loaded, one per player, with alice's first.
        AppRun.waitFor("the two tabs", () -> tabs.getTabCount() == 2);
        assertEquals("alice bob", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText());
        // Each tab's page is a child fragment of the screen's content fragment: index 0 is alice's
        // page and index 1 is bob's.
        List<Fragment> pages = upload.getSupportFragmentManager().findFragmentById(android.R.id.content).getChildFragmentManager().getFragments();
        View mine = pages.get(0).getView(), bobs = pages.get(1).getView();
        // Alice's page has seven empty slots, each offering a submit button.
        assertEquals(7, AppRun.texts(mine).stream().filter("提交截图"::equals).count());

        // Only bob fills his slots.
        Dialog before = ShadowDialog.getLatestDialog();
        // Tapping a slot on bob's page opens no dialog, so the latest dialog is still the one from
        // before.
        shown(bobs.findViewById(R.id.fl_container2), R.id.tv_operate).performClick();
        assertSame(before, ShadowDialog.getLatestDialog());

        // Alice fills game 1's slot from the gallery, then views it.
        View slot = mine.findViewById(R.id.fl_container2);
        // fl_container2 holds game 1's slot and matches index 2 of the server's printScreens.
        assertEquals("第1局截图", text(slot, R.id.tv_desc));
        shown(slot, R.id.tv_operate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_choose_photo).performClick();
        // Choosing from the gallery starts an activity for result, which the test answers itself.
        ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        // Registering bytes for this URI lets the screen read the picture through the content
        // resolver when the result arrives.
        Uri picture = Uri.parse("content://media/external/images/1");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picture,
                new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3}));
        // Delivering RESULT_OK with the URI as data starts the upload.
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        AppRun.waitFor("the uploaded screenshot", () -> "查看截图".equals(text(slot, R.id.tv_operate)));
        // The server stores a .png path in slot 2 once the upload is done.
        assertTrue(m("m1").getAsJsonArray("printScreens").get(2).getAsJsonObject().get("afilePath").getAsString().endsWith(".png"));
        shown(slot, R.id.tv_operate).performClick();
        // Viewing shows the picture full size on alice's page.
        AppRun.waitFor("the full-size picture", () -> mine.findViewById(R.id.iv_pic).getVisibility() == View.VISIBLE);
    }

    /** From the app's start: the tab asks for a login; alice's list loads. */
    private static MainActivity openMyMatches() {
        // Tab index 2 opens My matches, and for a logged-out user the tap opens login; after
        // logging in, the wait holds until the visible fragment lists Winter cup.
        MainActivity main = AppRun.startApp();
        ((BottomTabLayout) main.findViewById(R.id.bottom_tab_layout)).getChildAt(2).performClick();
        AppRun.logIn(AppRun.next(main, UserLoginActivity.class), "alice", "alice123");
        AppRun.waitFor("alice's matches", () -> myMatches(main) != null && AppRun.texts(myMatches(main).getView()).contains("Winter cup"));
        return main;
    }

    /**
     * Returns the first visible MyMatchFragment, or null before the tab has added one, so callers
     * check for null first.
     */
    private static MyMatchFragment myMatches(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyMatchFragment && !f.isHidden()) return (MyMatchFragment) f;
        }
        return null;
    }

    /** The list's first row, m1, opened on its ready step. */
    private static MatchDetailActivity openM1(MainActivity main) {
        ((RecyclerView) myMatches(main).getView().findViewById(R.id.swipe_target)).getChildAt(0).performClick();
        // The wait ends when the ready button is visible, which happens only on the ready step.
        MatchDetailActivity screen = AppRun.next(main, MatchDetailActivity.class);
        AppRun.waitFor("the ready step", () -> shown(screen.findViewById(android.R.id.content), R.id.bt_ready) != null);
        return screen;
    }

    /**
     * setup() runs the activity up to resumed, and the controller is returned so a test can end it
     * with pause, stop and destroy.
     */
    private static ActivityController<MatchDetailActivity> open(String mid) {
        return Robolectric.buildActivity(MatchDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity.class).putExtra("matchId", mid)).setup();
    }

    /**
     * Returns the backend's stored JSON for a match, with fields such as reads, serial, step,
     * sideA and printScreens.
     */
    private JsonObject m(String mid) {
        return run.server.backend().routes(MatchRoutes.class).match(mid);
    }

    private static Intent started(Activity from, Class<?> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call checks
        // the next screen opened.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the report button of that text and confirms in the dialog. */
    private static void confirm(View root, String button) {
        View win = shown(root, R.id.bt_win);
        // The button label tells which round is being reported.
        assertEquals(button, ((TextView) win).getText().toString());
        // The positive button of the confirmation dialog sends the report.
        win.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The shown view with this id under root (panels and both player cards reuse ids). */
    private static View shown(View root, int id) {
        // A hidden node prunes its whole subtree, so a visible view under a GONE panel is not
        // found.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root.getId() == id) return root;
        // The search is depth-first, and the first visible match in child order wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shown(((ViewGroup) root).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    private static String text(View root, int id) {
        View view = shown(root, id);
        // Returns null when nothing visible matches, and the view found must be a TextView.
        return view == null ? null : ((TextView) view).getText().toString();
    }

    /** Lets the clock run (the screen polls every 3 s) until the condition holds. */
    private static void poll(String what, Callable<Boolean> condition) throws Exception {
        // The deadline is 10 s of real time. Each turn checks the condition first, then advances
        // 500 ms of virtual time and sleeps 20 ms so background replies can arrive, so one 3 s
        // poll period takes six turns.
        for (long end = System.currentTimeMillis() + 10_000; !condition.call(); Thread.sleep(20)) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /** A player on another device: his actions go to the server as the app sends them. */
    private static class Player {
        private String cookie;

        Player(String name, String password) throws Exception {
            // The login form sends the password's MD5 as 32 hex digits. BigInteger(1, …) reads the
            // digest as positive and %032x keeps leading zeros, so a digest starting with 0x0f
            // gives "0f…" and not "f…". The assertion requires errno 0.
            byte[] md5 = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            assertEquals(0, post("user/login", "uname=" + name + "&pwmd5=" + String.format("%032x", new BigInteger(1, md5))).get("errno").getAsInt());
        }

        JsonObject post(String path, String form) throws Exception {
            // Each call opens a new connection, and setDoOutput makes it a POST with the form as
            // its body.
            HttpURLConnection c = (HttpURLConnection) new URL(Backend.BASE + "/api/" + path).openConnection();
            c.setDoOutput(true);
            // The session cookie from the login goes on every later request.
            if (cookie != null) c.setRequestProperty("Cookie", cookie);
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            // Only the name=value part before the first ";" is kept, so "sid=x; Path=/" becomes
            // "sid=x"; a later Set-Cookie replaces it.
            if (c.getHeaderField("Set-Cookie") != null) cookie = c.getHeaderField("Set-Cookie").split(";")[0];
            return new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
