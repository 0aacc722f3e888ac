/*
 * Debounced click handler for the take-picture text; it passes the view to the fragment's onClick,
 * which opens the photo-source dialog.
 */
package com.velvavan.lsj.clubcreate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TakePicClickListener extends DebouncingOnClickListener {
  final CreateClubFragmentUnbinder binder;

  final CreateClubFragment fragment;

  TakePicClickListener(CreateClubFragmentUnbinder binder, CreateClubFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
