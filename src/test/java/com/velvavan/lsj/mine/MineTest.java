/*
 * Exercises the Mine tab and the screens it leads to against the AppRun stub server. Most tests
 * start from mineTab, which opens the app, switches to the fourth bottom tab and logs in through
 * the header's prompt. Screens the tab does not reach are then built directly with start and rely
 * on that login. Helpers find views in a fragment, activity, dialog or plain view. Results are
 * read from the texts on screen, the latest toast, and the stub backend's JSON records, some
 * reached by reflection into fields the tests cannot name. A started activity is either inspected
 * through its intent with started, or entered with AppRun.next when the test goes on in the new
 * screen.
 */
package com.velvavan.lsj.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvavan.lsj.AppRun;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.MainActivity;
import com.velvavan.lsj.R;
import com.velvavan.lsj.challenge.detail.ChallengeDetailActivity;
import com.velvavan.lsj.chatlist.appliedlist.AppliedListActivity;
import com.velvavan.lsj.clubcreate.CreateClubActivity;
import com.velvavan.lsj.clubdetail.ClubDetailActivity;
import com.velvavan.lsj.geetest.GtDialog;
import com.velvavan.lsj.leancloud.ThreadActivity;
import com.velvavan.lsj.matchintroduction.MatchIntroductionActivity;
import com.velvavan.lsj.mine.accountdetail.AccountDetailActivity;
import com.velvavan.lsj.mine.alipay.AlipayAccountActivity;
import com.velvavan.lsj.mine.buyrecord.BuyRecordActivity;
import com.velvavan.lsj.mine.challengerecord.ChallengeRecordActivity;
import com.velvavan.lsj.mine.club.MyClubActivity;
import com.velvavan.lsj.mine.gameid.GameIdActivity;
import com.velvavan.lsj.mine.more.MoreActivity;
import com.velvavan.lsj.mine.myfriend.MyFriendActivity;
import com.velvavan.lsj.mine.topup.TopUpActivity;
import com.velvavan.lsj.mine.tournamentrecord.TournamentRecordActivity;
import com.velvavan.lsj.mine.withdraw.WithdrawActivity;
import com.velvavan.lsj.model2.Label;
import com.velvavan.lsj.moneyrecord.MoneyRecordActivity;
import com.velvavan.lsj.searchfriend.SearchFriendActivity;
import com.velvavan.lsj.storelist.detail.StoreItemDetailActivity;
import com.velvavan.lsj.stubserver.AccountRoutes;
import com.velvavan.lsj.stubserver.Backend;
import com.velvavan.lsj.stubserver.ChatStoreRoutes;
import com.velvavan.lsj.stubserver.MineRoutes;
import com.velvavan.lsj.userinfo.UserInfoActivity;
import com.velvavan.lsj.userlogin.UserLoginActivity;
import com.velvavan.lsj.util.PrefsUtil;
import com.velvavan.lsj.widget.BottomTabLayout;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Mine's jobs from the app's start (the Mine tab, logged in through its prompt) against the stub
 * server; the screens this version opens nowhere are started as the host would, once logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @Rule
    public AppRun run = new AppRun();

    /** The app's start, tab 3, then the header's login prompt. */
    private static MineFragment mineTab(String name, String password) {
        MainActivity main = AppRun.startApp();
        ((BottomTabLayout) main.findViewById(R.id.bottom_tab_layout)).getChildAt(3).performClick();
        // Lets the tab switch finish before the fragment is looked up and checked.
        idle();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName());
        // The tab must be shown and logged out, with the no-login header visible; otherwise the
        // tap below would not lead to the login screen.
        assertTrue(!mine.isHidden() && view(mine, R.id.fl_user_no_login).getVisibility() == View.VISIBLE);
        tap(mine, R.id.fl_user_no_login);
        // The login runs inside reloaded, so mineTab returns only after the tab has reloaded both
        // the user and the club lists for the new login.
        reloaded(mine, () -> AppRun.logIn(AppRun.next(main, UserLoginActivity.class), name, password));
        assertTrue(texts(mine).contains(name));
        return mine;
    }

    /**
     * Runs send, which leads to a "login_state_change" broadcast, and waits until the tab has shown
     * both reloads the broadcast starts: a new user (user/userInfo) and new club lists (club/getinfo).
     */
    private static void reloaded(MineFragment mine, Runnable send) {
        // When the broadcast arrives, slot 0 takes the current user and slot 1 the tab's clubs;
        // the condition below compares against these snapshots by reference.
        Object[] atBroadcast = new Object[2];
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) { // after the tab's own receiver
                atBroadcast[0] = LSJApplication.getCurrentUser();
                atBroadcast[1] = mine.clubs;
            }
        };
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(mine.getActivity());
        broadcasts.registerReceiver(receiver, new IntentFilter("login_state_change"));
        send.run();
        // A non-null slot 0 shows that the broadcast arrived. A different user object and a
        // different clubs value show that both reloads finished after it.
        AppRun.waitFor("the reloaded user and clubs", () -> atBroadcast[0] != null
                && LSJApplication.getCurrentUser() != atBroadcast[0] && mine.clubs != atBroadcast[1]);
        // Unregistered after the wait so that the receiver, which captures this tab, does not
        // catch broadcasts from later steps.
        broadcasts.unregisterReceiver(receiver);
    }

    /** Also ends ButterKnife's click debouncing, which would otherwise outlast a test. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view id in a Fragment, Activity, Dialog or View. */
    private static View view(Object in, int id) {
        // Checks the types in the order Fragment, Activity, Dialog. Anything else is cast to View,
        // so any other type fails with a ClassCastException.
        return in instanceof Fragment ? ((Fragment) in).getView().findViewById(id) : in instanceof Activity
                ? ((Activity) in).findViewById(id) : in instanceof Dialog ? ((Dialog) in).findViewById(id) : ((View) in).findViewById(id);
    }

    private static void tap(Object in, int id) {
        view(in, id).performClick();
    }

    private static void type(Object in, int id, String text) {
        ((EditText) view(in, id)).setText(text);
    }

    private static List<String> texts(Object in) {
        // A fragment is searched from its root view; anything else is searched from its
        // android.R.id.content view, found through view.
        return AppRun.texts(in instanceof Fragment ? ((Fragment) in).getView() : view(in, android.R.id.content));
    }

    private static void waitForText(Object in, String text) {
        AppRun.waitFor(text, () -> texts(in).contains(text));
    }

    private static void waitForToast(String text) {
        AppRun.waitFor("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static View row(Activity activity, String text) {
        // Only the children the RecyclerView has laid out are searched, so a row not yet bound
        // fails, and the message lists the texts the list does show.
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + AppRun.texts(list));
    }

    /** What from started, which must be of class type; not started here, so no request of it outlives the test. */
    private static Intent started(Activity from, Class<? extends Activity> type) {
        // getNextStartedActivity removes the intent from the shadow's record, so each call reads
        // the next start. If nothing was started, getComponent fails on the null intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The string extra key of what from started, which must be of class type. */
    private static String extra(Activity from, Class<? extends Activity> type, String key) {
        return started(from, type).getStringExtra(key);
    }

    private static void back(Activity activity) {
        // Taps the title bar's back view; after idle the activity must be finishing.
        tap(activity, R.id.iv_action);
        idle();
        assertTrue(activity.isFinishing());
    }

    /** Asks the Alipay dialog for an SMS code (captcha passed); returns the code the server sent. */
    private String smsCode(Dialog alipay) {
        // Tapping tv_sms asks for a code, and a GtDialog captcha appears first.
        tap(alipay, R.id.tv_sms);
        AppRun.waitFor("the captcha", () -> ShadowDialog.getLatestDialog() instanceof GtDialog);
        ViewGroup content = (ViewGroup) view(ShadowDialog.getLatestDialog(), android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(1).performClick();
        waitForToast(alipay.getContext().getString(R.string.send_sms_code_success));
        // Reads the sent code back from the stub's AccountRoutes for this phone number, whose
        // masked form the header shows for alice.
        return run.server.backend().routes(AccountRoutes.class).smsCode("13800000001");
    }

    private JsonObject user(String uid) {
        return run.server.backend().user(uid);
    }

    private JsonObject club(String clubId) {
        // The backend keeps clubs in a private map keyed by club id; the unchecked cast assumes
        // JsonObject values.
        return ((Map<?, JsonObject>) field(run.server.backend(), "clubs")).get(clubId);
    }

    /** A field of the server's classes, which tests can't name. */
    private static Object field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the runtime class's own fields, not inherited ones. A
            // missing field turns into an IllegalStateException that fails the test.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Dialog open(MineFragment mine, int id) {
        // Returns the latest dialog Robolectric recorded, expected to be the one the tap opened;
        // nothing checks that it is new.
        tap(mine, id);
        return ShadowDialog.getLatestDialog();
    }

    private static void confirm(Dialog dialog, int input, String text) {
        type(dialog, input, text);
        tap(dialog, R.id.bt_confirm);
    }

    private static boolean shows(MineFragment mine, Object... texts) {
        // Integer arguments are taken as string resource ids and replaced in the array by their
        // text, so calls can mix resources and literal strings.
        for (int i = 0; i < texts.length; i++) if (texts[i] instanceof Integer) texts[i] = mine.getString((Integer) texts[i]);
        return texts(mine).containsAll(Arrays.asList(texts));
    }

    @Test
    public void headerShowsTheUserReloadsOnLoginChangeAndOpensTheAccount() {
        MineFragment mine = mineTab("alice", "alice123");
        // The header must show alice's uid, 5000 MMB, her masked email and phone, 120 RMB, no
        // bound Alipay account and the check-in label.
        assertTrue(texts(mine).toString(), shows(mine, mine.getString(R.string.uid_is, "10001"), "5000",
                mine.getString(R.string.email_is, "a****@lsj.test"), mine.getString(R.string.phone_is, "138****0001"),
                mine.getString(R.string.money_num, "120"), R.string.no_alipay_account, R.string.check_in));
        // With no MMB, the exchange button must be disabled after the broadcast reload. At 3000 it
        // must come back through the reload on pause and resume.
        user("10001").addProperty("mmb", 0);
        reloaded(mine, () -> LocalBroadcastManager.getInstance(mine.getActivity()).sendBroadcast(new Intent("login_state_change")));
        assertFalse(view(mine, R.id.bt_mmb_withdraw).isEnabled());
        user("10001").addProperty("mmb", 3000);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(mine.getActivity());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(mine.getActivity());
        AppRun.waitFor("the reload on resume", () -> view(mine, R.id.bt_mmb_withdraw).isEnabled() && shows(mine, "3000"));
        tap(mine, R.id.fl_user_login);
        // A tap on the logged-in header opens the account detail screen.
        started(mine.getActivity(), AccountDetailActivity.class);
    }

    @Test
    public void signInOncePerDay() {
        MineFragment mine = mineTab("alice", "alice123");
        // A check-in adds 100 MMB, so 5000 becomes 5100.
        tap(mine, R.id.fl_sign);
        waitForToast("signed in: +100 MMB");
        AppRun.waitFor("the signed state", () -> shows(mine, R.string.checked_in, "5100"));
        mine.presenter.showLoading(); // as a second tap would if the header had not been reloaded
        // The server refuses the repeat, and the backend balance stays 5100.
        waitForToast("already signed in today");
        assertEquals(5100, user("10001").get("mmb").getAsInt());
        user("10001").addProperty("signDay", "2000-01-01"); // as on the next day
        reloaded(mine, () -> LocalBroadcastManager.getInstance(mine.getActivity()).sendBroadcast(new Intent("login_state_change")));
        // With the sign day moved back, the reloaded header offers check-in again.
        assertTrue(shows(mine, R.string.check_in));
    }

    @Test
    public void withdrawAndExchangeChangeTheBalances() {
        MineFragment mine = mineTab("alice", "alice123");
        // alice starts with 120 RMB. An empty input and 9 are refused at once, with no wait, since
        // 10 is the minimum. 500 reaches the server and is refused. 50 leaves 120 - 50 = 70 and
        // closes the dialog.
        Dialog withdraw = open(mine, R.id.bt_rmb_withdraw);
        confirm(withdraw, R.id.et_input, "");
        assertEquals("输入金额格式有误", ShadowToast.getTextOfLatestToast());
        confirm(withdraw, R.id.et_input, "9");
        assertEquals(mine.getString(R.string.alipay_withdraw_min_value, "10"), ShadowToast.getTextOfLatestToast());
        confirm(withdraw, R.id.et_input, "500");
        waitForToast("not enough RMB");
        confirm(withdraw, R.id.et_input, "50");
        AppRun.waitFor("the new balance", () -> shows(mine, mine.getString(R.string.money_num, "70")));
        assertFalse(withdraw.isShowing());

        Dialog exchange = open(mine, R.id.bt_mmb_withdraw);
        // Three million units cost three thousand million MMB, past int range, and are refused.
        confirm(exchange, R.id.et_input, "3000000");
        assertEquals(mine.getString(R.string.need_pay_mmb, "3000000000"), ((TextView) view(exchange, R.id.tv_need_pay)).getText().toString());
        assertEquals("萌妹币不足", ShadowToast.getTextOfLatestToast());
        // The rate is 1000 MMB per unit, so 6 units need 6000 against the 5000 held and are
        // refused.
        confirm(exchange, R.id.et_input, "6");
        assertEquals("萌妹币不足", ShadowToast.getTextOfLatestToast());
        // 0 is refused with the format message, not the balance one.
        confirm(exchange, R.id.et_input, "0");
        assertEquals("输入格式有误", ShadowToast.getTextOfLatestToast());
        // 2 units cost 2000, so MMB goes from 5000 to 3000 and RMB from 70 to 72. Both results are
        // checked on screen and in the backend.
        confirm(exchange, R.id.et_input, "2");
        AppRun.waitFor("both balances", () -> shows(mine, "3000", mine.getString(R.string.money_num, "72")));
        JsonObject alice = user("10001");
        assertEquals("72/3000", alice.get("rmb") + "/" + alice.get("mmb"));
    }

    @Test
    public void bindAlipayWithTheSmsCode() {
        MineFragment mine = mineTab("alice", "alice123");
        Dialog add = open(mine, R.id.fl_alipay);
        type(add, R.id.et_account, "alice@pay.test");
        type(add, R.id.et_name, "Alice Li");
        String code = smsCode(add);
        // Picks a code that is sure to differ from the one sent, so the first confirm must be
        // refused.
        confirm(add, R.id.et_verify, code.equals("000000") ? "000001" : "000000");
        waitForToast("wrong SMS code");
        add.show();
        confirm(add, R.id.et_verify, code);
        waitForText(mine, "alice@pay.test");
        // Once the account is bound, it is shown in the tab and the iv_modify view appears.
        assertEquals(View.VISIBLE, view(mine, R.id.iv_modify).getVisibility());
    }

    @Test
    public void clubPanelCancelsARequestReloadsOnClubEventsAndOffersToCreateAClub() {
        // Before login, c1 gets an "applies" array holding a request from alice. The test keeps
        // the same JsonArray object so it can check and refill it later.
        JsonObject apply = new JsonObject();
        apply.addProperty("uid", "10001");
        JsonArray applies = new JsonArray();
        club("c1").add("applies", applies);
        applies.add(apply);
        MineFragment mine = mineTab("alice", "alice123");
        waitForText(mine, "Night owls");
        View row = ((ViewGroup) view(mine, R.id.club_container)).getChildAt(0);
        // A pending request shows as a cancel action on the club row.
        assertEquals(mine.getString(R.string.cancel_apply), ((TextView) view(row, R.id.tv_operate)).getText().toString());
        row.performClick();
        assertEquals("c1", extra(mine.getActivity(), ClubDetailActivity.class, "clubId"));
        // Cancelling empties the backend's request list, and the tab then shows no clubs for
        // alice.
        tap(row, R.id.tv_operate);
        AppRun.waitFor("the empty list", () -> shows(mine, R.string.not_join_any_club));
        assertEquals(0, applies.size());
        // A second cancel, sent straight through the presenter, is refused by the server.
        mine.presenter.cancelApply("c1");
        waitForToast("no request to cancel");
        applies.add(apply);
        // After the request is added back, posting an "apply" Label on EventBus makes the tab
        // reload and show the club again.
        EventBus.getDefault().post(new Label("apply"));
        waitForText(mine, "Night owls");

        // With no created clubs, the fl_created view shows the create_club text, and tv_action
        // opens CreateClubActivity.
        tap(mine, R.id.fl_created);
        assertTrue(shows(mine, R.string.create_club));
        tap(mine, R.id.tv_action);
        started(mine.getActivity(), CreateClubActivity.class);
    }

    @Test
    public void createdClubsShowTheirStates() {
        // c2's "state" is changed before bob logs in. The created-clubs list must then show Night
        // owls along with the two labels checked below.
        club("c2").addProperty("state", "verifying");
        MineFragment mine = mineTab("bob", "bob12345");
        tap(mine, R.id.fl_created);
        AppRun.waitFor("the created clubs", () -> shows(mine, "Night owls", "创建比赛", "审核中"));
        ViewGroup clubs = (ViewGroup) view(mine, R.id.club_container);
        // The first row's operate view only opens a dialog with the create_match_need_goto_web
        // message; the row itself opens c1.
        tap(clubs.getChildAt(0), R.id.tv_operate);
        assertEquals(mine.getString(R.string.create_match_need_goto_web),
                ((TextView) view(ShadowDialog.getLatestDialog(), android.R.id.message)).getText().toString());
        clubs.getChildAt(0).performClick();
        assertEquals("c1", extra(mine.getActivity(), ClubDetailActivity.class, "clubId"));
    }

    @Test
    public void gameIdsAreListedAndAddedWithABattleTag() {
        MineFragment mine = mineTab("alice", "alice123");
        tap(mine, R.id.game_id);
        // The list starts with alice's one game id.
        GameIdActivity ids = AppRun.next(mine.getActivity(), GameIdActivity.class);
        waitForText(ids, "Alice#1234");
        // The seven-character Ally#12 is expected to be refused with the form error. Only
        // Ally#4321 is saved, leaving two game accounts in the backend.
        for (String gid : new String[]{"Ally#12", "Ally#4321"}) {
            tap(ids, R.id.tv_menu);
            confirm(ShadowDialog.getLatestDialog(), R.id.et_game_id, gid);
            if (gid.length() == 7) assertEquals(mine.getString(R.string.game_id_form_error), ShadowToast.getTextOfLatestToast());
        }
        waitForText(ids, "Ally#4321");
        assertEquals(2, user("10001").getAsJsonArray("gameAccounts").size());
        back(ids);
    }

    @Test
    public void recordsOpenTheirTournamentsAndGroupWithdrawalsByMonth() {
        MineFragment mine = mineTab("alice", "alice123");
        tap(mine, R.id.tournament_record);
        TournamentRecordActivity tournaments = AppRun.next(mine.getActivity(), TournamentRecordActivity.class);
        waitForText(tournaments, "Autumn cup");
        // The Autumn cup row must show 3. Tapping Overwatch night only toasts goto_web, while
        // Autumn cup opens its introduction with tid t0.
        assertTrue(AppRun.texts(row(tournaments, "Autumn cup")).contains("3"));
        row(tournaments, "Overwatch night").performClick();
        assertEquals(mine.getString(R.string.goto_web), ShadowToast.getTextOfLatestToast());
        row(tournaments, "Autumn cup").performClick();
        assertEquals("t0", extra(tournaments, MatchIntroductionActivity.class, "tid"));

        tap(mine, R.id.withdraw_record);
        WithdrawActivity withdrawals = AppRun.next(mine.getActivity(), WithdrawActivity.class);
        waitForText(withdrawals, "bank holiday");
        // The label is built for the day 44 days back, the month the test expects the "bank
        // holiday" withdrawal to fall in. Calendar.MONTH counts from 0, so a day in April gives 3,
        // and + 1 makes the label 4.
        Calendar month = Calendar.getInstance();
        month.add(Calendar.DAY_OF_MONTH, -44);
        String label = mine.getString(R.string.month_recod, String.valueOf(month.get(Calendar.MONTH) + 1));
        assertTrue(AppRun.texts(row(withdrawals, "bank holiday")).containsAll(Arrays.asList(label, "¥20", "paid")));
        assertTrue(AppRun.texts(row(withdrawals, "¥50")).contains("--"));

        // MoneyRecordActivity is built directly. Both of its record tabs must have loaded before
        // the test ends.
        MoneyRecordActivity money = Robolectric.buildActivity(MoneyRecordActivity.class).setup().get();
        AppRun.waitFor("both record tabs", () -> texts(money).contains("bank holiday")
                && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing)); // their loading dialogs closed
    }

    private static <T extends Activity> T start(Class<T> type, String userId) {
        // userId may be null. putExtra then stores a null string, which getStringExtra reads back
        // as null, the same as no extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("userId", userId);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Pulls to refresh: runs the listener that the screen gave its SwipeRefreshLayout. */
    private static void pull(Activity activity) throws ReflectiveOperationException {
        // mListener is SwipeRefreshLayout's private field set by setOnRefreshListener. Calling it
        // directly runs the screen's refresh without a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(view(activity, R.id.swipe_layout))).onRefresh();
    }

    @Test
    public void alipayAccountShowsAndModifiesTheBoundAccount() {
        // Stored before login so the screen loads this account. The text shown must be neither
        // empty nor the raw stored value.
        user("10001").addProperty("alipayAccountName", "13912345678");
        mineTab("alice", "alice123");
        AlipayAccountActivity alipay = start(AlipayAccountActivity.class, null);
        TextView shown = (TextView) view(alipay, R.id.tv_alipay);
        String before = shown.getText().toString();
        assertFalse(before, before.isEmpty() || before.equals("13912345678"));
        tap(alipay, R.id.bt_modify);
        Dialog modify = ShadowDialog.getLatestDialog();
        type(modify, R.id.et_account, "13987654321");
        type(modify, R.id.et_name, "Alice Li");
        // The SMS code comes through the captcha flow in smsCode.
        type(modify, R.id.et_verify, smsCode(modify));
        tap(modify, R.id.bt_confirm);
        // The screen changes to a new text, and the backend then holds the new account.
        AppRun.waitFor("the new account", () -> !shown.getText().toString().equals(before));
        assertEquals("13987654321", user("10001").get("alipayAccountName").getAsString());
        back(alipay);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void buyRecordsListPurchasesRefreshAndOpenTheGoods() throws Exception {
        mineTab("bob", "bob12345");
        BuyRecordActivity records = start(BuyRecordActivity.class, null);
        waitForText(records, "Gaming mouse");
        // The Gaming mouse row shows its buy count and state labels.
        assertTrue(AppRun.texts(row(records, "Gaming mouse")).containsAll(java.util.Arrays.asList("参与5次", "正在竞购中")));
        // A new buy by bob, uid 10002, is added to good g2_1 in the store's private goods map.
        // After a pull, the list must show Headset.
        JsonObject buy = new JsonObject();
        buy.addProperty("uid", "10002");
        buy.addProperty("buyNum", 3);
        buy.addProperty("buyTime", System.currentTimeMillis());
        Object store = run.server.backend().routes(ChatStoreRoutes.class);
        ((Map<String, JsonObject>) field(store, "goods")).get("g2_1").getAsJsonArray("buys").add(buy);
        pull(records);
        waitForText(records, "Headset");
        row(records, "Gaming mouse").performClick();
        assertEquals("g1_0", extra(records, StoreItemDetailActivity.class, "good_id"));
        back(records);
    }

    @Test
    public void challengeRecordsListTheUsersChallenges() {
        mineTab("bob", "bob12345");
        // The challenge record screen takes the user id as "userId". ch1 shows as ongoing, and
        // tapping it opens its detail with "challengeId".
        ChallengeRecordActivity records = start(ChallengeRecordActivity.class, "10002");
        waitForText(records, "ch1");
        assertTrue(AppRun.texts(row(records, "ch1")).contains(records.getString(R.string.ongoing)));
        row(records, "ch1").performClick();
        assertEquals("ch1", extra(records, ChallengeDetailActivity.class, "challengeId"));
    }

    @Test
    public void myClubsShowBothTabsRefreshAndOpenTheClub() throws Exception {
        mineTab("bob", "bob12345");
        // While alice, 10001, is c2's chairman, the second tab lists Campus heroes and the first
        // does not. Once she is added to the members and 10002 is chairman again, a pull lists it
        // in the first tab.
        club("c2").addProperty("chairman", "10001");
        MyClubActivity clubs = start(MyClubActivity.class, "10001");
        TabLayout tabs = (TabLayout) view(clubs, R.id.tabs);
        tabs.getTabAt(1).select();
        waitForText(clubs, "Campus heroes");
        ((ViewGroup) view(clubs, R.id.club_container)).getChildAt(0).performClick();
        assertEquals("c2", extra(clubs, ClubDetailActivity.class, "clubId"));
        tabs.getTabAt(0).select();
        assertFalse(texts(clubs).contains("Campus heroes"));
        club("c2").getAsJsonArray("members").add("10001");
        club("c2").addProperty("chairman", "10002");
        pull(clubs);
        waitForText(clubs, "Campus heroes");
    }

    @Test
    public void moreOpensFeedbackAndDownloadsTheUpdateForInstall() {
        mineTab("alice", "alice123");
        MoreActivity more = start(MoreActivity.class, null);
        tap(more, R.id.fl_feedback);
        // Feedback opens ThreadActivity, and idle settles the looper before the update tap.
        AppRun.next(more, ThreadActivity.class);
        idle();
        tap(more, R.id.fl_update);
        AppRun.waitFor("the update offer", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        // The update check must offer version 1.1.0.
        assertEquals(more.getString(R.string.get_new_version, "1.1.0"),
                ((TextView) view(offer, android.R.id.message)).getText().toString());
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The download id is read from the saved "download_apk_id" preference. The shadow
        // DownloadManager's request under that id must point at the APK path on the stub's base
        // URL.
        long id = PrefsUtil.getLong("download_apk_id");
        DownloadManager downloads = (DownloadManager) more.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        assertEquals(Backend.BASE + "/static/lsj-1.1.0.apk", shadowOf(shadowOf(downloads).getRequest(id)).getUri().toString());
        // The same ACTION_DOWNLOAD_COMPLETE intent is sent twice, with the request's status
        // changed between the two sends.
        Intent complete = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id);
        // A failed download also ends with this broadcast, and installs nothing.
        shadowOf(shadowOf(downloads).getRequest(id)).setStatus(DownloadManager.STATUS_FAILED);
        more.sendBroadcast(complete);
        idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(shadowOf(downloads).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        more.sendBroadcast(complete);
        idle();
        // After a successful download the app starts an ACTION_VIEW intent with the APK MIME type,
        // which is the platform's install request.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void myFriendsListFriendsAndOpenRequestsSearchAndTheirPages() {
        // Adding 10002 to alice's friends before login makes bob appear in the list.
        user("10001").getAsJsonArray("friends").add("10002");
        mineTab("alice", "alice123");
        MyFriendActivity friends = start(MyFriendActivity.class, null);
        waitForText(friends, "bob");
        assertTrue(AppRun.texts(row(friends, "bob")).contains("战斗力800"));
        row(friends, "bob").performClick();
        assertEquals("10002", extra(friends, UserInfoActivity.class, "userId"));
        RecyclerView list = (RecyclerView) view(friends, R.id.recycler_view);
        // Child 0 of the list is not a friend row. Its ll_add opens SearchFriendActivity, and a
        // tap on the row itself opens AppliedListActivity.
        tap(list.getChildAt(0), R.id.ll_add);
        started(friends, SearchFriendActivity.class);
        list.getChildAt(0).performClick();
        started(friends, AppliedListActivity.class);
    }

    @Test
    public void topUpOrdersTheAmountAndShowsThatItIsUnpaid() {
        mineTab("alice", "alice123");
        TopUpActivity topUp = start(TopUpActivity.class, null);
        // alice's 120 RMB balance is shown. The 50 preset sets the pay button's text, and typing
        // 30 replaces it.
        assertTrue(texts(topUp).contains("软妹币余额:120元"));
        tap(topUp, R.id.tv_top_up_50);
        TextView pay = (TextView) view(topUp, R.id.bt_top_up);
        assertEquals("确认充值(￥50元)", pay.getText().toString());
        type(topUp, R.id.et_input, "30");
        assertEquals("确认充值(￥30元)", pay.getText().toString());
        // The order is placed but not paid: the toast says so, the RMB balance stays 120, and the
        // stub's first charge order holds 30.
        pay.performClick();
        waitForToast(topUp.getString(R.string.top_up_unpaid));
        assertEquals(120, user("10001").get("rmb").getAsInt());
        List<?> orders = (List<?>) field(run.server.backend().routes(MineRoutes.class), "chargeOrders");
        assertEquals(30, ((JsonObject) orders.get(0)).get("money").getAsInt());
    }
}
