/*
 * Checks the friend search screen against the stub server. search() builds the screen, types a
 * keyword and waits for the loading frame to hide; the tests then read the result list, the empty
 * view and the toasts. One test logs alice in first and sends a friend request that is checked on
 * the server side. The other searches while logged out.
 */
package com.velvavan.lsj.searchfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.velvavan.lsj.AppRun;
import com.velvavan.lsj.R;
import com.velvavan.lsj.stubserver.AccountRoutes;
import com.velvavan.lsj.userlogin.UserLoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchFriendTest {
    @Rule
    public AppRun run = new AppRun();

    /**
     * Typing alone starts the search, and no button is tapped.
     */
    private static SearchFriendActivity search(String keyword) {
        SearchFriendActivity screen = Robolectric.buildActivity(SearchFriendActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_input)).setText(keyword);
        AppRun.waitFor("the search", () -> !screen.findViewById(R.id.fl_loading).isShown());
        return screen;
    }

    @Test
    public void findAUserByNameAndAskThemToBeAFriend() {
        AppRun.logIn(Robolectric.buildActivity(UserLoginActivity.class).setup().get(), "alice", "alice123");
        // The upper-case keyword still finds bob, and only bob.
        SearchFriendActivity screen = search("BO");
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycler_view);
        AppRun.waitFor("bob's row", () -> AppRun.texts(list).contains("bob"));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(AppRun.texts(list).contains("战斗力800"));
        assertFalse(screen.findViewById(R.id.fl_empty).isShown());

        // The request is stored in bob's record as alice's uid 10001, and the row switches to its
        // sent label.
        list.getChildAt(0).findViewById(R.id.tv_status).performClick();
        AppRun.waitFor("the request", () -> "friend request sent".equals(ShadowToast.getTextOfLatestToast()));
        AppRun.waitFor("the row's new state", () -> AppRun.texts(list).contains("好友申请已发出"));
        assertEquals("10001", run.server.backend().routes(AccountRoutes.class).userNamed("bob")
                .getAsJsonArray("friendRequests").get(0).getAsString());

        ((EditText) screen.findViewById(R.id.et_input)).setText("nobody-here");
        // A keyword with no match empties the adapter and shows the empty view.
        AppRun.waitFor("the empty result", () -> screen.findViewById(R.id.fl_empty).isShown());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void searchingLoggedOutShowsTheServersMessage() {
        SearchFriendActivity screen = search("bob");
        // Without a login, the server's message reaches the user as a toast and the list stays
        // empty.
        AppRun.waitFor("the message", () -> "please log in".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.findViewById(R.id.fl_empty).getVisibility() == View.VISIBLE);
    }
}
