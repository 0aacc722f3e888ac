/*
 * Wires the four views of one applied-user row onto AppliedListAdapter.ItemViewHolder. bind
 * creates an unbinder whose constructor looks up each view by id and casts it, and unbind later
 * clears those fields. The unbinder keeps the holder only until it is cleared, so it can be used
 * once.
 */
package com.velvavan.lsj.chatlist.appliedlist;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class AppliedListAdapter$ItemViewHolder$$ViewBinder<T extends AppliedListAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ItemViewHolderUnbinder<>(target, finder, source);
  }

  protected static class ItemViewHolderUnbinder<T extends AppliedListAdapter.ItemViewHolder> implements Unbinder {
    protected T target;

    protected ItemViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is missing from the row layout or the view has another class,
      // and the quoted text names the field in that error.
      target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
      target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
      target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
      target.btConfirm = finder.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call ends here, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivAvatar = null;
      target.tvNickname = null;
      target.tvDesc = null;
      target.btConfirm = null;

      this.target = null;
    }

  }
}
