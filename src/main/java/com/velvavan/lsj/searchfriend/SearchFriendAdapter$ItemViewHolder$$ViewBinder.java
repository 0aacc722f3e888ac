/*
 * Fills the five view fields of a search result row holder by looking each one up in its source
 * view through a Finder, and returns an Unbinder that later nulls those fields again. bind only
 * creates the unbinder, whose constructor does every lookup, so the holder is usable as soon as
 * bind returns.
 */
package com.velvavan.lsj.searchfriend;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class SearchFriendAdapter$ItemViewHolder$$ViewBinder<T extends SearchFriendAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new SearchFriendItemUnbinder<T>(target, finder, source);
  }

  protected static class SearchFriendItemUnbinder<T extends SearchFriendAdapter.ItemViewHolder> implements Unbinder {
    protected T target;

    protected SearchFriendItemUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is absent or the view is of another class, and the quoted
      // text names the field in that error.
      target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
      target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
      target.tvPoint = finder.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
      target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
      target.llContainer = finder.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each bind must be paired with
      // exactly one unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivAvatar = null;
      target.tvNickname = null;
      target.tvPoint = null;
      target.tvStatus = null;
      target.llContainer = null;

      this.target = null;
    }
  }
}
