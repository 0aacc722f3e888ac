/*
 * ButterKnife's binding entry for MatchRuleFragment: bind hands the work to a new
 * MatchRuleUnbinder, whose constructor does the actual binding.
 */
package com.velvavan.lsj.matchintroduction.matchrule;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MatchRuleFragment$$ViewBinder<T extends MatchRuleFragment>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new MatchRuleUnbinder<>(target, finder, source);
  }
}
