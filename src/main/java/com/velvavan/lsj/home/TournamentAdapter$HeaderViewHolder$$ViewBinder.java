/*
 * Binds a header holder: it gets the context from the source through the finder, takes that
 * context's resources and theme, and builds a HeaderViewHolderUnbinder. That object does the
 * binding and is returned for unbinding later.
 */
package com.velvavan.lsj.home;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class TournamentAdapter$HeaderViewHolder$$ViewBinder<T extends TournamentAdapter.HeaderViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new HeaderViewHolderUnbinder<>(target, finder, source, res, theme);
  }
}
