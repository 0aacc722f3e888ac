/*
 * Binds the four views of a friend row in MyFriendAdapter.ItemViewHolder to an inflated item
 * layout: avatar, nickname, point text and container. bind returns an ItemViewHolderBindings. Its
 * constructor looks up each view by id and casts it to the field's type, and its unbind nulls the
 * same four fields and refuses a second call.
 */
package com.velvavan.lsj.mine.myfriend;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

public class MyFriendAdapter$ItemViewHolder$$ViewBinder<T extends MyFriendAdapter.ItemViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    return new ItemViewHolderBindings<>(target, finder, source);
  }

  protected static class ItemViewHolderBindings<T extends MyFriendAdapter.ItemViewHolder> implements Unbinder {
    protected T target;

    protected ItemViewHolderBindings(T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      // Each lookup fails when the id is absent or its view has another type, so the item layout
      // must contain all four ids with matching view classes.
      target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
      target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
      target.tvPoint = finder.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
      target.llContainer = finder.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a repeated call is caught here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivAvatar = null;
      target.tvNickname = null;
      target.tvPoint = null;
      target.llContainer = null;

      this.target = null;
    }
  }
}
