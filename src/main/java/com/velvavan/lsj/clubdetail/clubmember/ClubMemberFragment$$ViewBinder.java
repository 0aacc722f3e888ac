/*
 * ButterKnife ViewBinder for the member fragment. bind() takes the Context from the source, then
 * passes its Resources and Theme with the target to ClubMemberFragmentUnbinder. That unbinder sets
 * the recycler view and resolves the divider colour and sizes.
 */
package com.velvavan.lsj.clubdetail.clubmember;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ClubMemberFragment$$ViewBinder<T extends com.velvavan.lsj.clubdetail.clubmember.ClubMemberFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder,
      T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new ClubMemberFragmentUnbinder<>(target, finder, source, res, theme);
  }
}
