/*
 * Binds a ClubApplyFragment. It takes the context from the binding source to get resources, then
 * builds a FragmentViewUnbinder that assigns the recycler view and the item margin and can later
 * clear them.
 */
package com.velvavan.lsj.clubdetail.clubapply;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ClubApplyFragment$$ViewBinder<T extends ClubApplyFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        Context context = finder.getContext(source);
        Resources res = context.getResources();
        return new FragmentViewUnbinder<T>(target, finder, source, res);
    }
}
