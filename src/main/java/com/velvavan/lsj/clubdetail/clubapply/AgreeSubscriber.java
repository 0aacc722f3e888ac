/*
 * Handles the server's reply to agreeing to an applicant. The reply carries the refreshed member
 * list. On errno 0 it decodes memberInfos into ApplyMember objects and the allowedToHandle flag,
 * then hands both to the view, which replaces the whole list. Any other errno shows the server's
 * description as a toast. Completion and errors hide the loading indicator, and errors also toast
 * a network error.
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

class AgreeSubscriber extends Subscriber {
    final ClubApplyRemote remote;

    AgreeSubscriber(ClubApplyRemote remote) {
        this.remote = remote;
    }

    public void handleAgreeResult(JsonObject response) {
        if (response == null) {
            return;
        }
        JsonElement agreeResult = response.get("agreeResult");
        if (agreeResult == null) {
            return;
        }
        if (JsonUtil.getInt(agreeResult.getAsJsonObject(), "errno") == 0) {
            // 同意申请成功
            JsonObject memberInfos = response.get("memberInfos").getAsJsonObject();
            Gson gson = new Gson();
            // The TypeToken subclass supplies the full ArrayList of ApplyMember type. A plain
            // class literal cannot express that type because of erasure.
            ArrayList<ApplyMember> applyMembers = gson.fromJson(memberInfos.get("allmembers"),
                    new AgreeMemberListType(AgreeSubscriber.this).getType());
            boolean canHandle = gson.fromJson(memberInfos.get("allowedToHandle"), boolean.class);
            remote.view.showMembers(applyMembers, canHandle);
        } else {
            AppUtils.showToast(JsonUtil.getString(agreeResult.getAsJsonObject(), "description"));
        }
    }

    @Override
    public void onCompleted() {
        remote.view.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        remote.view.hideLoading();
        AppUtils.showFormattedToast(R.string.network_error);
    }

    @Override
    public void onNext(Object o) {
        handleAgreeResult((JsonObject) o);
    }
}
