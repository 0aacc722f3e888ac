/*
 * Binds a MatchIntroductionFragment by building a ViewBinding over the given source; the returned
 * Unbinder releases those views and listeners.
 */
package com.velvavan.lsj.matchintroduction;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MatchIntroductionFragment$$ViewBinder<T extends MatchIntroductionFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ViewBinding<>(target, finder, source);
  }
}
