/*
 * Binds MyFriendAdapter.HeaderViewHolder's search field and add row to the views inside an
 * inflated header layout, and nulls them again on unbind. No click listener is attached here; the
 * adapter sets those on each bind.
 */
package com.velvavan.lsj.mine.myfriend;

import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

public class MyFriendAdapter$HeaderViewHolder$$ViewBinder<T extends MyFriendAdapter.HeaderViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    return new HeaderViewHolderBindings<>(target, finder, source);
  }

  protected static class HeaderViewHolderBindings<T extends MyFriendAdapter.HeaderViewHolder> implements Unbinder {
    protected T target;

    protected HeaderViewHolderBindings(T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is missing or the view has a different type.
      target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
      target.llAdd = finder.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The cleared target marks a finished unbind, so a second call throws instead of running
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.etSearch = null;
      target.llAdd = null;

      this.target = null;
    }
  }
}
