/*
 * Handles the upload response for ImageUploadPresenter. A nonzero errno inside uploadResult shows
 * that element's description as a toast. On success, printScreens is parsed into a list and handed
 * to the view. Progress hides on completion or on error.
 */
package com.velvavan.lsj.mymatch.matchdetail.uploadpic;

import rx.Subscriber;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.MatchDetail;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import java.util.List;

class UploadResultSubscriber extends Subscriber {

  final ImageUploadPresenter uploader;

  UploadResultSubscriber(ImageUploadPresenter uploader) {
    this.uploader = uploader;
  }

  public void handleResponse(JsonObject result) {
    // A null emission is ignored, and progress still hides in onCompleted.
    if (result == null) {
      return;
    }
    JsonElement uploadResult = result.get("uploadResult");
    int error = JsonUtil.getInt(uploadResult, "errno");
    if (error != 0) {
      AppUtils.showToast(JsonUtil.getString(uploadResult, "description"));
    } else {
      JsonElement printScreens = result.get("printScreens");
      List<MatchDetail.PrintScreensBean> screensBeens = new Gson().fromJson(printScreens, new PrintScreensListType(this).getType());
      // A missing printScreens parses to null, which leaves the current screenshots shown.
      if (screensBeens != null) {
        uploader.view.showPrintScreens(screensBeens);
      }
    }
  }

  @Override
  public void onCompleted() {
    uploader.view.hideProgress();
  }

  @Override
  public void onError(Throwable e) {
    uploader.view.hideProgress();
    // A failed request shows the generic network-error toast rather than a server description.
    AppUtils.showFormattedToast(R.string.network_error);
  }

  @Override
  public void onNext(Object o) {
    handleResponse((JsonObject) o);
  }
}
