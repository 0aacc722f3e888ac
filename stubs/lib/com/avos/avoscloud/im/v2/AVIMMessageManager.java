package com.avos.avoscloud.im.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the LeanCloud IM SDK's AVIMMessageManager: keeps the registered message handlers,
 * each with the message class it accepts, and hands an arriving message to every handler whose
 * class it is an instance of.
 */
public class AVIMMessageManager
{
    private static final List<Class<? extends AVIMMessage>> TYPES = new ArrayList<>();
    private static final List<AVIMTypedMessageHandler<?>> HANDLERS = new ArrayList<>();

    public static synchronized void registerMessageHandler(Class<? extends AVIMMessage> type, AVIMTypedMessageHandler<?> handler)
    {
        TYPES.add( type );
        HANDLERS.add( handler );
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void dispatch(AVIMMessage message, AVIMConversation conversation, AVIMClient client)
    {
        List<AVIMTypedMessageHandler> handlers = new ArrayList<>();
        synchronized ( AVIMMessageManager.class )
        {
            for ( int i = 0; i < TYPES.size(); i++ )
            {
                if ( TYPES.get( i ).isInstance( message ) && message instanceof AVIMTypedMessage )
                {
                    handlers.add( HANDLERS.get( i ) );
                }
            }
        }
        for ( AVIMTypedMessageHandler handler : handlers )
        {
            handler.onMessage( (AVIMTypedMessage) message, conversation, client );
        }
    }
}
