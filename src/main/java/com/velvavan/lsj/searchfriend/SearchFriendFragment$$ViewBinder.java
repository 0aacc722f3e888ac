/*
 * Fills SearchFriendFragment's six view fields from its layout and sets click listeners on the
 * menu text and the back icon. The unbinder keeps those two views so that unbind can remove their
 * listeners as well as null the fields. unbind may run only once per bind.
 */
package com.velvavan.lsj.searchfriend;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class SearchFriendFragment$$ViewBinder<T extends SearchFriendFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new SearchFriendFragmentUnbinder<T>(target, finder, source);
  }

  protected static class SearchFriendFragmentUnbinder<T extends SearchFriendFragment> implements Unbinder {
    protected T target;

    /**
     * Held separately because unbind nulls the fragment's field first and still needs the view to
     * remove its listener.
     */
    private View tvMenuView;

    private View ivActionView;

    protected SearchFriendFragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.etInput = finder.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
      View view;
      // The clickable views are found with findRequiredView and then cast, because the same view
      // serves both as the field and as the listener host.
      view = finder.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onClick'");
      target.tvMenu = finder.castView(view, R.id.tv_menu, "field 'tvMenu'");
      tvMenuView = view;
      view.setOnClickListener(new MenuClickListener(this, target));
      view = finder.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
      target.ivAction = finder.castView(view, R.id.iv_action, "field 'ivAction'");
      ivActionView = view;
      view.setOnClickListener(new ActionClickListener(this, target));
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
      target.flEmpty = finder.findRequiredViewAsType(source, R.id.fl_empty, "field 'flEmpty'", FrameLayout.class);
      target.flLoading = finder.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, since the first call cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.etInput = null;
      target.tvMenu = null;
      target.ivAction = null;
      target.recyclerView = null;
      target.flEmpty = null;
      target.flLoading = null;

      // Each listener was built with this unbinder and the target, so removing it keeps the views
      // from holding on to the fragment after unbind.
      tvMenuView.setOnClickListener(null);
      tvMenuView = null;
      ivActionView.setOnClickListener(null);
      ivActionView = null;

      this.target = null;
    }
  }
}
