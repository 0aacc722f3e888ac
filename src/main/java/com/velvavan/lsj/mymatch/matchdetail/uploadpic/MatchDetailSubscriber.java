/*
 * Handles the match-detail response for the container fragment. A zero errno together with a
 * parsable matchCurrentState builds the tabs; anything else shows a network-error toast. Loading
 * is dismissed on completion or on error.
 */
package com.velvavan.lsj.mymatch.matchdetail.uploadpic;

import rx.Subscriber;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.MatchDetail;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

class MatchDetailSubscriber extends Subscriber {

  final UploadPicContainerFragment fragment;

  MatchDetailSubscriber(UploadPicContainerFragment fragment) {
    this.fragment = fragment;
  }

  public void handleResponse(JsonObject result) {
    int error = JsonUtil.getInt(result, "errno");
    // This is parsed before errno is checked, and a missing matchCurrentState yields null, which
    // falls into the error toast.
    MatchDetail matchDetail = new Gson().fromJson(result.get("matchCurrentState"), MatchDetail.class);
    if (error == 0 && matchDetail != null) {
      fragment.bindTabs(matchDetail);
    } else {
      AppUtils.showFormattedToast(R.string.network_error);
    }
  }

  @Override
  public void onCompleted() {
    fragment.dismissLoading();
  }

  @Override
  public void onError(Throwable e) {
    fragment.dismissLoading();
    AppUtils.showFormattedToast(R.string.network_error);
  }

  @Override
  public void onNext(Object o) {
    handleResponse((JsonObject) o);
  }
}
