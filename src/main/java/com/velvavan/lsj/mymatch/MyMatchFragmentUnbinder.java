/*
 * Binds MyMatchFragment's views, its login-button click and three dimension values, and undoes the
 * view part on unbind. The constructor stores each required view in the fragment's fields, wires
 * bt_login to a LoginButtonListener that calls onClick(), and reads the label gap and padding
 * sizes from the given Resources. unbind() nulls the view fields, detaches the click listener and
 * then clears target, so a second call throws.
 */
package com.velvavan.lsj.mymatch;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;
import com.velvavan.lsj.widget.swipetoloadlayout.SwipeToLoadLayout;

public class MyMatchFragmentUnbinder<T extends MyMatchFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind() can still remove the click listener after the fragment's btLogin field
     * is cleared.
     */
    private View loginButton;

    protected MyMatchFragmentUnbinder(T target, butterknife.internal.Finder finder, Object source, Resources res) {
        this.target = target;

        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
        View view = finder.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onClick'");
        target.btLogin = (Button) finder.castView(view, R.id.bt_login, "field 'btLogin'");
        loginButton = view;
        loginButton.setOnClickListener(new LoginButtonListener(this, target));
        target.rlLogin = finder.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
        target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeToLoadLayout.class);

        // These pixel sizes stay in the fragment after unbind, since only the view fields are
        // reset.
        target.mItemOffset = res.getDimensionPixelSize(R.dimen.dimen_50);
        target.mTextLeftPadding = res.getDimensionPixelSize(R.dimen.dimen_10);
        target.mTextTopPadding = res.getDimensionPixelSize(R.dimen.dimen_5);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.recyclerView = null;
        target.btLogin = null;
        target.rlLogin = null;
        target.swipeLayout = null;

        loginButton.setOnClickListener(null);
        loginButton = null;

        this.target = null;
    }
}
