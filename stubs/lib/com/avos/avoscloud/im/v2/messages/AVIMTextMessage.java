package com.avos.avoscloud.im.v2.messages;

import com.avos.avoscloud.im.v2.AVIMTypedMessage;

/**
 * Stand-in for the LeanCloud IM SDK's AVIMTextMessage: a typed message carrying plain text.
 */
public class AVIMTextMessage extends AVIMTypedMessage
{
    private String text;

    public AVIMTextMessage()
    {
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public String getText()
    {
        return text;
    }
}
