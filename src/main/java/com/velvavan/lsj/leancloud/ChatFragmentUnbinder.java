/*
 * Binds ChatFragment's five view fields and its action-icon click, and clears them again. The
 * action icon is kept in actionView so that unbind() can remove the ActionButtonClickAction
 * installed here.
 */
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
        // The action icon is fetched once as a plain View, then cast for the field and reused as
        // the click target.
        View view = finder.findRequiredView( source, R.id.iv_action, "field 'ivAction' and method 'onClick'" );
        target.ivAction = finder.castView( view, R.id.iv_action, "field 'ivAction'" );
        actionView = view;
        actionView.setOnClickListener( new ActionButtonClickAction( this, target ) );

        target.tvTitle = finder.findRequiredViewAsType( source, R.id.tv_title, "field 'tvTitle'", TextView.class );
        target.recyclerView = finder.findRequiredViewAsType( source, R.id.fragment_chat_rv_chat, "field 'recyclerView'", RecyclerView.class );
        target.refreshLayout = finder.findRequiredViewAsType( source, R.id.fragment_chat_srl_pullrefresh, "field 'refreshLayout'", SwipeRefreshLayout.class );
        target.inputBottomBar = finder.findRequiredViewAsType( source, R.id.fragment_chat_inputbottombar, "field 'inputBottomBar'", AVInputBottomBar.class );
    }

    @Override
    public void unbind()
    {
        T target = this.target;
        // A second unbind() fails here, because the first one set target to null.
        if ( target == null ) throw new IllegalStateException( "Bindings already cleared." );

        target.ivAction = null;
        target.tvTitle = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.inputBottomBar = null;

        // Removing the listener drops the reference that listener holds to the fragment.
        actionView.setOnClickListener( null );
        actionView = null;

        this.target = null;
    }
}
