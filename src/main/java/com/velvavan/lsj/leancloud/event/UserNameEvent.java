/*
 * Event carrying a sender name, which LeftTextHolder posts when its name view is tapped.
 */
package com.velvavan.lsj.leancloud.event;

public class UserNameEvent {
    public String name; //点击对方消息中的用户名
}
