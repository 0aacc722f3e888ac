/*
 * Binds MatchMemberFragment's title, action icon, list and swipe layout from source. It also
 * routes clicks on the action icon to the fragment's onClick through a FragmentClickListener. The
 * action view is kept separately so unbind can remove that listener. unbind clears every field and
 * the target, so a second call would fail on the null action view.
 */
package com.velvavan.lsj.matchintroduction.matchmember;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;

public class MatchMemberFragmentUnbinder<T extends MatchMemberFragment> implements Unbinder {
    private View actionView;
    protected T target;

    protected MatchMemberFragmentUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The view is looked up untyped first so it can serve two roles: it is cast for the
        // ivAction field and also kept for the click listener.
        View view = finder.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
        target.ivAction = (ImageView) finder.castView(view, R.id.iv_action, "field 'ivAction'");
        this.actionView = view;
        view.setOnClickListener(new FragmentClickListener(this, target));
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        target.tvTitle = null;
        target.ivAction = null;
        target.recyclerView = null;
        target.swipeLayout = null;

        // Removing the listener drops its references to the fragment and to this unbinder.
        actionView.setOnClickListener(null);
        actionView = null;

        this.target = null;
    }
}
