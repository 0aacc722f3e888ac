/*
 * Takes Resources from the bound source's context so that MyMatchFragmentUnbinder can read the
 * label dimensions into the fragment along with its views.
 */
package com.velvavan.lsj.mymatch;

import android.content.res.Resources;

import butterknife.Unbinder;

public class MyMatchFragment$$ViewBinder<T extends MyMatchFragment> implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
        Resources res = finder.getContext(source).getResources();
        return new MyMatchFragmentUnbinder<>(target, finder, source, res);
    }
}
