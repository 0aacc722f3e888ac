/*
 * Forwards a click on the chat screen's action icon to ChatFragment.onClick(), once the debouncing
 * base class has filtered out rapid repeat clicks.
 */
package com.velvavan.lsj.leancloud;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionButtonClickAction extends DebouncingOnClickListener
{
    final ChatFragmentUnbinder unbinder;
    final ChatFragment fragment;

    ActionButtonClickAction(ChatFragmentUnbinder unbinder, ChatFragment fragment)
    {
        this.unbinder = unbinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view)
    {
        fragment.onClick();
    }
}
