/*
 * Parses a member-query reply and shows the members only on success. Failures and stream errors
 * are ignored silently, and the loading indicator is never touched.
 */
package com.velvavan.lsj.clubdetail.clubmember;

import rx.Subscriber;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvavan.lsj.model.Member;
import com.velvavan.lsj.util.JsonUtil;

import java.util.ArrayList;

class MemberListSubscriber extends Subscriber {

    final ClubMemberPresenterImpl presenter;

    MemberListSubscriber(ClubMemberPresenterImpl presenter) {
        this.presenter = presenter;
    }

    /**
     * Members are parsed before errno is checked. An absent queryResult leaves rs null, so errno
     * becomes JsonUtil's sentinel and nothing is shown. A queryResult that is not an object fails
     * the cast.
     */
    public void handleQueryResult(JsonObject result) {
        if (result != null) {
            JsonObject rs = (JsonObject) result.get("queryResult");
            int errno = JsonUtil.getInt(rs, "errno");
            Gson gson = new Gson();
            ArrayList<Member> members = gson.fromJson(result.get("memberInfos"), new MemberListType().getType());
            if (errno == 0 && members != null) {
                presenter.view.showMembers(members);
            }
        }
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
