/*
 * Tests the share-buying store against the stub server with alice logged in. The grid lists goods,
 * a bottom sheet sets a share count and pays from her wallet, and the detail screen checks counts,
 * names a winner once the last share sells and links to past rounds. wallet() reads her balance
 * from the backend, so the cost of each purchase is checked there. The tall-screen qualifier gives
 * the lists room to lay out the rows the tests reach by index.
 */
package com.velvavan.lsj.storelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvavan.lsj.AppRun;
import com.velvavan.lsj.R;
import com.velvavan.lsj.leancloud.ChatTest;
import com.velvavan.lsj.storelist.detail.StoreItemDetailActivity;
import com.velvavan.lsj.storelist.recordlist.RecordListActivity;
import com.velvavan.lsj.userinfo.UserInfoActivity;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class StoreTest {
    @Rule
    public AppRun run = new AppRun();

    /**
     * Returns the balance of user 10001, alice, in a currency field such as mmb or rmb.
     */
    private int wallet(String currency) {
        return run.server.backend().user("10001").get(currency).getAsInt();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theStoreSellsSharesFromTheWalletWithinTheCountAndBalance() {
        ChatTest.aliceLoggedIn();
        StoreListActivity store = Robolectric.buildActivity(StoreListActivity.class).setup().get();
        RecyclerView grid = (RecyclerView) store.findViewById(R.id.recycler_view);
        AppRun.waitFor("the goods", () -> AppRun.texts(grid).containsAll(Arrays.asList(
                "bob won Headset (round 1)", "Gaming mouse", "10萌妹币", "10%", "Headset", "2软妹币", "0%")));
        // Rows 1 and 2 share a top edge, so the grid places them side by side.
        assertEquals(grid.getChildAt(1).getTop(), grid.getChildAt(2).getTop());

        View sheet = store.findViewById(R.id.bottom_sheet);
        EditText input = (EditText) sheet.findViewById(R.id.et_input);
        grid.getChildAt(1).findViewById(R.id.tv_buy).performClick();
        assertEquals("Gaming mouse", text(sheet, R.id.tv_title));
        // 5 of 50 shares are sold, at 10 each.
        assertEquals("5/50", text(sheet, R.id.tv_percent));
        assertEquals("10萌妹币", text(sheet, R.id.tv_pay));
        sheet.findViewById(R.id.tv_add).performClick();
        sheet.findViewById(R.id.tv_add).performClick();
        // Two adds take the count from 1 to 3, and 3 × 10 = 30.
        assertEquals("30萌妹币", text(sheet, R.id.tv_pay));
        sheet.findViewById(R.id.tv_minus).performClick();
        assertEquals("2", input.getText().toString());
        input.setText("45");
        sheet.findViewById(R.id.tv_add).performClick();
        // Add stops at 45, the 50 − 5 shares still left.
        assertEquals("45", input.getText().toString());
        // 46 shares are more than the 45 left.
        input.setText("46");
        // A typed count goes to the server, which refuses 46.
        sheet.findViewById(R.id.tv_confirm).performClick();
        AppRun.waitFor("the refusal", () -> "not that many shares left".equals(ShadowToast.getTextOfLatestToast()));
        input.setText("3");
        sheet.findViewById(R.id.tv_confirm).performClick();
        // Buying 3 brings sales to 8 of 50, which is 16%, and takes 3 × 10 = 30 from the wallet,
        // leaving 4970.
        AppRun.waitFor("the purchase", () -> AppRun.texts(grid).contains("16%"));
        assertEquals(4970, wallet("mmb"));

        // 61 headsets cost 122 RMB, more than alice's 120.
        grid.getChildAt(2).findViewById(R.id.tv_buy).performClick();
        input.setText("61");
        sheet.findViewById(R.id.tv_confirm).performClick();
        AppRun.waitFor("the refusal", () -> "not enough money".equals(ShadowToast.getTextOfLatestToast()));
        // The refused purchase leaves the rmb balance unchanged.
        assertEquals(120, wallet("rmb"));

        // Tapping the cell itself, not its buy button, opens the item detail with the good's id.
        grid.getChildAt(1).performClick();
        assertEquals("g1_0", ChatTest.started(store, StoreItemDetailActivity.class).getStringExtra("good_id"));
    }

    @Test
    public void theItemDetailChecksTheCountBuysTheLastShareAndShowsTheWinnerAndPastAwards() {
        ChatTest.aliceLoggedIn();
        Intent intent = new Intent().putExtra("good_id", "g3_0");
        StoreItemDetailActivity detail = Robolectric.buildActivity(StoreItemDetailActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.recycler_view);
        AppRun.waitFor("the detail", () -> AppRun.texts(list).containsAll(Arrays.asList(
                "Sticker pack", "第1期", "100萌妹币", "66%", "2/3", "未参加本次竞购", "bob", "竞购2次")));
        // The detail shows 2 of 3 shares sold at 100 each, with alice not yet taking part and bob
        // taking part twice, so no winner is shown until the last share sells.
        assertEquals(View.GONE, list.findViewById(R.id.ll_winner_container).getVisibility());

        View sheet = detail.findViewById(R.id.bottom_sheet);
        EditText input = (EditText) sheet.findViewById(R.id.et_input);
        View confirm = detail.findViewById(R.id.bt_confirm);
        // Confirm opens the sheet, which starts its own count check.
        confirm.performClick();
        // The sheet's own count check ends first, so its answer can't come after the one for 2.
        AppRun.waitForAnswers("the sheet's count check");
        input.setText("2");
        // Only one share is left, so a count of 2 disables confirm and a count of 1 enables it.
        AppRun.waitFor("the count check", () -> !confirm.isEnabled());
        input.setText("1");
        AppRun.waitFor("the count check", confirm::isEnabled);
        sheet.findViewById(R.id.tv_confirm).performClick();
        // Buying the last share completes 3/3 and shows a winner.
        AppRun.waitFor("the winner", () -> list.findViewById(R.id.ll_winner_container).getVisibility() == View.VISIBLE
                && AppRun.texts(list).containsAll(Arrays.asList("3/3", "您已参加1次", "alice", "竞购1次")));
        String winner = text(list, R.id.tv_user_nickname);
        // Either buyer may be named winner, so the test keeps whichever it was for the records
        // check.
        assertTrue(winner.equals("alice") || winner.equals("bob"));
        // One share at 100 takes the balance from 5000 to 4900.
        assertEquals(4900, wallet("mmb"));

        // Row 1 is bob's entry, and tapping it opens his profile.
        list.getChildAt(1).performClick();
        assertEquals("10002", ChatTest.started(detail, UserInfoActivity.class).getStringExtra("userId"));
        list.findViewById(R.id.fl_record).performClick();
        Intent records = ChatTest.started(detail, RecordListActivity.class);
        assertEquals("g3_0", records.getStringExtra("good_id"));
        // The records screen, built from the same intent, lists round 1 with that winner.
        RecordListActivity past = Robolectric.buildActivity(RecordListActivity.class, records).setup().get();
        AppRun.waitFor("the past winner", () -> AppRun.texts(past.findViewById(R.id.recycler_view)).containsAll(Arrays.asList("第1期", winner)));
    }
}
