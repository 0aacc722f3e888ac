/*
 * Sends the chat bar's text by posting it on the EventBus; ChatFragment's TaggedPayload handler
 * does the actual sending. Empty text only shows a toast.
 */
package com.velvavan.lsj.leancloud;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.velvavan.lsj.R;
import com.velvavan.lsj.leancloud.event.TaggedPayload;

import org.greenrobot.eventbus.EventBus;

class SendButtonClickListener implements View.OnClickListener
{
    final AVInputBottomBar bar;

    SendButtonClickListener(AVInputBottomBar bar)
    {
        this.bar = bar;
    }

    @Override
    public void onClick(View v)
    {
        String text = bar.contentEditText.getText().toString();
        if ( TextUtils.isEmpty( text ) )
        {
            Toast.makeText( bar.getContext(), R.string.message_is_null, Toast.LENGTH_SHORT ).show();
        }
        else
        {
            bar.contentEditText.setText( "" );
            // The Handler is bound to the calling UI thread, so the send button is re-enabled
            // there one second later.
            new Handler().postDelayed( new EnableSendButtonRunnable( this ), 1000 );
            // The bar's tag is the conversation id set in ChatFragment.setConversation(), which
            // the fragment compares before sending.
            EventBus.getDefault().post( new TaggedPayload( 3, text, bar.getTag() ) );
        }
    }
}
