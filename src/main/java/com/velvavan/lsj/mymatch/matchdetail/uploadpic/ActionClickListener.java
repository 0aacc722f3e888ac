/*
 * Routes clicks on the title-bar action icon to the container fragment's onClick. The ButterKnife
 * debouncing base class drops rapid repeat clicks.
 */
package com.velvavan.lsj.mymatch.matchdetail.uploadpic;

import android.view.View;

class ActionClickListener extends butterknife.internal.DebouncingOnClickListener {
  final UploadPicContainerFragmentBinding binding;

  final UploadPicContainerFragment fragment;

  ActionClickListener(UploadPicContainerFragmentBinding binding, UploadPicContainerFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}
