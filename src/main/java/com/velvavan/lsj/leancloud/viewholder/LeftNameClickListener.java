/*
 * A debounced click listener that passes each accepted click on the name view to
 * LeftTextHolder.onNameClick, which posts a UserNameEvent.
 */
package com.velvavan.lsj.leancloud.viewholder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeftNameClickListener extends DebouncingOnClickListener {
    final LeftTextHolderBinder binder;
    final LeftTextHolder holder;

    LeftNameClickListener(LeftTextHolderBinder binder, LeftTextHolder holder) {
        super();
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onNameClick(view);
    }
}
