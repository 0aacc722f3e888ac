/*
 * Binds a ClubFragment's views by building a ClubFragmentUnbinder, whose constructor does the
 * lookups and which later clears them.
 */
package com.velvavan.lsj.club;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ClubFragment$$ViewBinder<T extends ClubFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new ClubFragmentUnbinder<>(target, finder, source);
    }
}
