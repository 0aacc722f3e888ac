/*
 * Binds the fragment's recycler_view into its recyclerView field and clears it again. bind returns
 * an unbinder that does the required lookup in its constructor. unbind nulls the field and then
 * the target, so a second unbind throws IllegalStateException.
 */
package com.velvavan.lsj.mine.challengerecord;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class ChallengeRecordFragment$$ViewBinder<T extends ChallengeRecordFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new ChallengeRecordFragmentUnbinder<>(target, finder, source);
  }

  protected static class ChallengeRecordFragmentUnbinder<T extends ChallengeRecordFragment> implements Unbinder {
    protected T target;

    protected ChallengeRecordFragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.recyclerView = null;

      this.target = null;
    }
  }
}
