package com.velvavan.lsj.club.clublist;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.velvavan.lsj.R;

/**
 * Fills each ItemViewHolder field from its view id. Each string names the field being filled.
 */
public class ItemViewHolderUnbinder<T extends ClubListAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  protected ItemViewHolderUnbinder(T target, c_2 finder, Object source) {
    this.target = target;

    target.ivAvatar = finder.a(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = finder.a(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivClubType = finder.a(source, R.id.iv_club_type, "field 'ivClubType'", ImageView.class);
    target.tvPlayerNum = finder.a(source, R.id.tv_player_num, "field 'tvPlayerNum'", TextView.class);
    // The field is spelled llStartContainer but the id is ll_star_container. Both must stay as
    // written.
    target.llStartContainer = finder.a(source, R.id.ll_star_container, "field 'llStartContainer'", LinearLayout.class);
  }
}
