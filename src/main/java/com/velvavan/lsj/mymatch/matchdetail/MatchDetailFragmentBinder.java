/*
 * Binds a MatchDetailFragment's view fields and click handlers in the Butterknife pattern. The
 * constructor looks up each required view in source through the Finder and stores it on the
 * fragment, and unbind later clears those fields and detaches the listeners. The iv_action,
 * tv_menu and iv_chat views each get a debouncing listener that forwards to the fragment's
 * onClick. Each construction pairs with one unbind: a second unbind throws IllegalStateException
 * because target is already null.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

public class MatchDetailFragmentBinder<T extends MatchDetailFragment> implements Unbinder {
    /**
     * The three clickable views are kept here, not only on the fragment, so unbind can remove
     * their listeners; iv_chat has no fragment field at all.
     */
    private View ivActionView;
    private View tvMenuView;
    private View ivChatView;
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    protected T target;

    protected MatchDetailFragmentBinder(final T target, butterknife.internal.Finder finder, Object source) {
        this.target = target;

        // The required lookups fail when an id is missing from source; the quoted description only
        // names the field or method in that failure's message.
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view = finder.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
        // castView receives the view found just above, so one instance both fills the field and
        // carries the listener.
        target.ivAction = (ImageView) finder.castView(view, R.id.iv_action, "field 'ivAction'");
        ivActionView = view;
        view.setOnClickListener(new ChatClickListener(this, target));
        target.tvScore = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvTotalTime = finder.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
        target.tvRound = finder.findRequiredViewAsType(source, R.id.tv_round, "field 'tvRound'", TextView.class);
        target.tvMode = finder.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
        target.bothSideHeroContainer = finder.findRequiredViewAsType(source, R.id.both_side_hero_container, "field 'bothSideHeroContainer'", ViewStub.class);
        target.vsHeroPickedContainer = finder.findRequiredViewAsType(source, R.id.hero_picked_container, "field 'vsHeroPickedContainer'", ViewStub.class);
        target.vsPickHeroContainer = finder.findRequiredViewAsType(source, R.id.pick_hero_container, "field 'vsPickHeroContainer'", ViewStub.class);
        target.waitToCommit = finder.findRequiredViewAsType(source, R.id.wait_to_commit, "field 'waitToCommit'", ViewStub.class);
        target.waitRivalToCommit = finder.findRequiredViewAsType(source, R.id.wait_rival_to_commit, "field 'waitRivalToCommit'", ViewStub.class);
        target.submitConflict = finder.findRequiredViewAsType(source, R.id.submit_conflict, "field 'submitConflict'", ViewStub.class);
        view = finder.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onClick'");
        target.tvMenu = (TextView) finder.castView(view, R.id.tv_menu, "field 'tvMenu'");
        tvMenuView = view;
        view.setOnClickListener(new MenuClickListener(this, target));
        target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        // Only a listener is attached here, since no fragment field holds the chat view.
        view = finder.findRequiredView(source, R.id.iv_chat, "method 'onClick'");
        ivChatView = view;
        view.setOnClickListener(new ChatButtonClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields leaves the fragment with no references to the bound views.
        target.tvTitle = null;
        target.ivAction = null;
        target.tvScore = null;
        target.tvTotalTime = null;
        target.tvRound = null;
        target.tvMode = null;
        target.bothSideHeroContainer = null;
        target.vsHeroPickedContainer = null;
        target.vsPickHeroContainer = null;
        target.waitToCommit = null;
        target.waitRivalToCommit = null;
        target.submitConflict = null;
        target.tvMenu = null;
        target.swipeLayout = null;

        // Removing each listener breaks the link from the view back to this binder and the
        // fragment.
        ivActionView.setOnClickListener(null);
        ivActionView = null;
        tvMenuView.setOnClickListener(null);
        tvMenuView = null;
        ivChatView.setOnClickListener(null);
        ivChatView = null;

        this.target = null;
    }
}
