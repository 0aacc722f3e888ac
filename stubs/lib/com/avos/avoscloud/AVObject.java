package com.avos.avoscloud;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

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
    String objectId;
    Date createdAt;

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
        if ( "objectId".equals( key ) )
        {
            return objectId;
        }
        Object value = values.get( key );
        return value == null ? null : value.toString();
    }

    /**
     * Stores the record: the first save gives it an id and adds it to its class table, a later save
     * keeps the same row (values are held by reference).
     */
    public void saveInBackground()
    {
        synchronized ( TABLES )
        {
            if ( objectId == null )
            {
                objectId = UUID.randomUUID().toString().replace( "-", "" ).substring( 0, 24 );
                createdAt = new Date();
                List<AVObject> table = TABLES.get( className );
                if ( table == null )
                {
                    table = new ArrayList<>();
                    TABLES.put( className, table );
                }
                table.add( this );
            }
        }
    }
}
