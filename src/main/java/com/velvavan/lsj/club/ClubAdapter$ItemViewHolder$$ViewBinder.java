/*
 * Binds the eight views of a club row onto ClubAdapter.ItemViewHolder. The unbinder's constructor
 * looks up each id and casts the view to the declared type. unbind sets every one of those fields
 * back to null and then drops the holder. No listeners are installed here, so unbind has nothing
 * to detach.
 */
package com.velvavan.lsj.club;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;
import com.velvavan.lsj.widget.DividerFrameLayout;

public class ClubAdapter$ItemViewHolder$$ViewBinder<T extends ClubAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ClubItemViewHolderUnbinder<>(target, finder, source);
  }

  protected static class ClubItemViewHolderUnbinder<T extends ClubAdapter.ItemViewHolder> implements Unbinder {
    protected T target;

    protected ClubItemViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A missing id or a view of another class makes the lookup throw, with the quoted field
      // named in the error.
      target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.ivClubType = finder.findRequiredViewAsType(source, R.id.iv_club_type, "field 'ivClubType'", ImageView.class);
      target.tvPlayerNum = finder.findRequiredViewAsType(source, R.id.tv_player_num, "field 'tvPlayerNum'", TextView.class);
      target.flContainer = finder.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
      target.llStarContainer = finder.findRequiredViewAsType(source, R.id.ll_star_container, "field 'llStarContainer'", LinearLayout.class);
      target.tvOperate = finder.findRequiredViewAsType(source, R.id.tv_operate, "field 'tvOperate'", TextView.class);
      // itemContainer must be the project's DividerFrameLayout, because ClubAdapter uses it to
      // show or hide the row's top and bottom dividers; a plain FrameLayout with this id would
      // fail the cast.
      target.itemContainer = finder.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'", DividerFrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind works only once; after the first call target is null and this line throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.ivAvatar = null;
      target.tvName = null;
      target.ivClubType = null;
      target.tvPlayerNum = null;
      target.flContainer = null;
      target.llStarContainer = null;
      target.tvOperate = null;
      target.itemContainer = null;
      this.target = null;
    }
  }
}
