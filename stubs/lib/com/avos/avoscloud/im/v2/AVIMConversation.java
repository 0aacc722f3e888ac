package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;
import com.avos.avoscloud.im.v2.callback.AVIMSingleMessageQueryCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the LeanCloud IM SDK's AVIMConversation: one client's handle on a conversation.
 * The conversation itself (members, history) is a record kept inside the app's process and shared
 * by every client's handle. Sending appends to the history and hands the message to the open
 * clients of the other members through AVIMMessageManager; all callbacks run on the main thread.
 */
public class AVIMConversation
{
    /** Messages per page when no limit is given. */
    private static final int DEFAULT_LIMIT = 20;

    private static final Map<String, Record> RECORDS = new LinkedHashMap<>();

    final AVIMClient client;
    private final String conversationId;
    private boolean fetched;

    AVIMConversation(AVIMClient client, String conversationId, boolean fetched)
    {
        this.client = client;
        this.conversationId = conversationId;
        this.fetched = fetched;
    }

    static AVIMConversation create(AVIMClient client, List<String> members, String name, Map<String, Object> attributes)
    {
        Record record = new Record( UUID.randomUUID().toString().replace( "-", "" ).substring( 0, 24 ), name, attributes );
        if ( members != null )
        {
            for ( String member : members )
            {
                if ( !record.members.contains( member ) )
                {
                    record.members.add( member );
                }
            }
        }
        if ( !record.members.contains( client.getClientId() ) )
        {
            record.members.add( client.getClientId() );
        }
        synchronized ( RECORDS )
        {
            RECORDS.put( record.id, record );
        }
        return new AVIMConversation( client, record.id, true );
    }

    static List<Record> records()
    {
        synchronized ( RECORDS )
        {
            return new ArrayList<>( RECORDS.values() );
        }
    }

    private Record record()
    {
        synchronized ( RECORDS )
        {
            return RECORDS.get( conversationId );
        }
    }

    private static AVIMException notFound()
    {
        return new AVIMException( "Conversation not found" );
    }

    public String getConversationId()
    {
        return conversationId;
    }

    /**
     * The name given at creation, or null when the conversation is unknown here.
     */
    public String getName()
    {
        Record record = record();
        return record == null ? null : record.name;
    }

    /**
     * An attribute given at creation, or null.
     */
    public Object getAttribute(String key)
    {
        Record record = record();
        return record == null ? null : record.attributes.get( key );
    }

    /**
     * Null until the conversation's info has been loaded (by a query, by creating it, or by
     * fetchInfoInBackground).
     */
    public Date getCreatedAt()
    {
        Record record = record();
        return fetched && record != null ? record.createdAt : null;
    }

    public void fetchInfoInBackground(final AVIMConversationCallback callback)
    {
        final AVIMException error = record() == null ? notFound() : null;
        fetched = error == null;
        AVIMClient.post( new Runnable()
        {
            @Override
            public void run()
            {
                callback.done( error );
            }
        } );
    }

    /**
     * The newest message, or null for an empty conversation.
     */
    public void getLastMessage(final AVIMSingleMessageQueryCallback callback)
    {
        Record record = record();
        AVIMMessage last = null;
        if ( record != null )
        {
            synchronized ( record )
            {
                if ( !record.history.isEmpty() )
                {
                    last = record.history.get( record.history.size() - 1 );
                }
            }
        }
        final AVIMMessage message = last;
        final AVIMException error = record == null ? notFound() : null;
        AVIMClient.post( new Runnable()
        {
            @Override
            public void run()
            {
                callback.done( message, error );
            }
        } );
    }

    /**
     * The newest 20 messages, oldest first.
     */
    public void queryMessages(AVIMMessagesQueryCallback callback)
    {
        queryMessages( null, Long.MAX_VALUE, DEFAULT_LIMIT, callback );
    }

    /**
     * Up to limit messages sent before the given one (found by id, or else by timestamp), oldest
     * first.
     */
    public void queryMessages(String msgId, long timestamp, int limit, final AVIMMessagesQueryCallback callback)
    {
        Record record = record();
        final List<AVIMMessage> page = new ArrayList<>();
        if ( record != null )
        {
            synchronized ( record )
            {
                int end = record.history.size();
                int byId = -1;
                for ( int i = 0; msgId != null && i < record.history.size(); i++ )
                {
                    if ( msgId.equals( record.history.get( i ).getMessageId() ) )
                    {
                        byId = i;
                        break;
                    }
                }
                if ( byId >= 0 )
                {
                    end = byId;
                }
                else
                {
                    while ( end > 0 && record.history.get( end - 1 ).getTimestamp() >= timestamp )
                    {
                        end--;
                    }
                }
                page.addAll( record.history.subList( Math.max( 0, end - limit ), end ) );
            }
        }
        final AVIMException error = record == null ? notFound() : null;
        AVIMClient.post( new Runnable()
        {
            @Override
            public void run()
            {
                callback.done( error == null ? page : null, error );
            }
        } );
    }

    /**
     * Adds this client to the members; a client that is not open cannot join.
     */
    public void join(AVIMConversationCallback callback)
    {
        Record record = record();
        AVIMException error = client.notOpenedError();
        if ( error != null )
        {
            answer( callback, error );
            return;
        }
        if ( record != null )
        {
            synchronized ( record )
            {
                if ( !record.members.contains( client.getClientId() ) )
                {
                    record.members.add( client.getClientId() );
                }
            }
        }
        answer( callback, record == null ? notFound() : null );
    }

    /**
     * Removes this client from the members.
     */
    public void quit(AVIMConversationCallback callback)
    {
        Record record = record();
        if ( record != null )
        {
            synchronized ( record )
            {
                record.members.remove( client.getClientId() );
            }
        }
        answer( callback, record == null ? notFound() : null );
    }

    /**
     * Before it returns, the message gets this client as sender, this conversation, a timestamp and
     * a status: Sent once it is in the history, or Failed when the client is closed or not a
     * member. A sent message then reaches the other members' open clients.
     */
    public void sendMessage(AVIMMessage message, AVIMConversationCallback callback)
    {
        message.from = client.getClientId();
        message.conversationId = conversationId;
        message.timestamp = System.currentTimeMillis();
        message.status = AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSending;

        Record record = record();
        AVIMException error = null;
        List<String> receivers = new ArrayList<>();
        if ( record == null )
        {
            error = notFound();
        }
        else if ( !client.opened )
        {
            error = new AVIMException( "Client is not opened" );
        }
        else
        {
            synchronized ( record )
            {
                if ( !record.members.contains( client.getClientId() ) )
                {
                    error = new AVIMException( "Client is not a member of the conversation" );
                }
                else
                {
                    if ( message.messageId == null )
                    {
                        message.messageId = UUID.randomUUID().toString().replace( "-", "" ).substring( 0, 24 );
                    }
                    record.history.add( message );
                    receivers.addAll( record.members );
                }
            }
        }

        if ( error != null )
        {
            message.status = AVIMMessage.AVIMMessageStatus.AVIMMessageStatusFailed;
            answer( callback, error );
            return;
        }

        message.status = AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSent;
        answer( callback, null );
        receivers.remove( client.getClientId() );
        deliver( message, receivers );
    }

    private void deliver(final AVIMMessage message, Collection<String> receivers)
    {
        for ( String receiverId : receivers )
        {
            final AVIMClient receiver = AVIMClient.findOpened( receiverId );
            if ( receiver != null )
            {
                AVIMClient.post( new Runnable()
                {
                    @Override
                    public void run()
                    {
                        AVIMMessageManager.dispatch( message, new AVIMConversation( receiver, conversationId, true ), receiver );
                    }
                } );
            }
        }
    }

    private static void answer(final AVIMConversationCallback callback, final AVIMException error)
    {
        if ( callback != null )
        {
            AVIMClient.post( new Runnable()
            {
                @Override
                public void run()
                {
                    callback.done( error );
                }
            } );
        }
    }

    /**
     * The shared state of one conversation.
     */
    static final class Record
    {
        final String id;
        final String name;
        final Map<String, Object> attributes = new HashMap<>();
        final Date createdAt = new Date();
        final List<String> members = new ArrayList<>();
        final List<AVIMMessage> history = new ArrayList<>();

        Record(String id, String name, Map<String, Object> attributes)
        {
            this.id = id;
            this.name = name;
            if ( attributes != null )
            {
                this.attributes.putAll( attributes );
            }
        }
    }
}
