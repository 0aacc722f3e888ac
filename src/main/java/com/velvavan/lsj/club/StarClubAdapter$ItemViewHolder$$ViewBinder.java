/*
 * Binds the six views of a recommended-club card onto StarClubAdapter.ItemViewHolder. The
 * unbinder's constructor finds each view by id and casts it, and unbind sets those fields to null
 * and releases the holder. A missing id or a view of another class makes the lookup throw, with
 * the quoted field named in the error.
 */
package com.velvavan.lsj.club;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class StarClubAdapter$ItemViewHolder$$ViewBinder<T extends StarClubAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new StarClubItemViewHolderUnbinder<>(target, finder, source);
  }

  protected static class StarClubItemViewHolderUnbinder<T extends StarClubAdapter.ItemViewHolder> implements Unbinder {
    protected T target;

    protected StarClubItemViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // In StarClubAdapter's bind, ivPic receives the cover picture and ivClubAvatar receives the
      // club logo.
      target.ivPic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
      target.ivClubAvatar = finder.findRequiredViewAsType(source, R.id.iv_club_avatar, "field 'ivClubAvatar'", ImageView.class);
      target.tvClubName = finder.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
      target.ivClubType = finder.findRequiredViewAsType(source, R.id.iv_club_type, "field 'ivClubType'", ImageView.class);
      target.tvMemberNum = finder.findRequiredViewAsType(source, R.id.tv_member_num, "field 'tvMemberNum'", TextView.class);
      target.tvStarNum = finder.findRequiredViewAsType(source, R.id.tv_star_num, "field 'tvStarNum'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind can run only once: after the first call the target is null, so a second call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.ivPic = null;
      target.ivClubAvatar = null;
      target.tvClubName = null;
      target.ivClubType = null;
      target.tvMemberNum = null;
      target.tvStarNum = null;
      this.target = null;
    }
  }
}
