/*
 * Receives the JSON reply of a member-list request as an RxJava subscriber and drives the
 * presenter's view. Members go to showMembers, and a nonzero errno becomes a toast of the reply's
 * description. Completion and error both hide the loading indicator, and error also shows a
 * network-error toast.
 */
package com.velvavan.lsj.clubdetail.clubmember;

import rx.Subscriber;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.Member;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import java.util.ArrayList;

class MemberListLoadSubscriber extends Subscriber {
    final ClubMemberPresenterImpl presenter;

    MemberListLoadSubscriber(ClubMemberPresenterImpl presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows nothing when the reply or its "result" object is absent. A missing errno reads as
     * JsonUtil's sentinel rather than 0, so it takes the toast path. An empty description then
     * gives no toast, because showToast skips empty text.
     */
    public void handleResult(JsonObject result) {
        if (result != null) {
            JsonElement jsonElement = result.get("result");
            if (jsonElement != null) {
                JsonObject rs = jsonElement.getAsJsonObject();
                int errno = JsonUtil.getInt(rs, "errno");
                if (errno == 0) {
                    Gson gson = new Gson();
                    // memberInfos sits at the top level of the reply, beside result. Gson builds
                    // an ArrayList for a List type, so the assignment holds, and an absent key
                    // yields null.
                    ArrayList<Member> members = gson.fromJson(result.get("memberInfos"), new MemberListLoadType().getType());
                    presenter.view.showMembers(members);
                } else {
                    AppUtils.showToast(JsonUtil.getString(rs, "description"));
                }
            }
        }
    }

    @Override
    public void onCompleted() {
        presenter.view.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
        AppUtils.showFormattedToast(R.string.network_error);
    }

    @Override
    public void onNext(Object o) {
        handleResult((JsonObject) o);
    }
}
