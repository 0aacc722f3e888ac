/*
 * Binds HelpFragment's views from the inflated layout and attaches click listeners, then undoes
 * both on unbind. The constructor does all the work: it fills the fragment's title and action
 * fields and keeps each clickable view so that unbind can detach its listener. unbind clears the
 * fragment's fields, removes the four listeners and drops its own references, so views and
 * fragment stop referencing each other. The required lookups fail with an error naming the
 * described field or method when an id is absent from the layout.
 */
package com.velvavan.lsj.home.help;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class HelpFragment$$ViewBinder<T extends HelpFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new FragmentUnbinder<>(target, finder, source);
  }

  protected static class FragmentUnbinder<T extends HelpFragment> implements Unbinder {
    private View actionView;

    private View courseView;

    private View clubView;

    private View ruleView;

    protected T target;

    protected FragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      View view;
      // iv_action is both a field and a click target, so it is looked up once, cast into the field
      // and kept for its listener.
      view = finder.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
      target.ivAction = finder.castView(view, R.id.iv_action, "field 'ivAction'");
      actionView = view;
      actionView.setOnClickListener(new ActionClickListener(this, target));
      view = finder.findRequiredView(source, R.id.fl_course, "method 'onClick'");
      courseView = view;
      courseView.setOnClickListener(new CourseClickListener(this, target));
      view = finder.findRequiredView(source, R.id.fl_club, "method 'onClick'");
      clubView = view;
      clubView.setOnClickListener(new ClubClickListener(this, target));
      view = finder.findRequiredView(source, R.id.fl_rule, "method 'onClick'");
      ruleView = view;
      ruleView.setOnClickListener(new RuleClickListener(this, target));
    }

    @Override
    public void unbind() {
      // Fields are nulled before listeners are detached; unbind assumes the constructor finished,
      // since every stored view is dereferenced.
      target.tvTitle = null;
      target.ivAction = null;

      actionView.setOnClickListener(null);
      actionView = null;
      courseView.setOnClickListener(null);
      courseView = null;
      clubView.setOnClickListener(null);
      clubView = null;
      ruleView.setOnClickListener(null);
      ruleView = null;

      this.target = null;
    }
  }
}
