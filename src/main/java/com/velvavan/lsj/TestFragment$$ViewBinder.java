/*
 * ButterKnife binder for TestFragment: bind creates a TestFragmentBinding from the fragment,
 * finder and source and returns it as the Unbinder.
 */
package com.velvavan.lsj;

import butterknife.Unbinder;

// from ButterKnife
public class TestFragment$$ViewBinder<T extends TestFragment> implements butterknife.internal.ViewBinder<T> {

    @Override
    public Unbinder bind(butterknife.internal.Finder finder, T fragment, Object source) {
        return new TestFragmentBinding<>(fragment, finder, source);
    }
}
