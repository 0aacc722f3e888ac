package com.velvavan.lsj.clubdetail.clubstat;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.a.c_2;
import butterknife.a.h;

/**
 * Creates a ClubStatFragmentUnbinder, which assigns the target's views and dimensions from the
 * source's Resources.
 */
public class ClubStatFragment$$ViewBinder<T extends ClubStatFragment> implements h<T> {
    @Override
    public Unbinder a(c_2 finder, T target, Object source) {
        Context context = finder.a(source);
        Resources res = context.getResources();
        return new ClubStatFragmentUnbinder<>(target, finder, source, res);
    }
}
