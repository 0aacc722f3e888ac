/*
 * Connects MyFriendFragment's title, back icon, menu text, list and swipe-refresh views to an
 * inflated layout, and routes clicks on the back icon and menu text to its onClick. The object
 * made by bind fills the fields in its constructor and attaches one listener to each of the two
 * clickable views. Its unbind nulls the fields, detaches both listeners, and then marks itself
 * cleared.
 */
package com.velvavan.lsj.mine.myfriend;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

public class MyFriendFragment$$ViewBinder<T extends MyFriendFragment> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    return new MyFriendFragmentBindings<>(target, finder, source);
  }

  protected static class MyFriendFragmentBindings<T extends MyFriendFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the listener without going through the target's fields.
     */
    private View actionView;

    private View menuView;

    protected MyFriendFragmentBindings(T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      View view;
      view = finder.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
      target.ivAction = (ImageView) finder.castView(view, R.id.iv_action, "field 'ivAction'");
      actionView = view;
      view.setOnClickListener(new FriendActionClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onClick'");
      target.tvMenu = (TextView) finder.castView(view, R.id.tv_menu, "field 'tvMenu'");
      menuView = view;
      view.setOnClickListener(new MenuClickListener(this, target));
      // recyclerView and swipeLayout are plain lookups with no listener; the fragment sets up
      // their adapter and refresh listener itself.
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
      target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first unbind clears target at its end, so any later call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.ivAction = null;
      target.tvMenu = null;
      target.recyclerView = null;
      target.swipeLayout = null;

      actionView.setOnClickListener(null);
      actionView = null;
      menuView.setOnClickListener(null);
      menuView = null;

      this.target = null;
    }
  }
}
