/*
 * Binds a ClubStatFragment for Butter Knife. It resolves the Resources of the source's context and
 * hands them, with the finder, to ClubStatFragmentUnbinder. That constructor does the actual
 * binding, and the unbinder is returned so the bindings can be cleared later.
 */
package com.velvavan.lsj.clubdetail.clubstat;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ClubStatFragment$$ViewBinder<T extends ClubStatFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        Context context = finder.getContext(source);
        Resources res = context.getResources();
        return new ClubStatFragmentUnbinder<>(target, finder, source, res);
    }
}
