/*
 * Binds the views of a MatchRecordFragment's layout into its fields and releases them again. bind
 * creates an unbinder whose constructor looks up each view by id, and that unbinder's unbind later
 * nulls the same fields. The unbinder keeps the back action view so it can detach that view's
 * click listener on unbind.
 */
package com.velvavan.lsj.matchrecord;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class MatchRecordFragment$$ViewBinder<T extends MatchRecordFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new MatchRecordFragmentUnbinder<T>(target, finder, source);
  }

  protected static class MatchRecordFragmentUnbinder<T extends MatchRecordFragment> implements Unbinder {
    protected T target;

    private View actionView;

    protected MatchRecordFragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredView and findRequiredViewAsType throw when the id is absent from source, so a
      // layout missing any of these five views fails at bind time rather than later.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      View view = finder.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
      target.ivAction = (ImageView) finder.castView(view, R.id.iv_action, "field 'ivAction'");
      this.actionView = view;
      view.setOnClickListener(new MatchRecordClickListener(this, target));
      target.tvMenu = finder.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
      target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      target.tvTitle = null;
      target.ivAction = null;
      target.tvMenu = null;
      target.tabs = null;
      target.viewPager = null;

      // The listener set in the constructor holds this unbinder and the target, so clearing it
      // here drops those references from the view.
      actionView.setOnClickListener(null);
      actionView = null;

      this.target = null;
    }
  }
}
