package com.velvavan.lsj.mine.myfriend;

import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

/**
 * Fills etSearch and llAdd on HeaderViewHolder from its row. No listeners are set here; the
 * adapter sets the header click on each bind.
 */
public class MyFriendAdapter$HeaderViewHolder$$ViewBinder<T extends MyFriendAdapter.HeaderViewHolder> implements butterknife.a.h<T> {
  @Override
  public Unbinder a(butterknife.a.c_2 finder, T target, Object source) {
    return new HeaderViewHolderBindings<>(target, finder, source);
  }

  protected static class HeaderViewHolderBindings<T extends MyFriendAdapter.HeaderViewHolder> implements Unbinder {
    protected T target;

    protected HeaderViewHolderBindings(T target, butterknife.a.c_2 finder, Object source) {
      this.target = target;

      target.etSearch = finder.a(source, R.id.et_search, "field 'etSearch'", EditText.class);
      target.llAdd = finder.a(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    }
  }
}
