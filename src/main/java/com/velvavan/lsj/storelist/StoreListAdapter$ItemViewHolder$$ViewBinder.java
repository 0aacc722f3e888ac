/*
 * Fills the seven view fields of a store list item holder through a Finder: avatar, name, tag,
 * price, progress text, progress bar and buy button. It returns an Unbinder that nulls them again.
 * The constructor does every lookup, so the holder is usable once bind returns. unbind clears the
 * fields and the target reference and may run only once.
 */
package com.velvavan.lsj.storelist;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class StoreListAdapter$ItemViewHolder$$ViewBinder<T extends StoreListAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new StoreListItemUnbinder<T>(target, finder, source);
  }

  protected static class StoreListItemUnbinder<T extends StoreListAdapter.ItemViewHolder> implements Unbinder {
    protected T target;

    protected StoreListItemUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A missing id, or a view of another class than the one given, makes the lookup throw, and
      // the quoted text names the field.
      target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvTag = finder.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
      target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
      target.tvProgress = finder.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
      target.pbProgress = finder.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
      target.tvBuy = finder.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws because the first call nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivAvatar = null;
      target.tvName = null;
      target.tvTag = null;
      target.tvPrice = null;
      target.tvProgress = null;
      target.pbProgress = null;
      target.tvBuy = null;

      this.target = null;
    }
  }
}
