/*
 * Robolectric tests of chat rooms built on LeanCloud's IM client, with public helpers for other
 * tests. aliceLoggedIn logs alice in from the main screen. openRoom starts ChatActivity with
 * chatId, chatType and title extras and waits until its ChatFragment has a conversation. bob and
 * bobIn open a second IM client in the same process and join that conversation, so his messages
 * can reach alice's screen and the history can be read back. The tests cover how rooms are found
 * or created and named, paging back through older messages, texts in both directions with
 * resending, and the tournament's chat tab.
 */
package com.velvavan.lsj.leancloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.velvavan.lsj.AppRun;
import com.velvavan.lsj.MainActivity;
import com.velvavan.lsj.R;
import com.velvavan.lsj.leancloud.event.UserNameEvent;
import com.velvavan.lsj.matchintroduction.MatchIntroductionActivity;
import com.velvavan.lsj.userlogin.UserLoginActivity;
import com.velvavan.lsj.widget.BottomTabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @Rule
    public AppRun run = new AppRun();

    /** The app started and alice logged in (through the my-matches tab, which asks for it). */
    public static MainActivity aliceLoggedIn() {
        MainActivity main = AppRun.startApp();
        ((BottomTabLayout) main.findViewById(R.id.bottom_tab_layout)).getChildAt(2).performClick();
        AppRun.logIn(AppRun.next(main, UserLoginActivity.class), "alice", "alice123");
        return main;
    }

    /** ChatActivity started as the club and match screens' chat icons start it, once its room is set. */
    public static ChatFragment openRoom(MainActivity main, String chatId, String chatType, String title) {
        Intent intent = new Intent(main, ChatActivity.class).putExtra("chatId", chatId).putExtra("chatType", chatType).putExtra("title", title);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // The ChatFragment sits in android.R.id.content; the wait ends only once the fragment has
        // found or created its conversation.
        ChatFragment room = (ChatFragment) chat.getSupportFragmentManager().findFragmentById(android.R.id.content);
        AppRun.waitFor("the room", () -> room.conversation != null);
        return room;
    }

    /**
     * Does nothing with the client or the error; open and the tests' reopen only need some
     * callback.
     */
    private static final AVIMClientCallback OPENED = new AVIMClientCallback() {
        @Override
        public void done(AVIMClient client, AVIMException e) {
        }
    };

    /** bob, a second user in the same process, with his own client. */
    public static AVIMClient bob() {
        AVIMClient bob = AVIMClient.getInstance("bob");
        bob.open(OPENED);
        return bob;
    }

    /** bob's handle on a room, which he joins. */
    public static AVIMConversation bobIn(String conversationId) {
        AVIMClient bob = bob();
        List<AVIMConversation> found = new ArrayList<>();
        // Looks the room up by its objectId; the wait then needs exactly one match before join is
        // called with no callback.
        bob.getQuery().whereEqualTo("objectId", conversationId).findInBackground(new AVIMConversationQueryCallback() {
            @Override
            public void done(List<AVIMConversation> list, AVIMException e) {
                found.addAll(list);
            }
        });
        AppRun.waitFor("bob's room", () -> found.size() == 1);
        found.get(0).join(null);
        return found.get(0);
    }

    public static AVIMTextMessage text(String text) {
        AVIMTextMessage message = new AVIMTextMessage();
        message.setText(text);
        return message;
    }

    /**
     * Returns the list that the query callback fills; callers rely on the answer having come
     * during the single wait.
     */
    private static List<AVIMMessage> history(AVIMConversation conversation) {
        List<AVIMMessage> found = new ArrayList<>();
        conversation.queryMessages(new AVIMMessagesQueryCallback() {
            @Override
            public void done(List<AVIMMessage> list, AVIMException e) {
                found.addAll(list);
            }
        });
        AppRun.waitFor("the history", () -> true);
        return found;
    }

    /** The screen that {@code from} started last, which must be of class type. */
    public static Intent started(android.app.Activity from, Class<?> type) {
        AppRun.waitFor("the next screen", () -> true);
        Intent intent = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The names a tap on a sender's name posts. */
    public static class Names extends ArrayList<String> {
        @Subscribe
        public void onEvent(UserNameEvent event) {
            add(event.name);
        }
    }

    /** A pull down: the layout's refresh listener runs, and the spinner stops when it is done. */
    public static void pullDown(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // SwipeRefreshLayout has no public call that fires its listener, so the private mListener
        // field is read by reflection. Refreshing is set first so that the wait for !isRefreshing
        // passes only after the fragment's own code stops the spinner.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        AppRun.waitFor("the refresh", () -> !layout.isRefreshing());
    }

    @Test
    public void roomsAreFoundByTheirRecordOrCreatedAndPageBackTwentyAtATime() throws Exception {
        MainActivity main = aliceLoggedIn();
        // No room exists yet for m1, so this first open creates one, and a pull on it finds no
        // messages.
        ChatFragment empty = openRoom(main, "m1", "matchId", "聊天室");
        pullDown(empty.refreshLayout);
        assertEquals(0, empty.messageAdapter.getItemCount());
        AVIMConversation bobs = bobIn(empty.conversation.getConversationId());
        // bob sends m0 to m24, 25 texts in that order.
        for (int i = 0; i < 25; i++) bobs.sendMessage(text("m" + i), null);

        // A second open with the same chatId and chatType must find the room made before, not make
        // a new one.
        ChatFragment room = openRoom(main, "m1", "matchId", "聊天室");
        assertEquals(empty.conversation.getConversationId(), room.conversation.getConversationId());
        // The room name is the prefix for chatType followed by chatId: matchId and m1 give
        // "mid_m1", and clubId and c1 give "club_c1".
        assertEquals("mid_m1", room.conversation.getName());
        // The first load keeps the newest 20 of the 25 texts, so the oldest one shown is m5 (25 −
        // 20 = 5).
        AppRun.waitFor("the last 20", () -> room.messageAdapter.getItemCount() == 20);
        assertEquals("m5", ((AVIMTextMessage) room.messageAdapter.getFirstMessage()).getText());
        assertTrue(AppRun.texts(room.getView()).contains("m24"));
        assertTrue(AppRun.texts(room.getView()).contains("聊天室"));
        // One pull pages back and brings in m0 to m4; a second pull finds nothing older and the
        // count stays 25.
        pullDown(room.refreshLayout);
        assertEquals("m0", ((AVIMTextMessage) room.messageAdapter.getFirstMessage()).getText());
        pullDown(room.refreshLayout);
        assertEquals(25, room.messageAdapter.getItemCount());

        assertEquals("club_c1", openRoom(main, "c1", "clubId", "Night owls").conversation.getName());
        // Without a chatType extra the activity is expected to finish at once.
        Intent noType = new Intent(main, ChatActivity.class).putExtra("chatId", "c1");
        assertTrue(Robolectric.buildActivity(ChatActivity.class, noType).setup().get().isFinishing());
    }

    @Test
    public void textsGoBothWaysAndAFailedOneIsSentAgain() {
        ChatFragment room = openRoom(aliceLoggedIn(), "c1", "clubId", "Night owls");
        AVIMConversation bobs = bobIn(room.conversation.getConversationId());
        bobs.sendMessage(text("hi alice"), null);
        View view = room.getView();
        AppRun.waitFor("bob's text on the left", () -> AppRun.texts(view).contains("hi alice"));
        Names names = new Names();
        EventBus.getDefault().register(names);
        // Tapping the sender's name on bob's left-side text must post one UserNameEvent for bob.
        view.findViewById(R.id.chat_left_text_tv_name).performClick();
        EventBus.getDefault().unregister(names);
        assertEquals("[bob]", names.toString());

        EditText input = (EditText) view.findViewById(R.id.input_bottom_bar_et_content);
        View send = view.findViewById(R.id.input_bottom_bar_btn_send);
        // With the input empty, send only shows the message_is_null toast.
        send.performClick();
        assertEquals(room.getString(R.string.message_is_null), ShadowToast.getTextOfLatestToast());
        input.setText("hello bob");
        send.performClick();
        AppRun.waitFor("alice's text on the right", () -> AppRun.texts(view).contains("hello bob"));
        assertEquals(View.VISIBLE, view.findViewById(R.id.chat_right_text_tv_content).getVisibility());
        // Index 1 of the history is alice's reply, after bob's "hi alice" at index 0.
        assertEquals("alice", history(bobs).get(1).getFrom());

        // Sent while the client is closed, a text fails; its error icon sends it again.
        AVIMClientManager.getInstance().getClient().close(null);
        input.setText("lost");
        send.performClick();
        AppRun.waitFor("the failed text", () -> AppRun.texts(view).contains("lost"));
        // The failed text never reached the server, so the history still holds two messages.
        assertEquals(2, history(bobs).size());
        // Adapter position 2 is the failed "lost" text, after bob's text at 0 and alice's reply at
        // 1.
        AppRun.waitFor("the error icon", () -> room.recyclerView.findViewHolderForAdapterPosition(2) != null
                && room.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.chat_right_text_tv_error).isShown());
        View error = room.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.chat_right_text_tv_error);
        // The client is opened again before the tap, so the resend can succeed and the error icon
        // is hidden.
        AVIMClientManager.getInstance().getClient().open(OPENED);
        error.performClick();
        AppRun.waitFor("the resent text", () -> error.getVisibility() == View.GONE);
        assertEquals("lost", ((AVIMTextMessage) history(bobs).get(2)).getText());

        // (a debounced click: the looper runs once more, so that the next test's clicks are taken)
        view.findViewById(R.id.iv_action).performClick();
        AppRun.waitFor("the room to close", () -> room.getActivity().isFinishing());
    }

    @Test
    public void theTournamentsChatTabAsksForALoginThenJoinsItsRoom() {
        MainActivity main = AppRun.startApp();
        Intent intent = new Intent(main, MatchIntroductionActivity.class).putExtra("tid", "t1");
        MatchIntroductionActivity tournament = Robolectric.buildActivity(MatchIntroductionActivity.class, intent).setup().get();
        ((ViewPager) tournament.findViewById(R.id.view_pager)).setCurrentItem(3);
        AppRun.waitFor("the chat tab", () -> true);
        AppRun.logIn(AppRun.next(tournament, UserLoginActivity.class), "alice", "alice123");
        ChatFragment[] tab = new ChatFragment[1];
        AppRun.waitFor("the tournament's room", () -> {
            // The tab's ChatFragment is a child of the first fragment in the activity's manager,
            // so the search goes one level down on each try until it has a conversation.
            for (Fragment page : tournament.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
                if (page instanceof ChatFragment) tab[0] = (ChatFragment) page;
            }
            return tab[0] != null && tab[0].conversation != null;
        });
        // A tournament room is named "tid_" followed by its tid.
        assertEquals("tid_t1", tab[0].conversation.getName());
    }
}
