/*
 * Wraps a single message in a public field so it can be passed as one object.
 */
package com.velvavan.lsj.leancloud.event;

import com.avos.avoscloud.im.v2.AVIMMessage;

public class MessageBox {
    public AVIMMessage message;
}
