/*
 * Robolectric tests of the challenge screens and money dialogs, run against the stub server with
 * alice logged in through ChatTest.aliceLoggedIn. The list test creates a challenge and exchanges
 * RMB for MMB through the dialogs. The detail test cancels a challenge and takes one on. After
 * each step the balances are read straight from the server's backend, so the test checks both what
 * the screen shows and what the server stored. The club dialogs are shown on a bare host and
 * checked for their input rules.
 */
package com.velvavan.lsj.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.velvavan.lsj.AppRun;
import com.velvavan.lsj.R;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.ChallengeApi;
import com.velvavan.lsj.challenge.detail.ChallengeDetailActivity;
import com.velvavan.lsj.dialog.AddClubMoneyDialog;
import com.velvavan.lsj.dialog.AddClubScoreDialog;
import com.velvavan.lsj.leancloud.ChatTest;
import com.velvavan.lsj.mymatch.matchdetail.MatchDetailActivity;
import com.velvavan.lsj.stubserver.ChatStoreRoutes;
import com.velvavan.lsj.userinfo.UserInfoActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChallengeTest {
    @Rule
    public AppRun run = new AppRun();

    /**
     * Gives the backend routes that hold the stored challenges. They are used to read the match id
     * the server gave challenge ch1.
     */
    private ChatStoreRoutes server() {
        return run.server.backend().routes(ChatStoreRoutes.class);
    }

    @Test
    public void theListCreatesAChallengeExchangesMmbAndOpensUsersAndChallenges() {
        ChatTest.aliceLoggedIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ChallengeFragment.newInstance()).commitNow();
        RecyclerView list = (RecyclerView) host.findViewById(R.id.swipe_target);
        // The fragment is added to a bare activity with commitNow, so its views exist at once. The
        // wait then covers the server's first page: alice's 5000 balance, the create row, and
        // bob's 300 challenge.
        AppRun.waitFor("the challenges", () -> AppRun.texts(list).containsAll(Arrays.asList("5000", "点击摆擂", "bob", "300 萌妹币")));

        host.findViewById(R.id.iv_challenge).performClick();
        Dialog create = ShadowDialog.getLatestDialog();
        // The second amount option stakes 500, so the balance goes from 5000 to 4500 both on the
        // list and on the server.
        create.findViewById(R.id.tv_amount2).performClick();
        create.findViewById(R.id.bt_confirm).performClick();
        AppRun.waitFor("alice's challenge", () -> AppRun.texts(list).containsAll(Arrays.asList("4500", "正在摆擂中", "alice", "500 萌妹币")));
        assertTrue(!create.isShowing());
        assertEquals(4500, run.server.backend().user("10001").get("mmb").getAsInt());

        // The exchange pays RMB for MMB: nothing typed and more than alice's 120 RMB are refused; 3 RMB buy 3000 MMB.
        host.findViewById(R.id.ll_mmb_exchange).performClick();
        Dialog exchange = ShadowDialog.getLatestDialog();
        // Step by step: an empty input and 121 (more than the 120 held) only toast and leave the
        // dialog open. With 3 typed, the price line reads 3. After confirming, rmb is 117 and mmb
        // is 4500 + 3000 = 7500.
        assertTrue(AppRun.texts(exchange.findViewById(R.id.tv_actual_have)).contains("当前余额：120元"));
        exchange.findViewById(R.id.bt_confirm).performClick();
        assertEquals("输入格式有误", ShadowToast.getTextOfLatestToast());
        ((EditText) exchange.findViewById(R.id.et_input)).setText("121");
        exchange.findViewById(R.id.bt_confirm).performClick();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(exchange.isShowing());
        ((EditText) exchange.findViewById(R.id.et_input)).setText("3");
        assertTrue(AppRun.texts(exchange.findViewById(R.id.tv_need_pay)).contains("需支付：3元"));
        exchange.findViewById(R.id.bt_confirm).performClick();
        AppRun.waitFor("the exchange", () -> !exchange.isShowing() && AppRun.texts(list).contains("7500"));
        assertEquals(117, run.server.backend().user("10001").get("rmb").getAsInt());
        assertEquals(7500, run.server.backend().user("10001").get("mmb").getAsInt());

        // Rows: 1 is alice's own challenge (moved to the top), 2 bob's.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_avatar_a).performClick();
        assertEquals("10002", ChatTest.started(host, UserInfoActivity.class).getStringExtra("userId"));
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("ch1", ChatTest.started(host, ChallengeDetailActivity.class).getStringExtra("challengeId"));
    }

    @Test
    public void theDetailTakesOnOrCancelsAndOpensItsMatch() {
        ChatTest.aliceLoggedIn();
        ChallengeApi api = ApiClient.getRetrofit().create(ChallengeApi.class);
        // The challenge is created through the API with a blocking call, skipping the dialog.
        // Accepting one's own challenge is refused by the server with errno 6.
        String own = api.createChallenge("1000", "mmb").toBlocking().first().get("cid").getAsString();
        JsonObject refused = api.acceptChallenge(own).toBlocking().first().getAsJsonObject("queryResult");
        assertEquals(6, refused.get("errno").getAsInt());

        // alice's own challenge offers to cancel it, which gives the stake back.
        Intent intent = new Intent().putExtra("challengeId", own);
        ChallengeDetailActivity mine = Robolectric.buildActivity(ChallengeDetailActivity.class, intent).setup().get();
        View root = mine.findViewById(android.R.id.content);
        AppRun.waitFor("alice's challenge", () -> AppRun.texts(root).containsAll(Arrays.asList("alice", "擂台金额：1000 萌妹币", "取消擂台")));
        // The 1000 stake is taken at creation, 5000 down to 4000. Cancelling gives it back, and
        // the challenge log shows both events as newline-joined lines.
        assertEquals(4000, run.server.backend().user("10001").get("mmb").getAsInt());
        mine.findViewById(R.id.bt_confirm).performClick();
        AppRun.waitFor("the cancel", () -> !AppRun.texts(root).contains("取消擂台"));
        assertEquals(5000, run.server.backend().user("10001").get("mmb").getAsInt());
        assertTrue(AppRun.texts(root).contains("alice opened the challenge\nalice cancelled the challenge"));

        // putExtra replaces challengeId in the same intent, so this detail screen loads bob's ch1.
        ChallengeDetailActivity bobs = Robolectric.buildActivity(ChallengeDetailActivity.class, intent.putExtra("challengeId", "ch1")).setup().get();
        View bobsRoot = bobs.findViewById(android.R.id.content);
        AppRun.waitFor("bob's challenge", () -> AppRun.texts(bobsRoot).containsAll(Arrays.asList("bob", "擂台金额：300 萌妹币", "打擂")));
        assertEquals(View.GONE, bobs.findViewById(R.id.iv_operate).getVisibility());
        bobs.findViewById(R.id.bt_confirm).performClick();
        // Taking on bob's challenge hides the confirm button and shows the operate icon. It also
        // takes bob's 300 stake from alice, 5000 down to 4700.
        AppRun.waitFor("the fight", () -> bobs.findViewById(R.id.iv_operate).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, bobs.findViewById(R.id.bt_confirm).getVisibility());
        assertEquals(4700, run.server.backend().user("10001").get("mmb").getAsInt());
        bobs.findViewById(R.id.iv_operate).performClick();
        // The operate icon opens the match detail for the match the server linked to ch1.
        assertEquals(server().challenge("ch1").get("mid").getAsString(), ChatTest.started(bobs, MatchDetailActivity.class).getStringExtra("matchId"));
        bobs.findViewById(R.id.iv_avatar).performClick();
        assertEquals("10002", ChatTest.started(bobs, UserInfoActivity.class).getStringExtra("userId"));
    }

    /** The club money and score dialogs, which nothing in this version opens, opened as a host would. */
    @Test
    public void theClubDialogsRefuseABadAmountAndReportAGoodOne() {
        // Bad and good inputs are tried the same way on both dialogs. The listener records the
        // amount and button for each confirmed input.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> confirmed = new ArrayList<>();
        AddClubMoneyDialog money = new AddClubMoneyDialog(host);
        money.setClickListener((d, which) -> confirmed.add("money " + ((AddClubMoneyDialog) d).getAmount() + " " + which));
        AddClubScoreDialog score = new AddClubScoreDialog(host);
        score.setClickListener((d, which) -> confirmed.add("score " + ((AddClubScoreDialog) d).getAmount() + " " + which));
        for (Dialog dialog : new Dialog[]{money, score}) {
            dialog.show();
            EditText input = (EditText) dialog.findViewById(R.id.et_input);
            // Empty, zero and non-numeric amounts are each refused with a toast and never reach
            // the listener.
            for (String bad : new String[]{"", "0", "x"}) {
                input.setText(bad);
                dialog.findViewById(R.id.bt_confirm).performClick();
                assertEquals("输入格式有误", ShadowToast.getTextOfLatestToast());
            }
            input.setText("30");
            dialog.findViewById(R.id.bt_confirm).performClick();
            dialog.findViewById(R.id.iv_close).performClick();
            assertTrue(!dialog.isShowing());
        }
        // Exactly two entries, one per dialog, each with amount 30 and the positive button. This
        // shows that the nine refused inputs were never reported.
        assertEquals("[money 30 " + DialogInterface.BUTTON_POSITIVE + ", score 30 " + DialogInterface.BUTTON_POSITIVE + "]", confirmed.toString());
    }
}
