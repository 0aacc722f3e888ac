/*
 * Entry point ButterKnife calls to bind the fragment. It looks up Resources from the source's
 * context so the unbinder can read dimension values.
 */
package com.velvavan.lsj.clubdetail;

import android.content.res.Resources;

import butterknife.Unbinder;

public class ClubDetailFragment$$ViewBinder<T extends ClubDetailFragment> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    Resources res = finder.getContext(source).getResources();
    return new ClubDetailFragmentUnbinder<>(target, finder, source, res);
  }
}
