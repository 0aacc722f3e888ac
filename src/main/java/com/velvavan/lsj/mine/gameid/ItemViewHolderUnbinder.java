/*
 * Fills an item row holder's order, icon and id views from the row layout, with each lookup
 * throwing if its id is absent; unbind sets them back to null.
 */
package com.velvavan.lsj.mine.gameid;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;

public class ItemViewHolderUnbinder<T extends GameIdAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  protected ItemViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvOrder = finder.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.ivGameIcon = finder.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameId = finder.findRequiredViewAsType(source, R.id.tv_game_id, "field 'tvGameId'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrder = null;
    target.ivGameIcon = null;
    target.tvGameId = null;

    this.target = null;
  }
}
