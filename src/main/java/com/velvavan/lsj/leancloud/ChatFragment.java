/*
 * Shows one chat room tied to a match, a tournament or a club. Setup starts from loadData() or,
 * when lazy loading is off, from onViewCreated(). initConversation() opens the shared client if
 * needed and queryConversation() looks the room up. The callbacks it chains through may create,
 * find or join a conversation before setConversation() installs it and loads its history. After
 * that, three EventBus handlers on the main thread add incoming messages, resend failed ones and
 * send text from the input bar, each only for the installed conversation.
 */
package com.velvavan.lsj.leancloud;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMConversationQuery;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.LazyFragment;
import com.velvavan.lsj.R;
import com.velvavan.lsj.leancloud.chatkit.cache.ConversationStore;
import com.velvavan.lsj.leancloud.event.MessageBox;
import com.velvavan.lsj.leancloud.event.MessageEvent;
import com.velvavan.lsj.leancloud.event.TaggedPayload;
import com.velvavan.lsj.userlogin.UserLoginActivity;
import com.velvavan.lsj.util.AppUtils;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatFragment extends LazyFragment
{

    /**
     * These fields are filled by ChatFragmentUnbinder during ButterKnife.bind() in onCreateView().
     */
    @BindView(R.id.fragment_chat_inputbottombar)
    AVInputBottomBar inputBottomBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_action)
    ImageView ivAction;
    @BindView(R.id.fragment_chat_rv_chat)
    RecyclerView recyclerView;

    @BindView(R.id.fragment_chat_srl_pullrefresh)
    SwipeRefreshLayout refreshLayout;

    /**
     * Null until setConversation() receives a non-null conversation. Loading history,
     * pull-to-refresh and every event handler check it first.
     */
    protected AVIMConversation conversation;
    protected ChatAdapter messageAdapter;
    protected LinearLayoutManager layoutManager;

    /**
     * Kept so that onDestroyView() unregisters the same instance that onCreateView() registered.
     */
    private BroadcastReceiver loginReceiver;

    final void initConversation()
    {
        // The arguments come from newInstance(). An empty chatId or chatType shows an error toast
        // and leaves the fragment without a conversation. This method also runs again from
        // ChatLoginStateReceiver.
        String chatId = getArguments().getString( "chatId" );
        String chatType = getArguments().getString( "chatType" );
        if ( TextUtils.isEmpty( chatId ) || TextUtils.isEmpty( chatType ) )
        {
            AppUtils.showFormattedToast( R.string.init_chat_error );
        }
        else
        {
            // With no client yet, or one of another user (after a new login), it is opened first.
            // ClientOpenCallback gets chatId and chatType to carry the lookup on.
            if ( AVIMClientManager.getInstance().getClient() == null
                    || !AVIMClientManager.getInstance().getClient().getClientId().equals( LSJApplication.getUserName() ) )
            {
                AVIMClientManager.getInstance().open( LSJApplication.getUserName(), new ClientOpenCallback( this, chatId, chatType ) );
            }
            else
            {
                queryConversation( chatId, chatType );
            }
        }
    }

    private void loadMessages()
    {
        // History is fetched only once a conversation is set; MessageHistoryCallback receives the
        // result.
        if ( conversation != null )
        {
            conversation.queryMessages( new MessageHistoryCallback( this ) );
        }
    }

    final void scrollToBottom()
    {
        // Aligns the last item with the top of the list. For example, with 5 messages it scrolls
        // to position 4.
        layoutManager.scrollToPositionWithOffset( messageAdapter.getItemCount() - 1, 0 );
    }

    /**
     * Shorthand for an empty title, which hides the toolbar in onCreateView(), with lazy loading
     * on.
     */
    public static ChatFragment newInstance(String chatId, String chatType)
    {
        return newInstance( chatId, chatType, "" );
    }

    public static ChatFragment newInstance(String chatId, String chatType, String title)
    {
        return newInstance( chatId, chatType, title, true );
    }

    /**
     * All four values go into the arguments bundle, which Android restores when the fragment is
     * recreated. onCreate(), onCreateView() and initConversation() read them back.
     */
    public static ChatFragment newInstance(String chatId, String chatType, String title, boolean enableLazy)
    {
        Bundle bundle = new Bundle();
        bundle.putString( "chatId", chatId );
        bundle.putString( "chatType", chatType );
        bundle.putString( "title", title );
        bundle.putBoolean( "enableLazy", enableLazy );
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments( bundle );
        return fragment;
    }

    void queryConversation(final String chatId, String chatType)
    {
        // chatType picks the AVObject class that maps a room id to its conversation. For example,
        // "tid" queries Roombytid for a row whose roomId equals chatId. A switch on a null String
        // throws, so chatType must be non-null.
        AVQuery<AVObject> aVQuery = null;
        switch ( chatType )
        {
            case "matchId":
                aVQuery = new AVQuery<>( "Roombymid" );
                break;
            case "tid":
                aVQuery = new AVQuery<>( "Roombytid" );
                break;
            case "clubId":
                aVQuery = new AVQuery<>( "Roombyclub" );
                break;
        }

        // An unknown chatType leaves the query null, so only the error toast is shown.
        if ( aVQuery == null )
        {
            AppUtils.showFormattedToast( R.string.init_chat_error );
        }
        else
        {
            aVQuery.whereEqualTo( "roomId", chatId );
            aVQuery.findInBackground( new ConversationFindCallback( this, chatId, chatType ) );
        }
    }

    final void createConversation(String chatId, String chatType)
    {
        // The name is a type prefix plus the id; for example, chatType "clubId" with chatId "7"
        // gives "club_7". Any other chatType leaves the name empty, and nothing is created.
        String name = "";
        switch ( chatType )
        {
            case "matchId":
                name = "mid_" + chatId;
                break;
            case "tid":
                name = "tid_" + chatId;
                break;
            case "clubId":
                name = "club_" + chatId;
                break;
        }
        if ( !TextUtils.isEmpty( name ) )
        {
            // Needs an already opened client. The new conversation starts with only the current
            // user as its member, and ConversationCreatedCallback receives the result.
            AVIMClientManager.getInstance().getClient().createConversation( Collections.singletonList( LSJApplication.getUserName() ), name, null, false,
                    new ConversationCreatedCallback( this, chatType, chatId ) );
        }
    }

    void queryJoinedConversation(String conversationId)
    {
        // Finds the conversation with this id only if the current client is already one of its
        // members. getClientId() throws if open() was never called.
        AVIMConversationQuery conversationQuery = AVIMClientManager.getInstance().getClient().getQuery();
        conversationQuery.whereEqualTo( "objectId", conversationId );
        conversationQuery.containsMembers( Collections.singletonList( AVIMClientManager.getInstance().getClientId() ) );
        conversationQuery.findInBackground( new ConversationLookupCallback( this, conversationId ) );
    }

    void queryConversationById(String conversationId)
    {
        // The same id lookup without the member filter, so it matches whether or not the user is a
        // member. ConversationJoinCallback handles the result.
        AVIMConversationQuery q = AVIMClientManager.getInstance().getClient().getQuery();
        q.whereEqualTo( "objectId", conversationId );
        q.findInBackground( new ConversationJoinCallback( this ) );
    }

    @Override
    protected void initViews()
    {
        // Shows the action icon; clicking it goes back through navigateBack().
        ivAction.setVisibility( View.VISIBLE );
    }

    @Override
    public void loadData()
    {
        // A logged-out user is sent to the login screen. The login_state_change broadcast then
        // re-runs initConversation() through loginReceiver.
        if ( LSJApplication.isLoggedIn() )
        {
            initConversation();
        }
        else
        {
            startActivity( new Intent( getContext(), UserLoginActivity.class ) );
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate( R.layout.fragment_chat, container, false );
        // Registered here and unregistered in onDestroyView(), so events arrive only while the view exists.
        EventBus.getDefault().register( this );
        // The views must be bound before refreshLayout and recyclerView are used below.
        ButterKnife.bind( this, view );
        // Pull-to-refresh stays off until setConversation() enables it, because older messages are
        // paged from the conversation.
        refreshLayout.setEnabled( false );
        layoutManager = new LinearLayoutManager( getActivity() );
        recyclerView.setLayoutManager( layoutManager );
        messageAdapter = new ChatAdapter();
        recyclerView.setAdapter( messageAdapter );

        initViews();

        String title = getArguments().getString( "title" );
        if ( TextUtils.isEmpty( title ) )
        {
            view.findViewById( R.id.toolbar ).setVisibility( View.GONE );
        }
        else
        {
            setTitle( title );
        }

        loginReceiver = new ChatLoginStateReceiver( this );
        LocalBroadcastManager.getInstance( getContext() ).registerReceiver( loginReceiver, new IntentFilter( "login_state_change" ) );
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated( view, savedInstanceState );
        // On pull, the listener asks for 20 messages older than the first one shown.
        refreshLayout.setOnRefreshListener( new ChatRefreshListener( this ) );

        // With lazy loading off, as ChatActivity sets it, setup starts here without the login
        // check that loadData() does.
        if ( !isLazyLoadEnabled() )
        {
            initConversation();
        }
    }

    public void setConversation(AVIMConversation conversation)
    {
        // A null conversation is ignored, and any previous one stays in place.
        if ( conversation != null )
        {
            this.conversation = conversation;
            refreshLayout.setEnabled( true );
            // The bar's tag carries the conversation id into the TaggedPayload it posts, which
            // onEvent(TaggedPayload) compares below.
            inputBottomBar.setTag( this.conversation.getConversationId() );
            // The chat list shows this room first, with nothing unread.
            ConversationStore.getInstance().openConversation( this.conversation.getConversationId() );
            loadMessages();
        }
    }

    /**
     * Returns true when e is null so the caller can go on. Otherwise it prints the stack trace,
     * toasts the message and returns false.
     */
    protected boolean handleError(Exception e)
    {
        if ( e != null )
        {
            e.printStackTrace();
            showToast( e.getMessage() );
            return false;
        }
        else
        {
            return true;
        }
    }

    @Override
    protected void setTitle(String title)
    {
        tvTitle.setText( title );
    }

    protected void showToast(String content)
    {
        Toast.makeText( getActivity(), content, Toast.LENGTH_SHORT ).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate( savedInstanceState );
        // A missing enableLazy value defaults to lazy loading on.
        setLazyLoadEnabled( getArguments().getBoolean( "enableLazy", true ) );
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onDestroyView()
    {
        // Releases the receiver and EventBus and quits the conversation before super.onDestroyView().
        LocalBroadcastManager.getInstance( getContext() ).unregisterReceiver( loginReceiver );

        EventBus.getDefault().unregister( this );

        if ( conversation != null )
        {
            conversation.quit( new EmptyConversationCallback( this ) );
        }

        super.onDestroyView();
    }

    @OnClick(R.id.iv_action)
    public void onClick()
    {
        // Reached through ActionButtonClickAction, which ChatFragmentUnbinder attaches to the
        // action icon.
        navigateBack();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event)
    {
        if ( conversation != null && event != null )
        {
            // Events for other conversations are dropped. For this one, the room is marked open
            // again so the new message is not left unread, then the message is appended and
            // scrolled into view.
            if ( conversation.getConversationId().equals( event.conversation.getConversationId() ) )
            {
                ConversationStore.getInstance().openConversation( conversation.getConversationId() );
                messageAdapter.addMessage( event.message );
                messageAdapter.notifyDataSetChanged();
                scrollToBottom();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageBox msgbox)
    {
        if ( conversation != null && msgbox != null )
        {
            // Only failed messages that belong to this conversation are resent.
            // ReloadMessagesCallback refreshes the list once the send finishes.
            if ( AVIMMessage.AVIMMessageStatus.AVIMMessageStatusFailed == msgbox.message.getMessageStatus() )
            {
                if ( conversation.getConversationId().equals( msgbox.message.getConversationId() ) )
                {
                    conversation.sendMessage( msgbox.message, new ReloadMessagesCallback( this ) );
                    messageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaggedPayload taggedPayload)
    {
        if ( conversation != null && taggedPayload != null )
        {
            // An empty text is ignored, and the payload must equal this conversation's id as set
            // on the input bar's tag.
            if ( !TextUtils.isEmpty( taggedPayload.tag ) )
            {
                if ( conversation.getConversationId().equals( taggedPayload.payload ) )
                {
                    AVIMTextMessage msg = new AVIMTextMessage();
                    msg.setText( taggedPayload.tag );
                    // The message is added to the list before it is sent, so it appears at once.
                    // SendMessageCallback refreshes the list when sending ends.
                    messageAdapter.addMessage( msg );
                    messageAdapter.notifyDataSetChanged();
                    scrollToBottom();
                    conversation.sendMessage( msg, new SendMessageCallback( this ) );
                }
            }
        }
    }
}
