/*
 * Binds RightTextHolder's four views from source through the Finder, and unbind clears them again.
 * Only the error icon gets a listener, a RightErrorClickListener. This binder keeps that view in
 * its own field so unbind can remove the listener before dropping the reference.
 * RightTextHolder$$ViewBinder creates one binder per bind call.
 */
package com.velvavan.lsj.leancloud.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;

/**
 * Fills the right bubble's content, time, progress and error views; a tap on the error icon goes
 * to onErrorClick.
 */
public class RightTextHolderBinder<T extends RightTextHolder> implements Unbinder {
    protected T target;

    private View errorView;

    protected RightTextHolderBinder(T target, Finder finder, Object source) {
        this.target = target;

        target.contentView = finder.findRequiredViewAsType(source, R.id.chat_right_text_tv_content, "field 'contentView'", TextView.class);
        target.timeView = finder.findRequiredViewAsType(source, R.id.chat_right_text_tv_time, "field 'timeView'", TextView.class);
        target.progressBar = finder.findRequiredViewAsType(source, R.id.chat_right_text_progressbar, "field 'progressBar'", ProgressBar.class);
        // Fetched untyped first so the same View can be cast into the holder field and also kept
        // here for the listener.
        View view = finder.findRequiredView(source, R.id.chat_right_text_tv_error, "field 'errorView' and method 'onErrorClick'");
        target.errorView = finder.castView(view, R.id.chat_right_text_tv_error, "field 'errorView'");
        errorView = view;
        errorView.setOnClickListener(new RightErrorClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is null after a first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.contentView = null;
        target.timeView = null;
        target.progressBar = null;
        target.errorView = null;

        // Removing the listener drops its reference to the holder.
        errorView.setOnClickListener(null);
        errorView = null;

        this.target = null;
    }
}
