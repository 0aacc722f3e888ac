package com.velvavan.lsj.mymatch.matchdetail.uploadpic;

import android.view.View;

/**
 * Forwards clicks on the action icon to the fragment's shared onClick.
 */
class ActionClickListener extends butterknife.a.a_2 {
  final UploadPicContainerFragmentBinding binding;

  final UploadPicContainerFragment fragment;

  ActionClickListener(UploadPicContainerFragmentBinding binding, UploadPicContainerFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void a(View view) {
    this.fragment.onClick(view);
  }
}
