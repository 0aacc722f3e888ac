/*
 * Receives a string; recommend item clicks pass the tournament id.
 */
package com.velvavan.lsj.home;

/**
 * Description:对外的消息传递接口
 */
public interface MessageCallback {
    void onMessage(String msg);
}
