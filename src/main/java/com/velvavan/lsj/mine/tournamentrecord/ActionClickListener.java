/*
 * Routes clicks on the fragment's action icon to the fragment's onClick, which navigates back. The
 * fragment unbinder attaches it and removes it again on unbind.
 */
package com.velvavan.lsj.mine.tournamentrecord;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionClickListener extends DebouncingOnClickListener {
  final TournamentRecordFragmentUnbinder owner;

  final TournamentRecordFragment fragment;

  ActionClickListener(TournamentRecordFragmentUnbinder owner, TournamentRecordFragment fragment) {
    this.owner = owner;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick();
  }
}
