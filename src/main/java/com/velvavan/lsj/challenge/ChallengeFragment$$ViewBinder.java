/*
 * ButterKnife binder for ChallengeFragment: the unbinder's constructor finds the title text, the
 * RecyclerView and the SwipeToLoadLayout by id in the fragment's root view and stores them in the
 * fragment's fields.
 */
package com.velvavan.lsj.challenge;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;
import com.velvavan.lsj.widget.swipetoloadlayout.SwipeToLoadLayout;

public class ChallengeFragment$$ViewBinder<T extends ChallengeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ChallengeFragmentUnbinder<>(target, finder, source);
  }

  protected static class ChallengeFragmentUnbinder<T extends ChallengeFragment> implements Unbinder {
    protected T target;

    protected ChallengeFragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails with its quoted field name if the id is missing or the view
      // type differs.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.swipeTarget = finder.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
      target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeToLoadLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws because the target reference is cleared at the end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.swipeTarget = null;
      target.swipeLayout = null;

      this.target = null;
    }
  }
}
