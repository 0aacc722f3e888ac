package com.velvavan.lsj.mine.myfriend;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

public class MyFriendAdapter$ItemViewHolder$$ViewBinder<T extends MyFriendAdapter.ItemViewHolder> implements butterknife.a.h<T> {
  @Override
  public Unbinder a(butterknife.a.c_2 finder, T target, Object source) {
    return new ItemViewHolderBindings<>(target, finder, source);
  }

  protected static class ItemViewHolderBindings<T extends MyFriendAdapter.ItemViewHolder> implements Unbinder {
    protected T target;

    protected ItemViewHolderBindings(T target, butterknife.a.c_2 finder, Object source) {
      this.target = target;

      target.ivAvatar = finder.a(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
      target.tvNickname = finder.a(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
      target.tvPoint = finder.a(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
      target.llContainer = finder.a(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    }
  }
}
