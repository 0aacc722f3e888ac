/*
 * Binding entry point for ChatFragment. bind() hands the target, finder and source to a
 * ChatFragmentUnbinder, which binds the views and is returned so the bindings can be cleared
 * later.
 */
package com.velvavan.lsj.leancloud;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ChatFragment$$ViewBinder<T extends ChatFragment> implements ViewBinder<T>
{
    @Override
    public Unbinder bind(Finder finder, T target, Object source)
    {
        return new ChatFragmentUnbinder<>( target, finder, source );
    }
}
