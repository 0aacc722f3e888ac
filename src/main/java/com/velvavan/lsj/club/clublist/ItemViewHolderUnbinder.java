/*
 * Fills and clears the five views of a club row holder. The constructor looks up each view by id
 * from the row's layout and assigns it to the holder's package-visible fields. unbind sets them
 * back to null and throws if called a second time.
 */
package com.velvavan.lsj.club.clublist;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;

public class ItemViewHolderUnbinder<T extends ClubListAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  protected ItemViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or not the expected class.
    target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivClubType = finder.findRequiredViewAsType(source, R.id.iv_club_type, "field 'ivClubType'", ImageView.class);
    target.tvPlayerNum = finder.findRequiredViewAsType(source, R.id.tv_player_num, "field 'tvPlayerNum'", TextView.class);
    target.llStartContainer = finder.findRequiredViewAsType(source, R.id.ll_star_container, "field 'llStartContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivAvatar = null;
    target.tvName = null;
    target.ivClubType = null;
    target.tvPlayerNum = null;
    target.llStartContainer = null;
    this.target = null;
  }
}
