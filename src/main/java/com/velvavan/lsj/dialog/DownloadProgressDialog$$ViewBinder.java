/*
 * Butter Knife binder for DownloadProgressDialog: the BindingUnbinder constructor finds the title
 * text, progress bar and cancel button in the source and stores them on the target, and unbind
 * clears those three fields.
 */
package com.velvavan.lsj.dialog;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

public class DownloadProgressDialog$$ViewBinder<T extends DownloadProgressDialog> implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
        return new DownloadProgressDialog$$ViewBinder.BindingUnbinder<>(target, finder, source);
    }

    protected static class BindingUnbinder<T extends DownloadProgressDialog> implements Unbinder {
        protected T target;

        protected BindingUnbinder(T target, butterknife.internal.Finder finder, Object source) {
            // Keeping the target here is what lets unbind reach the same dialog later.
            this.target = target;
            target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
            target.progressBar = finder.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
            target.upgradeCancel = finder.findRequiredViewAsType(source, R.id.upgrade_cancel, "field 'upgradeCancel'", Button.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Calling unbind twice throws, since the first call leaves target null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.title = null;
            target.progressBar = null;
            target.upgradeCancel = null;

            this.target = null;
        }
    }
}
