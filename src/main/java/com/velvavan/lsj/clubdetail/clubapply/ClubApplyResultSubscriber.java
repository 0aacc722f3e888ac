/*
 * Rx subscriber that hands a JSON response to the view of its ClubApplyRemote owner. onNext passes
 * the object to handleResponse. When refuseResult has errno 0, it parses the applicant list and a
 * permission flag from memberInfos and shows both. When errno is nonzero, it toasts the server's
 * description instead. Completion and errors both hide the loading indicator, and errors also show
 * a network-error toast.
 */
package com.velvavan.lsj.clubdetail.clubapply;

import rx.Subscriber;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.ApplyMember;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import java.util.ArrayList;

class ClubApplyResultSubscriber extends Subscriber<JsonObject> {
  final ClubApplyRemote owner;

  ClubApplyResultSubscriber(ClubApplyRemote owner) {
    this.owner = owner;
  }

  @Override public void onCompleted() {
    owner.view.hideLoading();
  }

  @Override public void onError(Throwable e) {
    owner.view.hideLoading();
    AppUtils.showFormattedToast(R.string.network_error);
  }

  @Override public void onNext(JsonObject jsonObject) {
    handleResponse(jsonObject);
  }

  /**
   * Does nothing for a null object or a response without refuseResult, so the loading indicator is
   * only hidden by onCompleted or onError.
   */
  public void handleResponse(JsonObject jsonObject) {
    if (jsonObject != null) {
      JsonElement refuseResult = jsonObject.get("refuseResult");
      if (refuseResult != null) {
        int refuseCode = JsonUtil.getInt(refuseResult.getAsJsonObject(), "errno");
        // Only errno 0 reads memberInfos. The response must then carry it as an object, because
        // getAsJsonObject is called on the result without a null check.
        if (refuseCode == 0) {
          JsonObject memberInfo = jsonObject.get("memberInfos").getAsJsonObject();
          JsonElement allMembers = memberInfo.get("allmembers");
          Gson gson = new Gson();
          // RefuseMemberListType supplies the full generic type ArrayList<ApplyMember>, so each
          // element is deserialized as ApplyMember rather than as a raw map.
          ArrayList<ApplyMember> members = gson.fromJson(allMembers, new RefuseMemberListType(this).getType());
          // allowedToHandle is read as a primitive boolean and passed along with the list to
          // decide what the view offers.
          boolean allowToHandle = gson.fromJson(memberInfo.get("allowedToHandle"), boolean.class);
          owner.view.showMembers(members, allowToHandle);
        } else {
          AppUtils.showToast(JsonUtil.getString(refuseResult.getAsJsonObject(), "description"));
        }
      }
    }
  }
}
