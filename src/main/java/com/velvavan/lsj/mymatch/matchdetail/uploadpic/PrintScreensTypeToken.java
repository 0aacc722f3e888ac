/*
 * Gives Gson the same list type as PrintScreensListType, but holds the upload-picture fragment
 * instead of a subscriber.
 */
package com.velvavan.lsj.mymatch.matchdetail.uploadpic;

import com.google.gson.reflect.TypeToken;
import com.velvavan.lsj.model.MatchDetail;

import java.util.ArrayList;

class PrintScreensTypeToken extends TypeToken<ArrayList<MatchDetail.PrintScreensBean>> {
  final UploadPicFragment fragment;
  PrintScreensTypeToken(UploadPicFragment fragment) {
    this.fragment = fragment;
  }
}
