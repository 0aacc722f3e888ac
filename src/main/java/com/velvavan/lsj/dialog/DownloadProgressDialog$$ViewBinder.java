package com.velvavan.lsj.dialog;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

/**
 * Fills title, progressBar and upgradeCancel directly, so those fields must stay non-private. Both
 * setTitle overloads depend on title being filled here.
 */
public class DownloadProgressDialog$$ViewBinder<T extends DownloadProgressDialog> implements butterknife.a.h<T> {
    @Override
    public Unbinder a(butterknife.a.c_2 finder, T target, Object source) {
        return new DownloadProgressDialog$$ViewBinder.BindingUnbinder<>(target, finder, source);
    }

    protected static class BindingUnbinder<T extends DownloadProgressDialog> implements Unbinder {
        protected T target;

        protected BindingUnbinder(T target, butterknife.a.c_2 finder, Object source) {
            this.target = target;
            target.title = finder.a(source, R.id.title, "field 'title'", TextView.class);
            target.progressBar = finder.a(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
            target.upgradeCancel = finder.a(source, R.id.upgrade_cancel, "field 'upgradeCancel'", Button.class);
        }
    }
}
