/*
 * Fills the store list header holder's single field, the MarqueeView tvNews, from the header view,
 * and returns an Unbinder that nulls it again. The lookup throws if the view is missing or of
 * another class. A second unbind throws because the first one already cleared the target.
 */
package com.velvavan.lsj.storelist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;
import com.velvavan.lsj.widget.MarqueeView;

public class StoreListAdapter$HeaderViewHolder$$ViewBinder<T extends StoreListAdapter.HeaderViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new StoreListHeaderUnbinder<T>(target, finder, source);
  }

  protected static class StoreListHeaderUnbinder<T extends StoreListAdapter.HeaderViewHolder> implements Unbinder {
    protected T target;

    protected StoreListHeaderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvNews = finder.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", MarqueeView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvNews = null;

      this.target = null;
    }
  }
}
