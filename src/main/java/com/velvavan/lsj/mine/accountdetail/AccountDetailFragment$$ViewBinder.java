/*
 * Entry point the binding library calls for the fragment. bind builds an unbinder whose
 * constructor looks up the bound views and attaches click handlers, then returns it so the
 * bindings can be released later.
 */
package com.velvavan.lsj.mine.accountdetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * generated class for {@link AccountDetailFragment}.
 */
public class AccountDetailFragment$$ViewBinder<T extends AccountDetailFragment>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new AccountDetailFragmentUnbinder<>(target, finder, source);
    }
}
