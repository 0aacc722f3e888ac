/*
 * Binds ChargeRecordFragment's recyclerView to the recycler_view view found in the given source,
 * and clears it on unbind. The lookup is required, so a layout without that id fails at bind time.
 * unbind may run only once: it nulls the target, and a second call throws IllegalStateException.
 */
package com.velvavan.lsj.moneyrecord.charge;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class ChargeRecordFragment$$ViewBinder<T extends ChargeRecordFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new ChargeRecordBinding<>(target, finder, source);
    }

    protected static class ChargeRecordBinding<T extends ChargeRecordFragment> implements Unbinder {

        protected T target;

        protected ChargeRecordBinding(T target, Finder finder, Object source) {
            this.target = target;

            target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.recyclerView = null;

            this.target = null;
        }
    }
}
