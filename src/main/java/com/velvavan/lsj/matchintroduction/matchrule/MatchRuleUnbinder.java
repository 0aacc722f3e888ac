/*
 * Binds MatchRuleFragment's annotated fields to views at construction and undoes this in unbind.
 * The constructor looks up each required view in the source, assigns the three panels and the rule
 * text view, and wires the common-rule link to CommonRuleClickListener. unbind nulls those fields,
 * removes that listener and drops the target.
 */
package com.velvavan.lsj.matchintroduction.matchrule;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;
import com.velvavan.lsj.widget.DividerFrameLayout;

public class MatchRuleUnbinder<T extends MatchRuleFragment>
    implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View commonRuleView;

  protected MatchRuleUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the view is absent.
    target.flSwiss = finder.findRequiredViewAsType(source,
        R.id.fl_swiss, "field 'flSwiss'", DividerFrameLayout.class);
    target.flSingleDefeat = finder.findRequiredViewAsType(source,
        R.id.fl_single_defeat, "field 'flSingleDefeat'", DividerFrameLayout.class);
    target.flDoubleDefeat = finder.findRequiredViewAsType(source,
        R.id.fl_double_defeat, "field 'flDoubleDefeat'", DividerFrameLayout.class);
    target.tvMatchRule = finder.findRequiredViewAsType(source,
        R.id.tv_match_rule, "field 'tvMatchRule'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_common_rule, "method 'onClick'");
    commonRuleView = view;
    view.setOnClickListener(new CommonRuleClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    target.flSwiss = null;
    target.flSingleDefeat = null;
    target.flDoubleDefeat = null;
    target.tvMatchRule = null;

    commonRuleView.setOnClickListener(null);
    commonRuleView = null;

    this.target = null;
  }

}
