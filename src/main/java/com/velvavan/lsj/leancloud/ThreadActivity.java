/*
 * Shows the current user's feedback messages and lets them post new ones. onCreate wires the title
 * bar, the list and the send button, then calls loadThread, which queries every "Feedback" object
 * whose user equals LSJApplication.getUserName() and puts their content strings into the adapter.
 * send saves a new object in the background and appends its text locally once the save succeeds,
 * so the list grows without a second query. Both callbacks toast the exception message on failure
 * and leave the list as it was.
 */
package com.velvavan.lsj.leancloud;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.avos.avoscloud.SaveCallback;
import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.R;

import java.util.List;

/**
 * 意见反馈: the user's feedback thread. Each message is an AVObject of class "Feedback"
 * {user, content}; the thread lists the user's messages in the order sent, and a new one is saved
 * and added at the end.
 */
public class ThreadActivity extends BaseActivity
{
    private ArrayAdapter<String> adapter;
    private EditText contentEditText;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_thread );
        ( (TextView) findViewById( R.id.tv_title ) ).setText( R.string.cs_feedback );
        // The action icon is made visible and serves as a back button.
        findViewById( R.id.iv_action ).setVisibility( View.VISIBLE );
        findViewById( R.id.iv_action ).setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        } );
        listView = (ListView) findViewById( R.id.thread_list );
        contentEditText = (EditText) findViewById( R.id.thread_et_content );
        // The adapter starts empty; loadThread fills it only when the query returns.
        adapter = new ArrayAdapter<>( this, android.R.layout.simple_list_item_1 );
        listView.setAdapter( adapter );
        findViewById( R.id.thread_btn_send ).setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                send();
            }
        } );
        loadThread();
    }

    private void loadThread()
    {
        AVQuery<AVObject> query = new AVQuery<>( "Feedback" );
        query.whereEqualTo( "user", LSJApplication.getUserName() );
        query.findInBackground( new FindCallback<AVObject>()
        {
            @Override
            public void done(List<AVObject> list, AVException e)
            {
                if ( e != null )
                {
                    Toast.makeText( ThreadActivity.this, e.getMessage(), Toast.LENGTH_SHORT ).show();
                    return;
                }
                // Clearing first makes a repeated load replace the rows instead of duplicating
                // them.
                adapter.clear();
                for ( AVObject message : list )
                {
                    adapter.add( message.getString( "content" ) );
                }
                // Scrolls to the last row, e.g. index 4 when five messages came back.
                listView.setSelection( adapter.getCount() - 1 );
            }
        } );
    }

    /**
     * An empty message is refused, as in the chat input bar.
     */
    private void send()
    {
        // Kept final so the save callback appends exactly the text that was sent, even if the
        // field changes meanwhile.
        final String content = contentEditText.getText().toString();
        if ( TextUtils.isEmpty( content ) )
        {
            Toast.makeText( this, R.string.message_is_null, Toast.LENGTH_SHORT ).show();
            return;
        }
        AVObject message = new AVObject( "Feedback" );
        message.put( "user", LSJApplication.getUserName() );
        message.put( "content", content );
        message.saveInBackground( new SaveCallback()
        {
            @Override
            public void done(AVException e)
            {
                if ( e != null )
                {
                    Toast.makeText( ThreadActivity.this, e.getMessage(), Toast.LENGTH_SHORT ).show();
                    return;
                }
                // The input is cleared only after a successful save, so a failed send keeps the
                // typed text for another try.
                contentEditText.setText( "" );
                adapter.add( content );
                listView.setSelection( adapter.getCount() - 1 );
            }
        } );
    }
}
