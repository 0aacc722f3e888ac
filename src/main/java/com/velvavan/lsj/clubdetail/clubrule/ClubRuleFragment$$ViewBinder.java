/*
 * Binds the club rule fragment's title and two rule text views, and binds the action icon both as
 * a field and as the trigger for the fragment's no-argument onClick. The icon view is kept in the
 * unbinder so unbind can remove its listener. unbind then nulls every field and the target, and a
 * repeated unbind throws IllegalStateException.
 */
package com.velvavan.lsj.clubdetail.clubrule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class ClubRuleFragment$$ViewBinder<T extends com.velvavan.lsj.clubdetail.clubrule.ClubRuleFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        return new com.velvavan.lsj.clubdetail.clubrule.ClubRuleFragment$$ViewBinder.ClubRuleFragmentUnbinder<>(target, finder, source);
    }

    protected static class ClubRuleFragmentUnbinder<T extends com.velvavan.lsj.clubdetail.clubrule.ClubRuleFragment> implements Unbinder {
        protected T target;

        private View actionView;

        protected ClubRuleFragmentUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
            View view;
            // A single lookup serves both the field and the click listener. The description names
            // both, so a missing view is reported for each use.
            view = finder.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
            // castView checks that the view found is an ImageView before it is stored in the
            // field.
            target.ivAction = (ImageView) finder.castView(view, R.id.iv_action, "field 'ivAction'");
            actionView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // Taps are debounced, and the fragment's onClick takes no arguments because
                    // only this one view routes to it.
                    target.onClick();
                }
            });
            target.tvScoreSource = finder.findRequiredViewAsType(source, R.id.tv_score_source, "field 'tvScoreSource'", TextView.class);
            target.tvRuleExchange = finder.findRequiredViewAsType(source, R.id.tv_rule_exchange, "field 'tvRuleExchange'", TextView.class);
        }

        @Override public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tvTitle = null;
            target.ivAction = null;
            target.tvScoreSource = null;
            target.tvRuleExchange = null;

            // Removing the listener releases the anonymous listener's hold on the fragment.
            actionView.setOnClickListener(null);
            actionView = null;

            this.target = null;
        }
    }
}
