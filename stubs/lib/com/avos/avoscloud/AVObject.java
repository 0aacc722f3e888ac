package com.avos.avoscloud;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the LeanCloud storage SDK's AVObject: a record of one class (table) with named
 * values. Saved records go into a table store kept inside the app's process, where AVQuery finds
 * them.
 */
public class AVObject
{
    /** Saved records per class name, in save order. */
    static final Map<String, List<AVObject>> TABLES = new HashMap<>();

    final String className;
    final Map<String, Object> values = new HashMap<>();

    public AVObject(String className)
    {
        this.className = className;
    }

    public void put(String key, Object value)
    {
        values.put( key, value );
    }

    public String getString(String key)
    {
        Object value = values.get( key );
        return value == null ? null : value.toString();
    }

    /**
     * Stores the record in its class table.
     */
    public void saveInBackground()
    {
        synchronized ( TABLES )
        {
            List<AVObject> table = TABLES.get( className );
            if ( table == null )
            {
                table = new ArrayList<>();
                TABLES.put( className, table );
            }
            table.add( this );
        }
    }

    /**
     * Stores the record, then tells callback (the in-process store cannot fail).
     */
    public void saveInBackground(SaveCallback callback)
    {
        saveInBackground();
        callback.done( null );
    }
}
