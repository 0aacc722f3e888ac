/*
 * Captures the generic type ArrayList of PrintScreensBean, so Gson can deserialize the upload
 * response's printScreens array into that list.
 */
package com.velvavan.lsj.mymatch.matchdetail.uploadpic;

import com.google.gson.reflect.TypeToken;
import com.velvavan.lsj.model.MatchDetail;

import java.util.ArrayList;

class PrintScreensListType extends TypeToken<ArrayList<MatchDetail.PrintScreensBean>> {
  final UploadResultSubscriber subscriber;
  PrintScreensListType(UploadResultSubscriber subscriber) {
    this.subscriber = subscriber;
  }
}
