/*
 * Click handler that the ButterKnife unbinder attaches to the Create button; after the library's
 * debounce it passes the clicked view to the fragment's onClick.
 */
package com.velvavan.lsj.clubcreate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateClickListener extends DebouncingOnClickListener {
  final CreateClubFragmentUnbinder binder;

  final CreateClubFragment fragment;

  CreateClickListener(CreateClubFragmentUnbinder binder, CreateClubFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
