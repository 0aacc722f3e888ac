/*
 * Re-runs ChatFragment.initConversation() for each broadcast it receives. The fragment registers
 * it only for login_state_change, so conversation setup repeats after every login state change.
 */
package com.velvavan.lsj.leancloud;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ChatLoginStateReceiver extends BroadcastReceiver
{
    final ChatFragment fragment;

    ChatLoginStateReceiver(ChatFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        fragment.initConversation();
    }
}
