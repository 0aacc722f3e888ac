/*
 * Binds the club list header's banner image, horizontal recommended-club list and category tabs
 * onto ClubAdapter.HeaderViewHolder by id, and clears those three fields on unbind. Only field
 * lookups happen here; the header's listeners are set by ClubAdapter when it binds the header.
 */
package com.velvavan.lsj.club;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class ClubAdapter$HeaderViewHolder$$ViewBinder<T extends ClubAdapter.HeaderViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new HeaderViewHolderUnbinder<>(target, finder, source);
  }

  protected static class HeaderViewHolderUnbinder<T extends ClubAdapter.HeaderViewHolder> implements Unbinder {
    protected T target;

    protected HeaderViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ivHeader = finder.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
      target.recommendClub = finder.findRequiredViewAsType(source, R.id.recommend_club, "field 'recommendClub'", RecyclerView.class);
      target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against repeat calls: the first unbind sets target to null, so a second one throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.ivHeader = null;
      target.recommendClub = null;
      target.tabs = null;
      this.target = null;
    }
  }
}
