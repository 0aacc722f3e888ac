package com.velvavan.lsj.leancloud;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;

public class ChatFragmentUnbinder<T extends ChatFragment> implements Unbinder
{
    protected T target;
    private View actionView;

    protected ChatFragmentUnbinder(T target, Finder finder, Object source)
    {
        this.target = target;
        // iv_action both fills ivAction and gets the click listener, which calls
        // ChatFragment.onClick to navigate back.
        View view = finder.a( source, R.id.iv_action, "field 'ivAction' and method 'onClick'" );
        target.ivAction = (ImageView) finder.a( view, R.id.iv_action, "field 'ivAction'" );
        // The clicked view is kept in actionView.
        actionView = view;
        actionView.setOnClickListener( new ActionButtonClickAction( this, target ) );

        // The remaining fields are plain lookups by id, each checked against the given class.
        target.tvTitle = finder.a( source, R.id.tv_title, "field 'tvTitle'", TextView.class );
        target.recyclerView = finder.a( source, R.id.fragment_chat_rv_chat, "field 'recyclerView'", RecyclerView.class );
        target.refreshLayout = finder.a( source, R.id.fragment_chat_srl_pullrefresh, "field 'refreshLayout'", SwipeRefreshLayout.class );
        target.inputBottomBar = finder.a( source, R.id.fragment_chat_inputbottombar, "field 'inputBottomBar'", AVInputBottomBar.class );
    }
}
