/*
 * Binds the container fragment's views by id, ButterKnife-style. The title, action icon, menu
 * text, tab layout and view pager are assigned to the fragment's fields, and both the action and
 * menu views send clicks to its onClick. unbind undoes every assignment and detaches both click
 * listeners.
 */
package com.velvavan.lsj.mymatch.matchdetail.uploadpic;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

public class UploadPicContainerFragmentBinding<T extends UploadPicContainerFragment> implements Unbinder {
  protected T target;

  private View tvMenuView;

  private View ivActionView;

  protected UploadPicContainerFragmentBinding(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
    target.ivAction = (ImageView) finder.castView(view, R.id.iv_action, "field 'ivAction'");
    // The raw view is kept so that unbind can clear its listener even after the fragment field is
    // nulled.
    ivActionView = view;
    view.setOnClickListener(new ActionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onClick'");
    target.tvMenu = (TextView) finder.castView(view, R.id.tv_menu, "field 'tvMenu'");
    tvMenuView = view;
    view.setOnClickListener(new MenuClickListener(this, target));
    target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivAction = null;
    target.tvMenu = null;
    target.tabs = null;
    target.viewPager = null;

    // Removing the listeners drops their references to the fragment along with the views.
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
    ivActionView.setOnClickListener(null);
    ivActionView = null;

    this.target = null;
  }
}
