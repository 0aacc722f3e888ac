/*
 * Searches only the records saved earlier in this process and never passes an error, unlike
 * LeanCloud, whose AVQuery asks its cloud storage over the network.
 */
package com.avos.avoscloud;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the LeanCloud storage SDK's AVQuery: finds the saved records of one class whose
 * values equal the given ones, and hands them to the callback on the main thread.
 */
public class AVQuery<T extends AVObject>
{
    private final String className;
    private final Map<String, Object> equalTo = new HashMap<>();

    public AVQuery(String className)
    {
        this.className = className;
    }

    public AVQuery<T> whereEqualTo(String key, Object value)
    {
        equalTo.put( key, value );
        return this;
    }

    @SuppressWarnings("unchecked")
    public void findInBackground(final FindCallback<T> callback)
    {
        final List<T> found = new ArrayList<>();
        synchronized ( AVObject.TABLES )
        {
            List<AVObject> table = AVObject.TABLES.get( className );
            if ( table != null )
            {
                for ( AVObject object : table )
                {
                    if ( matches( object ) )
                    {
                        found.add( (T) object );
                    }
                }
            }
        }
        new Handler( Looper.getMainLooper() ).post( new Runnable()
        {
            @Override
            public void run()
            {
                callback.done( found, null );
            }
        } );
    }

    private boolean matches(AVObject object)
    {
        for ( Map.Entry<String, Object> condition : equalTo.entrySet() )
        {
            Object expected = condition.getValue();
            String actual = object.getString( condition.getKey() );
            if ( expected == null ? actual != null : !expected.toString().equals( actual ) )
            {
                return false;
            }
        }
        return true;
    }
}
