/*
 * Binds ChatListFragment's recyclerView field and attaches click listeners to the friends label
 * and the add icon. It keeps those two views so unbind can detach their listeners. bind builds a
 * ChatListFragmentUnbinder that does the lookups in its constructor. unbind clears the field, both
 * listeners and the target, and it throws if called again.
 */
package com.velvavan.lsj.chatlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class ChatListFragment$$ViewBinder<T extends ChatListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new ChatListFragmentUnbinder<>(target, finder, source);
  }

  protected static class ChatListFragmentUnbinder<T extends ChatListFragment> implements Unbinder {
    protected T target;

    private View friendsView;

    private View addView;

    protected ChatListFragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
      // These two views are looked up only for their click handlers and are never stored on the
      // fragment.
      friendsView = finder.findRequiredView(source, R.id.tv_friends, "method 'onClick'");
      friendsView.setOnClickListener(new FriendsClickListener(this, target));
      addView = finder.findRequiredView(source, R.id.iv_add, "method 'onClick'");
      addView.setOnClickListener(new AddFriendClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.recyclerView = null;

      friendsView.setOnClickListener(null);
      friendsView = null;
      addView.setOnClickListener(null);
      addView = null;

      this.target = null;
    }
  }
}
