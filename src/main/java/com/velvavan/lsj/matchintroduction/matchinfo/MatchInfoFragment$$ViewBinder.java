/*
 * ButterKnife binder for MatchInfoFragment: it takes resources from the source's context and
 * builds a MatchInfoFragmentUnbinder, whose constructor does the binding and which is returned for
 * unbinding.
 */
package com.velvavan.lsj.matchintroduction.matchinfo;

import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MatchInfoFragment$$ViewBinder<T extends MatchInfoFragment>  implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder2, final T target2, Object source2) {
        Resources resources2 = finder2.getContext(source2).getResources();
        return  new MatchInfoFragmentUnbinder<>(target2, finder2, source2,resources2);
    }
}
