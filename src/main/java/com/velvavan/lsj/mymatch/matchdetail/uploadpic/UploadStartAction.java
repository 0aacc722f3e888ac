/*
 * Shows the upload view's progress indicator when the upload subscription starts, through
 * doOnSubscribe.
 */
package com.velvavan.lsj.mymatch.matchdetail.uploadpic;

class UploadStartAction implements rx.functions.Action0 {

  final ImageUploadPresenter uploader;

  UploadStartAction(ImageUploadPresenter uploader) {
    this.uploader = uploader;
  }

  @Override
  public void call() {
    uploader.view.showProgress();
  }
}
