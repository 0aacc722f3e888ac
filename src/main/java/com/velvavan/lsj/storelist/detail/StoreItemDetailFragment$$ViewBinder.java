/*
 * Connects a StoreItemDetailFragment to its inflated layout. bind() returns an unbinder whose
 * constructor looks up six required views by id in the source and stores them in the fragment's
 * fields, attaching click listeners to the back action icon and the confirm button. The unbinder
 * keeps those two clickable views so that unbind() can detach their listeners after clearing the
 * fragment fields and its own target. A second unbind() call throws.
 */
package com.velvavan.lsj.storelist.detail;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class StoreItemDetailFragment$$ViewBinder<T extends StoreItemDetailFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new FragmentUnbinder<>(target, finder, source);
  }

  protected static class FragmentUnbinder<T extends StoreItemDetailFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind() can remove the click listener, because by then the fragment's own
     * ivAction field has already been nulled.
     */
    private View viewIvAction;

    private View viewBtConfirm;

    protected FragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      // Found as a plain View first because the same instance is both cast into the field and
      // given a listener; the description string names both uses for the lookup failure message.
      view = finder.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
      target.ivAction = (ImageView) finder.castView(view, R.id.iv_action, "field 'ivAction'");
      viewIvAction = view;
      view.setOnClickListener(new DetailActionClickListener(this, target));
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
      target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
      target.bottomSheet = finder.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", NestedScrollView.class);
      view = finder.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClick'");
      target.btConfirm = (Button) finder.castView(view, R.id.bt_confirm, "field 'btConfirm'");
      viewBtConfirm = view;
      view.setOnClickListener(new DetailConfirmClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind() already ran, so a repeated call fails here instead of
      // touching views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.ivAction = null;
      target.recyclerView = null;
      target.swipeLayout = null;
      target.bottomSheet = null;
      target.btConfirm = null;

      // Listeners are detached after the fields are cleared, using the views held by this
      // unbinder, since the fragment no longer references them.
      viewIvAction.setOnClickListener(null);
      viewIvAction = null;
      viewBtConfirm.setOnClickListener(null);
      viewBtConfirm = null;

      this.target = null;
    }
  }
}
