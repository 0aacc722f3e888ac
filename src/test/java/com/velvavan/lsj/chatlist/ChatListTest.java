/*
 * Robolectric tests of the chat list fragment and the friend request screen, run against the stub
 * server that the AppRun rule provides. Each test first edits user records on the server, such as
 * a pending request from 10002 to 10001. It then shows the screen and waits with AppRun.waitFor
 * until the asynchronous loads reach the RecyclerView. Finally it checks the shown texts, the
 * activities that taps start and the JSON the server now stores. ChatTest helpers set up the chat
 * rooms before the fragment is added, so its first load already sees them.
 */
package com.velvavan.lsj.chatlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;
import com.google.gson.JsonObject;
import com.velvavan.lsj.AppRun;
import com.velvavan.lsj.R;
import com.velvavan.lsj.chatlist.appliedlist.AppliedListActivity;
import com.velvavan.lsj.leancloud.ChatActivity;
import com.velvavan.lsj.leancloud.ChatTest;
import com.velvavan.lsj.mine.myfriend.MyFriendActivity;
import com.velvavan.lsj.searchfriend.SearchFriendActivity;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatListTest {
    /**
     * The rule supplies run.server, whose backend holds the user records these tests read and
     * change.
     */
    @Rule
    public AppRun run = new AppRun();

    /**
     * The tests add to this object's arrays and later read it back, so they rely on it being the
     * record the server answers from.
     */
    private JsonObject user(String uid) {
        return run.server.backend().user(uid);
    }


    @Test
    public void theListShowsRoomsWithTheirLastTextAndUnreadCountAndTheRequestsHeader() {
        // A pending request from 10002, which the header row must show as bob's request to alice
        // (10001).
        user("10001").getAsJsonArray("friendRequests").add("10002");
        // Alice opens the club room c1; it must show as the row "club_c1", below bob's room.
        ChatTest.openRoom(ChatTest.aliceLoggedIn(), "c1", "clubId", "Night owls");
        // bob starts a room with alice that she has not opened, and writes twice.
        AVIMConversation[] created = new AVIMConversation[1];
        // The room named mid_m1 must show its last text and an unread count of 2, and it must open
        // with chatId m1 and chatType matchId.
        ChatTest.bob().createConversation(Arrays.asList("alice"), "mid_m1", null, false, new AVIMConversationCreatedCallback() {
            @Override
            public void done(AVIMConversation conversation, AVIMException e) {
                created[0] = conversation;
                conversation.sendMessage(ChatTest.text("are you there?"), null);
                conversation.sendMessage(ChatTest.text("the match starts"), null);
            }
        });

        // A bare AppCompatActivity hosts the fragment on its own, and commitNow attaches it at
        // once, so the recycler can be found on the next line.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ChatListFragment.newInstance()).commitNow();
        RecyclerView rows = (RecyclerView) host.findViewById(R.id.recycler_view);
        // The rows are the requests header with bob's request, bob's room with its last text and
        // unread count "2", and the club room.
        AppRun.waitFor("the rooms", () -> AppRun.texts(rows).containsAll(Arrays.asList(
                "申请信息", "bob 申请添加您为好友", "mid_m1", "the match starts", "2", "club_c1")));
        // Bob's room, written to after alice opened the club room, must sort above it.
        assertTrue(AppRun.texts(rows).indexOf("mid_m1") < AppRun.texts(rows).indexOf("club_c1"));

        // Child 0 is the requests header, so child 1 is bob's room.
        rows.getChildAt(1).performClick();
        Intent room = ChatTest.started(host, ChatActivity.class);
        assertEquals("m1", room.getStringExtra("chatId"));
        assertEquals("matchId", room.getStringExtra("chatType"));
        // The header row opens the list of applications, and the fragment's friends and add icons
        // open the friend list and the friend search.
        rows.getChildAt(0).performClick();
        ChatTest.started(host, AppliedListActivity.class);
        host.findViewById(R.id.tv_friends).performClick();
        ChatTest.started(host, MyFriendActivity.class);
        host.findViewById(R.id.iv_add).performClick();
        ChatTest.started(host, SearchFriendActivity.class);
    }

    @Test
    public void friendRequestsAreAcceptedOrRejectedAndRefreshed() throws Exception {
        // Alice logs in first, so the screen loads the requests of 10001.
        ChatTest.aliceLoggedIn();
        user("10001").getAsJsonArray("friendRequests").add("10002");
        // The screen is built after the request is added, so its first load shows bob's row.
        AppliedListActivity screen = Robolectric.buildActivity(AppliedListActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) screen.findViewById(R.id.recycler_view);
        AppRun.waitFor("bob's request", () -> AppRun.texts(rows).containsAll(Arrays.asList("bob", "申请添加您为好友")));
        // Accepting removes the row and makes each user the other's only friend.
        rows.getChildAt(0).findViewById(R.id.bt_confirm).performClick();
        AppRun.waitFor("the request accepted", () -> rows.getAdapter().getItemCount() == 0);
        assertEquals("[\"10002\"]", user("10001").get("friends").toString());
        assertEquals("[\"10001\"]", user("10002").get("friends").toString());

        // A new request shows after a pull down; a long press rejects it, and no one befriends.
        user("10001").getAsJsonArray("friendRequests").add("10002");
        ChatTest.pullDown((SwipeRefreshLayout) screen.findViewById(R.id.swipe_layout));
        AppRun.waitFor("the new request", () -> rows.getChildCount() == 1);
        // A long press rejects the request; friendRequests empties while the friends list stays as
        // the accept left it.
        rows.getChildAt(0).performLongClick();
        AppRun.waitFor("the request rejected", () -> rows.getAdapter().getItemCount() == 0);
        assertEquals("[]", user("10001").get("friendRequests").toString());
        assertTrue(user("10001").get("friends").toString().equals("[\"10002\"]"));
    }
}
