/*
 * Debounced click handler for fl_user_no_login, installed by MineFragmentBinder. Each accepted
 * click passes the view to MineFragment.onClick.
 */
package com.velvavan.lsj.mine;

import android.view.View;

class NoLoginClickListener extends butterknife.internal.DebouncingOnClickListener {
  private final MineFragmentBinder binder;

  private final MineFragment fragment;

  NoLoginClickListener(MineFragmentBinder binder, MineFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
