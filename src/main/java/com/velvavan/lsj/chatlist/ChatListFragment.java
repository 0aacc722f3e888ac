/*
 * Shows the chat list: a RecyclerView driven by ChatListAdapter, plus buttons that open the
 * friends list and friend search. The conversation rows are rebuilt from ConversationStore's ids
 * on every start and on every MessageEvent or ConversationEvent, delivered on the main thread.
 * EventBus registration runs from onResume to onPause, so events arrive only while the fragment is
 * resumed. The presenter is created in onCreate and started on each resume; showAppliedUsers
 * forwards application lists to the adapter's first row.
 */
package com.velvavan.lsj.chatlist;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.R;
import com.velvavan.lsj.leancloud.AVIMClientManager;
import com.velvavan.lsj.leancloud.chatkit.cache.ConversationStore;
import com.velvavan.lsj.leancloud.chatkit.event.ConversationEvent;
import com.velvavan.lsj.leancloud.event.MessageEvent;
import com.velvavan.lsj.mine.myfriend.MyFriendActivity;
import com.velvavan.lsj.model.AppliedSimpleUser;
import com.velvavan.lsj.searchfriend.SearchFriendActivity;
import com.velvavan.lsj.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatListFragment extends BaseFragment implements ChatListContract.ChatListView {
    private ChatListContract.ChatListPresenter presenter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ChatListAdapter adapter;

    public static ChatListFragment newInstance() {
        return new ChatListFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenter(new ChatListPresenterImpl(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_list, container, false);
        ButterKnife.bind(this, view);
        // From Lollipop on, the toolbar container gets a top margin equal to the status bar
        // height. A layout without that view, or with params that carry no margins, is left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View toolbar = view.findViewById(R.id.toolbar_container);
            if (toolbar != null) {
                ViewGroup.LayoutParams param = toolbar.getLayoutParams();
                if (param instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) param).topMargin = AppUtils.getStatusBarHeight();
                    toolbar.setLayoutParams(param);
                }
            }
        }

        // The adapter is created per view, so refreshConversations must not run before
        // onCreateView; onStart comes after it in the lifecycle.
        adapter = new ChatListAdapter(getContext());
        adapter.setOnConversationClickListener(new ConversationOpenListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        presenter.start();
    }

    @Override
    public void onPause() {
        // Unregistering here pairs with the register in onResume. EventBus throws when the same
        // subscriber registers twice, so these two calls must stay matched.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        refreshConversations();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent){
        refreshConversations();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConversationEvent(ConversationEvent conversationEvent){
        refreshConversations();
    }

    /**
     * With no client the list becomes empty instead of keeping old rows. Otherwise each stored id
     * becomes a conversation object, in the store's order.
     */
    final void refreshConversations(){
        AVIMClient client = AVIMClientManager.getInstance().getClient();
        List<AVIMConversation> conversations = new ArrayList<>();
        if (client != null){
            for (String conversationId : ConversationStore.getInstance().getConversationIds()){
                conversations.add(client.getConversation(conversationId));
            }
        }
        adapter.setConversations(conversations);
    }

    @Override
    protected void setTitle(String text) {

    }

    @Override
    protected void initViews() {

    }

    public void setPresenter(ChatListContract.ChatListPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.tv_friends,R.id.iv_add})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_friends:
                startActivity(new Intent(getContext(), MyFriendActivity.class));
                break;
            case R.id.iv_add:
                startActivity(new Intent(getContext(), SearchFriendActivity.class));
                break;
        }
    }

    @Override
    public void showAppliedUsers(List<AppliedSimpleUser> list) {
        adapter.setAppliedUsers(list);
    }
}
