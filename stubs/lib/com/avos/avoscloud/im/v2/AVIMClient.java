package com.avos.avoscloud.im.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the LeanCloud IM SDK's AVIMClient: one client per client id inside the app's
 * process. An open client sends into conversations and receives what other members send; all
 * callbacks run on the main thread.
 */
public class AVIMClient
{
    private static final Map<String, AVIMClient> CLIENTS = new HashMap<>();
    private static Handler mainHandler;

    private final String clientId;
    boolean opened;

    private AVIMClient(String clientId)
    {
        this.clientId = clientId;
    }

    /**
     * The same id always gives the same client.
     */
    public static synchronized AVIMClient getInstance(String clientId)
    {
        AVIMClient client = CLIENTS.get( clientId );
        if ( client == null )
        {
            client = new AVIMClient( clientId );
            CLIENTS.put( clientId, client );
        }
        return client;
    }

    /**
     * The open client for this id, or null when there is none (the member is offline here).
     */
    static synchronized AVIMClient findOpened(String clientId)
    {
        AVIMClient client = CLIENTS.get( clientId );
        return client != null && client.opened ? client : null;
    }

    static synchronized void post(Runnable runnable)
    {
        if ( mainHandler == null )
        {
            mainHandler = new Handler( Looper.getMainLooper() );
        }
        mainHandler.post( runnable );
    }

    public String getClientId()
    {
        return clientId;
    }

    /**
     * A client needs a non-empty id to open.
     */
    public void open(final AVIMClientCallback callback)
    {
        final AVIMException error = TextUtils.isEmpty( clientId ) ? new AVIMException( "clientId is empty" ) : null;
        opened = error == null;
        post( new Runnable()
        {
            @Override
            public void run()
            {
                callback.done( AVIMClient.this, error );
            }
        } );
    }

    /**
     * A closed client receives nothing and cannot send until it is opened again. The callback may
     * be null.
     */
    public void close(final AVIMClientCallback callback)
    {
        opened = false;
        if ( callback != null )
        {
            post( new Runnable()
            {
                @Override
                public void run()
                {
                    callback.done( AVIMClient.this, null );
                }
            } );
        }
    }

    public AVIMConversationQuery getQuery()
    {
        return new AVIMConversationQuery( this );
    }

    /**
     * Creates a conversation with the given members plus this client, and gives it to the callback.
     * A client that is not open gets an error instead.
     */
    public void createConversation(List<String> members, String name, Map<String, Object> attributes, boolean isTransient,
            final AVIMConversationCreatedCallback callback)
    {
        final AVIMException error = notOpenedError();
        final AVIMConversation conversation = error == null ? AVIMConversation.create( this, members, name, attributes ) : null;
        post( new Runnable()
        {
            @Override
            public void run()
            {
                callback.done( conversation, error );
            }
        } );
    }

    /**
     * Null while the client is open, otherwise the error its operations report.
     */
    AVIMException notOpenedError()
    {
        return opened ? null : new AVIMException( "Client is not opened" );
    }

    /**
     * A local handle on a conversation by id. Its info (e.g. getCreatedAt) is null until
     * fetchInfoInBackground has loaded it.
     */
    public AVIMConversation getConversation(String conversationId)
    {
        return new AVIMConversation( this, conversationId, false );
    }
}
