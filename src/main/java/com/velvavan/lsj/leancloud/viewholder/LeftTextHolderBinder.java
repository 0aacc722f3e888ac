/*
 * Binds LeftTextHolder's views: the constructor finds each view in source through the Finder and
 * stores it in the holder's fields, and unbind clears them again. The binder keeps its own
 * reference to the name view so unbind can detach the LeftNameClickListener.
 */
package com.velvavan.lsj.leancloud.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;

/**
 * Fills the left bubble's content, time and name views; a tap on the name goes to onNameClick.
 */
public class LeftTextHolderBinder<T extends LeftTextHolder> implements Unbinder {
    protected T target;

    private View nameView;

    protected LeftTextHolderBinder(T target, Finder finder, Object source) {
        this.target = target;

        target.contentView = finder.findRequiredViewAsType(source, R.id.chat_left_text_tv_content, "field 'contentView'", TextView.class);
        target.timeView = finder.findRequiredViewAsType(source, R.id.chat_left_text_tv_time, "field 'timeView'", TextView.class);
        // The description string names the field and the method in the error raised when the view
        // is missing.
        View view = finder.findRequiredView(source, R.id.chat_left_text_tv_name, "field 'nameView' and method 'onNameClick'");
        target.nameView = finder.castView(view, R.id.chat_left_text_tv_name, "field 'nameView'");
        nameView = view;
        nameView.setOnClickListener(new LeftNameClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is null after a first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.contentView = null;
        target.timeView = null;
        target.nameView = null;

        nameView.setOnClickListener(null);
        nameView = null;

        this.target = null;
    }
}
