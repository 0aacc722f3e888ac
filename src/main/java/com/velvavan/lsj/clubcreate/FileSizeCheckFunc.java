/*
 * Filter for submit's chain that passes only when the presenter holds a photo URI and its file is
 * under 8 MiB.
 */
package com.velvavan.lsj.clubcreate;

import android.net.Uri;

import java.io.File;

import rx.functions.Func1;

class FileSizeCheckFunc implements Func1 {
  final CreateClubPresenterImpl presenter;

  FileSizeCheckFunc(CreateClubPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public Object call(Object object) {
    return isFileSizeAllowed((Uri) object);
  }

  public Boolean isFileSizeAllowed(Uri uri) {
    if (presenter.photoUri == null) return false;
    // 8 * 1024 * 1024 is 8,388,608 bytes; a file of exactly that size is dropped.
    return new File(presenter.photoUri.getPath()).length() < 8 * 1024 * 1024;
  }
}
