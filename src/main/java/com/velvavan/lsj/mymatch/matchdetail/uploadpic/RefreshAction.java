/*
 * Shows the container fragment's loading indicator each time the action is called.
 */
package com.velvavan.lsj.mymatch.matchdetail.uploadpic;

class RefreshAction implements rx.functions.Action0 {
  final UploadPicContainerFragment fragment;

  RefreshAction(UploadPicContainerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call() {
    fragment.showLoading();
  }
}
