/*
 * Wires the MyClubFragment views. It fills the title, action image, tabs, club container and swipe
 * layout fields, and hooks a click listener onto the iv_action view. The action view is kept in
 * the unbinder so unbind can remove that listener. unbind clears the fields first, then the
 * listener, then the target. Calling unbind twice throws IllegalStateException.
 */
package com.velvavan.lsj.mine.club;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class MyClubFragment$$ViewBinder<T extends MyClubFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new MyClubFragmentUnbinder<>(target, finder, source);
  }

  protected static class MyClubFragmentUnbinder<T extends MyClubFragment> implements Unbinder {
    protected T target;

    private View actionView;

    protected MyClubFragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      // The view is fetched as a plain View because it serves both as the click source and, after
      // castView, as the ImageView field.
      actionView = finder.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
      target.ivAction = (ImageView) finder.castView(actionView, R.id.iv_action, "field 'ivAction'");

      // The listener is set on the stored actionView, which is the reference unbind uses to remove
      // it again.
      actionView.setOnClickListener(new ActionClickListener(this, target));

      target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
      target.clubContainer = finder.findRequiredViewAsType(source, R.id.club_container, "field 'clubContainer'", LinearLayout.class);
      target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.ivAction = null;
      target.tabs = null;
      target.clubContainer = null;
      target.swipeLayout = null;

      // The listener is removed before actionView is dropped, while the reference still exists.
      actionView.setOnClickListener(null);
      actionView = null;

      this.target = null;
    }
  }
}
