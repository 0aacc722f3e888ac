/*
 * Keeps one process-wide AVIMClient and the id it was opened with. getInstance() creates the
 * manager lazily under the class lock, and open() replaces the client and starts its connection.
 * Before open(), getClient() returns null and getClientId() throws.
 */
package com.velvavan.lsj.leancloud;

import android.text.TextUtils;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;

public class AVIMClientManager
{
    private static AVIMClientManager instance;

    private AVIMClient client;

    private String clientId;

    private AVIMClientManager()
    {

    }

    public synchronized static AVIMClientManager getInstance()
    {
        if ( instance == null )
        {
            instance = new AVIMClientManager();
        }
        return instance;
    }

    public void open(String clientId, AVIMClientCallback client)
    {
        // The id is stored before the client is opened, so getClientId() works even while the open
        // is still in progress.
        this.clientId = clientId;
        this.client = AVIMClient.getInstance( clientId );
        this.client.open( client );
    }

    public AVIMClient getClient()
    {
        return client;
    }

    public String getClientId()
    {
        if ( TextUtils.isEmpty( clientId ) )
        {
            throw new IllegalStateException( "Please call AVImClientManager.open first" );
        }
        return clientId;
    }
}
