/*
 * A debounced click listener for RightTextHolder. It passes each accepted click to
 * holder.onErrorClick and ignores rapid repeat clicks.
 */
package com.velvavan.lsj.leancloud.viewholder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RightErrorClickListener extends DebouncingOnClickListener {
    final RightTextHolderBinder binder;
    final RightTextHolder holder;

    RightErrorClickListener(RightTextHolderBinder binder, RightTextHolder holder) {
        super();
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onErrorClick(view);
    }
}
