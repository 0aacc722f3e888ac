/*
 * Looks up the seven views of one top-up row (month badge, weekday, date, amount, status,
 * description and divider container) in the given source and stores them in the matching
 * ItemViewHolder fields. Every lookup is required, so a row layout missing any of these ids fails
 * during binding with the field name in the message. unbind nulls each field and then the target,
 * so a second unbind throws IllegalStateException.
 */
package com.velvavan.lsj.moneyrecord.charge;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;
import com.velvavan.lsj.widget.DividerFrameLayout;

public class ChargeRecordAdapter$ItemViewHolder$$ViewBinder<T extends ChargeRecordAdapter.ItemViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new ItemViewHolderBinding<>(target, finder, source);
    }

    protected static class ItemViewHolderBinding<T extends ChargeRecordAdapter.ItemViewHolder>
            implements Unbinder {

        protected T target;

        protected ItemViewHolderBinding(T target, Finder finder, Object source) {
            this.target = target;

            target.tvMonth = finder.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
            target.tvWeek = finder.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
            target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
            target.tvAmount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
            target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
            target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
            // flContainer is the divider layout whose top and bottom dividers the adapter resets
            // on every bind.
            target.flContainer = finder.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", DividerFrameLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tvMonth = null;
            target.tvWeek = null;
            target.tvDate = null;
            target.tvAmount = null;
            target.tvStatus = null;
            target.tvDesc = null;
            target.flContainer = null;

            this.target = null;
        }
    }
}
