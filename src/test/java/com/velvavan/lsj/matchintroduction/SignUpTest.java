/*
 * Drives the tournament introduction screen, MatchIntroductionActivity, against the stub server
 * that the AppRun rule provides, and checks the operate button's label and action in each
 * tournament state. A screen is opened either from a home-list row or directly with a "tid" extra
 * through open, and logInThrough turns a logged-out tap into a login on the screen it leads to.
 * Results are read in three places: the button and tv_menu labels, the latest toast, and the
 * server's own records reached through backend(), such as a tournament's "signups" array or a
 * user's "mmb" balance.
 */
package com.velvavan.lsj.matchintroduction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velvavan.lsj.AppRun;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.MainActivity;
import com.velvavan.lsj.R;
import com.velvavan.lsj.dialog.InputTournamentKeyDialog;
import com.velvavan.lsj.home.HomeFragment;
import com.velvavan.lsj.mymatch.matchdetail.MatchDetailActivity;
import com.velvavan.lsj.stubserver.StubServer;
import com.velvavan.lsj.stubserver.TournamentRoutes;
import com.velvavan.lsj.userlogin.UserLoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SignUpTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own rule;
     * run.server is the stub server whose backend state the assertions read.
     */
    @Rule
    public AppRun run = new AppRun();

    /** The tournament screen as a row opens it. */
    static MatchIntroductionActivity open(String tid) {
        // Builds the intent a list row would send, carrying only the tournament id under "tid";
        // setup() takes the activity through create, start and resume before it is returned.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchIntroductionActivity.class).putExtra("tid", tid);
        return Robolectric.buildActivity(MatchIntroductionActivity.class, intent).setup().get();
    }

    static Button button(MatchIntroductionActivity screen) {
        return (Button) screen.findViewById(R.id.bt_operate);
    }

    /**
     * text is a string resource id. The wait passes only when the operate button and the tv_menu
     * view both show that string, so a test also fails if the two labels drift apart.
     */
    static void waitForButton(MatchIntroductionActivity screen, int text) {
        String want = screen.getString(text);
        AppRun.waitFor("the button " + want, () -> want.contentEquals(button(screen).getText())
                && want.contentEquals(((TextView) screen.findViewById(R.id.tv_menu)).getText()));
    }

    /** Taps the button while logged out and logs in on the screen it opens. */
    static void logInThrough(MatchIntroductionActivity screen, String name, String password) {
        // Waits for any label first, so the tap lands on a button that already shows a state.
        // Logged out, that tap is expected to open UserLoginActivity, where the given user logs
        // in.
        AppRun.waitFor("the button", () -> button(screen).getText().length() > 0);
        button(screen).performClick();
        AppRun.logIn(AppRun.next(screen, UserLoginActivity.class), name, password);
    }

    /**
     * Reads the stub backend's record of the tournament and returns its "signups" array as JSON
     * text. Tests can then search it for a uid such as "10001" or compare it whole, as in
     * "[\"10001\"]".
     */
    private String signups(String tid) {
        return run.server.backend().routes(TournamentRoutes.class).tournament(tid).getAsJsonArray("signups").toString();
    }

    @Test
    public void signUpFromAHomeRowThroughTheLoginPrompt() {
        MainActivity main = AppRun.startApp();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        RecyclerView list = (RecyclerView) home.getView().findViewById(R.id.swipe_target);
        AppRun.waitFor("the list", () -> AppRun.texts(list).contains("Winter cup"));
        // The second row of the loaded list; the signups checked below are t1's.
        list.getChildAt(1).performClick();
        MatchIntroductionActivity screen = AppRun.next(main, MatchIntroductionActivity.class);
        // Logged out, the button already offers to sign up. After the login it is tapped again to
        // sign up as alice, whose uid is 10001.
        waitForButton(screen, R.string.goto_sign);
        logInThrough(screen, "alice", "alice123");
        button(screen).performClick();
        waitForButton(screen, R.string.signed);
        assertEquals("signed up", ShadowToast.getTextOfLatestToast());
        assertTrue(signups("t1").contains("10001"));

        // The login also reloaded the home list: the joined tab shows alice's tournaments.
        home.getView().findViewById(R.id.fl_joined_match).performClick();
        // Both of alice's tournaments must appear and "Gold cup" must not, so the tab shows only
        // the tournaments she joined, not the whole list.
        AppRun.waitFor("the joined list", () -> AppRun.texts(list).containsAll(java.util.Arrays.asList("Spring cup", "Summer cup"))
                && !AppRun.texts(list).contains("Gold cup"));
        // A pull shows the row as signed.
        home.onRefresh();
        AppRun.waitFor("the signed label", () -> AppRun.texts(list).containsAll(java.util.Arrays.asList("Winter cup", main.getString(R.string.signed))));
    }

    @Test
    public void aWrongKeyAndTooLittleMoneyAreRefusedAndTheFeeIsPaidFromTheWallet() {
        // t3 needs a key. A wrong key is refused, the dialog stays open and no signup is recorded.
        // The right key signs bob up and closes the dialog.
        MatchIntroductionActivity keyed = open("t3");
        logInThrough(keyed, "bob", "bob12345");
        button(keyed).performClick();
        AppRun.waitFor("the key dialog", () -> ShadowDialog.getLatestDialog() instanceof InputTournamentKeyDialog);
        Dialog key = ShadowDialog.getLatestDialog();
        ((EditText) key.findViewById(R.id.et_input)).setText("guess");
        key.findViewById(R.id.bt_confirm).performClick();
        AppRun.waitFor("the refusal", () -> "wrong key".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(key.isShowing());
        assertEquals("[]", signups("t3"));
        ((EditText) key.findViewById(R.id.et_input)).setText("open-sesame");
        key.findViewById(R.id.bt_confirm).performClick();
        waitForButton(keyed, R.string.signed);
        assertFalse(key.isShowing());

        MatchIntroductionActivity paid = open("t4");
        // Each row holds a name, password, uid and the "mmb" expected after the attempt. The fee
        // is 2000. Bob's 1000 stays 1000 because he is refused. Alice's balance drops to 3000
        // after paying. Only 10001 ends up in t4's signups.
        for (String[] user : new String[][]{{"bob", "bob12345", "10002", "1000"}, {"alice", "alice123", "10001", "3000"}}) {
            // Logs out first, so in each round the button tap leads to the login screen for that
            // round's user.
            LSJApplication.logout();
            logInThrough(paid, user[0], user[1]);
            // Two things keep the waits below from passing on what the previous round left behind:
            // the dialog on record is kept as before, and the toasts are reset.
            Dialog before = ShadowDialog.getLatestDialog();
            ShadowToast.reset();
            button(paid).performClick();
            AppRun.waitFor("the fee dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != before);
            AlertDialog fee = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(paid.getString(R.string.sign_up_need_additional_fee, "2000"), ((TextView) fee.findViewById(android.R.id.message)).getText().toString());
            fee.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Either outcome ends the wait. The balance check after it shows which one the server
            // took.
            AppRun.waitFor("the answer", () -> paid.getString(R.string.signed).contentEquals(button(paid).getText())
                    || "not enough money for the entry fee".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(Integer.parseInt(user[3]), run.server.backend().user(user[2]).get("mmb").getAsInt());
        }
        assertEquals("[\"10001\"]", signups("t4"));
    }

    @Test
    public void eachStageGivesItsButtonAndAction() {
        // Confirming, logged out: the button asks for a login, then confirms.
        MatchIntroductionActivity spring = open("t5");
        // t5 is at its confirm stage. Logged out, the button shows the confirming label; after
        // alice logs in it changes to the confirm action.
        waitForButton(spring, R.string.confirming);
        logInThrough(spring, "alice", "alice123");
        waitForButton(spring, R.string.goto_confirm);
        button(spring).performClick();
        waitForButton(spring, R.string.confirmed);
        assertEquals("confirmed", ShadowToast.getTextOfLatestToast());
        // Playing and confirmed: the button opens alice's match.
        MatchIntroductionActivity summer = open("t6");
        waitForButton(summer, R.string.goto_match);
        button(summer).performClick();
        // The button is expected to start MatchDetailActivity with alice's match id under
        // "matchId".
        assertEquals("m6", AppRun.next(summer, MatchDetailActivity.class).getIntent().getStringExtra("matchId"));
        // A full list signs up on the waiting list.
        MatchIntroductionActivity full = open("t7");
        // t7's list is full, so the button offers the waiting list instead of a normal signup.
        waitForButton(full, R.string.goto_sign_to_wait);
        button(full).performClick();
        waitForButton(full, R.string.signed);
        assertEquals("signed up on the waiting list", ShadowToast.getTextOfLatestToast());
        // t0 has ended; only its label is checked.
        waitForButton(open("t0"), R.string.match_finish);
    }

    @Test
    public void aFailedStatusLoadShowsTheNetworkError() throws Exception {
        // The server keeps its port (other runs wait for it) but answers no API path: 404.
        java.lang.reflect.Field http = StubServer.class.getDeclaredField("server");
        // StubServer keeps its HttpServer in a private field, so reflection is the only way the
        // test can reach it.
        http.setAccessible(true);
        ((com.sun.net.httpserver.HttpServer) http.get(run.server)).removeContext("/api/");
        MatchIntroductionActivity screen = open("t1");
        AppRun.waitFor("the error", () -> screen.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast()));
        // A tap after the failed load must leave the screen open, not finish it.
        button(screen).performClick();
        assertFalse(screen.isFinishing());
    }
}
