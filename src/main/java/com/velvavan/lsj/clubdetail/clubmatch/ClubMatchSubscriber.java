/*
 * Rx subscriber for the tournament-list response. Each JSON object is parsed, and when errno is 0
 * and the list parses, the matches go to the presenter's view. Completion and errors do nothing,
 * so a failed request leaves the list unchanged and shows no message.
 */
package com.velvavan.lsj.clubdetail.clubmatch;

import rx.Subscriber;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.model.ClubMatch;
import com.velvavan.lsj.util.JsonUtil;

import java.util.ArrayList;

class ClubMatchSubscriber extends Subscriber<JsonObject> {
  final ClubMatchPresenterImpl presenter;

  ClubMatchSubscriber(ClubMatchPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override public void onCompleted() {

  }

  @Override public void onError(Throwable e) {
  }

  @Override public void onNext(JsonObject jsonObject) {
    handleResponse(jsonObject);
  }

  public void handleResponse(JsonObject jsonObject) {
    if (jsonObject != null) {
      JsonElement queryResult = jsonObject.get("queryResult");
      // The response must contain queryResult as an object, because it is read without a null
      // check before any other field.
      int errNo = JsonUtil.getInt(queryResult.getAsJsonObject(), "errno");
      JsonElement matchList = jsonObject.get("tournamentList");
      ArrayList<ClubMatch> matches =  new Gson().fromJson(matchList, new ClubMatchListType(this).getType());
      // A missing tournamentList makes Gson return null, so nothing is shown even when errno is 0.
      if (errNo == 0 && matches != null) {
        presenter.view.showMatches(matches);
      }
    }
  }
}
