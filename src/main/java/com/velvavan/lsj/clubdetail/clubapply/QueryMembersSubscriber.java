/*
 * Handles the reply to loading a club's applicants. It returns with no change when the response,
 * queryResult or memberInfos is missing, or when errno is nonzero. Otherwise it decodes allmembers
 * into ApplyMember objects and allowedToHandle into a flag, then passes both to the view.
 * Completion and errors do nothing, so no loading state or message is shown.
 */
package com.velvavan.lsj.clubdetail.clubapply;

import rx.Subscriber;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvavan.lsj.model.ApplyMember;
import com.velvavan.lsj.util.JsonUtil;

import java.util.ArrayList;

class QueryMembersSubscriber extends Subscriber {
    final ClubApplyRemote remote;

    QueryMembersSubscriber(ClubApplyRemote remote) {
        this.remote = remote;
    }

    public void handleQueryResult(JsonObject response) {
        if (response == null) {
            return;
        }
        JsonObject queryResult = response.getAsJsonObject("queryResult");
        if (queryResult == null) {
            return;
        }
        int errno = JsonUtil.getInt(queryResult, "errno");
        JsonObject memberInfos = response.getAsJsonObject("memberInfos");
        if (errno != 0 || memberInfos == null) {
            return;
        }
        Gson gson = new Gson();
        ArrayList<ApplyMember> applyMembers = gson.fromJson(memberInfos.get("allmembers"),
                new ApplyMemberListType(QueryMembersSubscriber.this).getType());
        // allowedToHandle decides whether the adapter shows the reject and agree buttons on each
        // row.
        boolean canHandle = gson.fromJson(memberInfos.get("allowedToHandle"), boolean.class);
        remote.view.showMembers(applyMembers, canHandle);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Object o) {
        handleQueryResult((JsonObject) o);
    }
}
