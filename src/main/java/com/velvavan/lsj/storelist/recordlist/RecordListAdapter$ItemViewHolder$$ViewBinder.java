package com.velvavan.lsj.storelist.recordlist;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.h;

import com.velvavan.lsj.R;

/**
 * Fills the four row fields of ItemViewHolder from the inflated row; each must be assigned before
 * onBindViewHolder first writes to it.
 */
public class RecordListAdapter$ItemViewHolder$$ViewBinder<T extends RecordListAdapter.ItemViewHolder> implements h<T> {
  @Override
  public Unbinder a(butterknife.a.c_2 finder, T target, Object source) {
    return new ItemViewHolderUnbinder<>(target, finder, source);
  }

  protected static class ItemViewHolderUnbinder<T extends RecordListAdapter.ItemViewHolder> implements Unbinder {
    protected T target;

    /**
     * No click handling here; the adapter sets the row listener itself on each bind.
     */
    protected ItemViewHolderUnbinder(T target, butterknife.a.c_2 finder, Object source) {
      this.target = target;

      target.tvRound = finder.a(source, R.id.tv_round, "field 'tvRound'", TextView.class);
      target.ivAvatar = finder.a(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
      target.tvUser = finder.a(source, R.id.tv_user, "field 'tvUser'", TextView.class);
      target.tvDesc = finder.a(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }
  }
}
