/*
 * Hosts a ChatFragment as the whole content of an activity, built from the chatId, chatType and
 * title intent extras.
 */
package com.velvavan.lsj.leancloud;

import android.os.Bundle;
import android.text.TextUtils;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.util.FragmentTransactions;

/**
 * 在线聊天单独存在的Activity
 */
public class ChatActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate( savedInstanceState );

        ChatFragment f = (ChatFragment) getSupportFragmentManager().findFragmentById( android.R.id.content );
        // A fragment already in the content container, as when a recreation restores it, is kept
        // instead of adding a second one.
        if ( f == null )
        {
            String chatId = getIntent().getStringExtra( "chatId" );
            String chatType = getIntent().getStringExtra( "chatType" );
            String title = getIntent().getStringExtra( "title" );

            // Both ids are required; without either the activity closes. Lazy loading is off here,
            // so the fragment sets up its conversation as soon as its view is created.
            if ( TextUtils.isEmpty( chatId ) || TextUtils.isEmpty( chatType ) )
            {
                finish();
            }
            else
            {
                ChatFragment chatFragment = ChatFragment.newInstance( chatId, chatType, title, false );
                FragmentTransactions.addFragment( getSupportFragmentManager(), chatFragment, android.R.id.content );
            }
        }
    }
}
