package com.velvavan.lsj.clubdetail.clubmatch;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;

/**
 * Assigns the four match row views by id. The target fields must stay non-private for these direct
 * writes.
 */
public class ItemViewHolderUnbinder<T extends com.velvavan.lsj.clubdetail.clubmatch.ClubMatchAdapter$ItemViewHolder> implements Unbinder {
  protected T target;

  protected ItemViewHolderUnbinder(T target, Finder finder,
      Object source) {
    this.target = target;

    target.tvMatchName = finder.a(source, R.id.tv_match_name, "field 'tvMatchName'", TextView.class);
    target.tvMatchTime = finder.a(source, R.id.tv_match_time, "field 'tvMatchTime'", TextView.class);
    target.tvBonusFund = finder.a(source, R.id.tv_bonus_fund, "field 'tvBonusFund'", TextView.class);
    target.tvChampion = finder.a(source, R.id.tv_champion, "field 'tvChampion'", TextView.class);
  }
}
