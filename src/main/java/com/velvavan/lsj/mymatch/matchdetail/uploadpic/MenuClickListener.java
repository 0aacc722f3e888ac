/*
 * Forwards clicks on the menu text view to the container fragment's onClick. The debouncing base
 * class swallows rapid repeat clicks.
 */
package com.velvavan.lsj.mymatch.matchdetail.uploadpic;

import android.view.View;

class MenuClickListener extends butterknife.internal.DebouncingOnClickListener {
  final UploadPicContainerFragmentBinding binding;

  final UploadPicContainerFragment fragment;

  MenuClickListener(UploadPicContainerFragmentBinding binding, UploadPicContainerFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}
