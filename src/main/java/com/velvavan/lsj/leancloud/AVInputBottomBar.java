/*
 * A chat input bar that inflates its own layout. It wires the text field to an InputTextWatcher
 * and the send button to a SendButtonClickListener; both receive this bar and read its
 * package-visible views.
 */
package com.velvavan.lsj.leancloud;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.velvavan.lsj.R;

/**
 * 在线聊天输入框
 */
public class AVInputBottomBar extends LinearLayout
{
    ImageButton sendButton;
    EditText contentEditText;

    final int maxLength = 1000;

    public AVInputBottomBar(Context context)
    {
        super( context );
        init( context );
    }

    public AVInputBottomBar(Context context, AttributeSet attrs)
    {
        super( context, attrs );
        init( context );
    }

    //监听发送内容
    private void setupTextWatcher()
    {
        contentEditText.addTextChangedListener( new InputTextWatcher( this ) );
    }

    /**
     * Both constructors run this. The views must be looked up before the watcher and the click
     * listener are attached, because those reach the views through this bar.
     */
    private void init(Context context)
    {
        View.inflate( context, R.layout.input_bottom_bar, this );
        sendButton = (ImageButton) findViewById( R.id.input_bottom_bar_btn_send );
        contentEditText = (EditText) findViewById( R.id.input_bottom_bar_et_content );
        setupTextWatcher();

        sendButton.setOnClickListener( new SendButtonClickListener( this ) );
    }
}
