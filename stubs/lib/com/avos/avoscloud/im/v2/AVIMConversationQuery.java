/*
 * Searches only conversations created in this process and honours just the objectId condition,
 * ignoring other whereEqualTo keys, unlike LeanCloud, whose conversation query asks its server and
 * can filter on any field.
 */
package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the LeanCloud IM SDK's AVIMConversationQuery: finds, among the conversations
 * created by any client in the process, those matching the conditions (the "objectId" and
 * the members to contain), as handles of the querying client.
 */
public class AVIMConversationQuery
{
    private final AVIMClient client;
    private final Map<String, Object> equalTo = new HashMap<>();
    private final List<String> members = new ArrayList<>();

    AVIMConversationQuery(AVIMClient client)
    {
        this.client = client;
    }

    public AVIMConversationQuery whereEqualTo(String key, Object value)
    {
        equalTo.put( key, value );
        return this;
    }

    public AVIMConversationQuery containsMembers(List<String> memberIds)
    {
        members.addAll( memberIds );
        return this;
    }

    public void findInBackground(final AVIMConversationQueryCallback callback)
    {
        final List<AVIMConversation> found = new ArrayList<>();
        final AVIMException error = client.notOpenedError();
        for ( AVIMConversation.Record record : error == null ? AVIMConversation.records() : new ArrayList<AVIMConversation.Record>() )
        {
            if ( matches( record ) )
            {
                found.add( new AVIMConversation( client, record.id, true ) );
            }
        }
        AVIMClient.post( new Runnable()
        {
            @Override
            public void run()
            {
                callback.done( error == null ? found : null, error );
            }
        } );
    }

    private boolean matches(AVIMConversation.Record record)
    {
        synchronized ( record )
        {
            if ( !record.members.containsAll( members ) )
            {
                return false;
            }
        }
        return !equalTo.containsKey( "objectId" ) || record.id.equals( equalTo.get( "objectId" ) );
    }
}
