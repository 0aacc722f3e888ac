/*
 * Looks up the six views of a chat list row, stores them on a ChatListAdapter.ItemViewHolder and
 * clears them again on unbind. bind creates an ItemViewHolderUnbinder whose constructor does every
 * lookup against source. unbind nulls the same six fields and then the stored target. Unlike the
 * fragment binders, this one attaches no click listeners.
 */
package com.velvavan.lsj.chatlist;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class ChatListAdapter$ItemViewHolder$$ViewBinder<T extends ChatListAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new ItemViewHolderUnbinder<>(target, finder, source);
  }

  protected static class ItemViewHolderUnbinder<T extends ChatListAdapter.ItemViewHolder> implements Unbinder {
    protected T target;

    protected ItemViewHolderUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws, naming the quoted field, when the row layout lacks the id or the view
      // has the wrong type.
      target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
      target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
      target.tvPoint = finder.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      target.tvNewsNum = finder.findRequiredViewAsType(source, R.id.tv_news_num, "field 'tvNewsNum'", TextView.class);
      target.llContainer = finder.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, since the first call ends by nulling target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivAvatar = null;
      target.tvNickname = null;
      target.tvPoint = null;
      target.tvTime = null;
      target.tvNewsNum = null;
      target.llContainer = null;

      this.target = null;
    }
  }
}
