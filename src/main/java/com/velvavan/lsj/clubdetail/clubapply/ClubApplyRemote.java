/*
 * Performs the applicant requests through Retrofit's ClubApi and reports back to the ClubApplyView
 * it was built with. Each call creates the API and runs the request on the io scheduler. Results
 * are delivered on the Android main thread to a subscriber that updates the view.
 */
package com.velvavan.lsj.clubdetail.clubapply;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.ClubApi;

public class ClubApplyRemote implements ClubApplyController {

    ClubApplyView view;

    public ClubApplyRemote(ClubApplyView view) {
        this.view = view;
    }

    /**
     * 查询成员信息
     */
    @Override
    public void loadMembers(String cid) {
        // Loading shows no progress dialog; the subscriber only fills the list when the reply is
        // good.
        ApiClient.getRetrofit().create(ClubApi.class)
                .getApplyInfo(cid)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new QueryMembersSubscriber(this));
    }

    /**
     * 同意申请者加入俱乐部
     */
    @Override
    public void agreeMember(String uid, String cid) {
        // The subscribeOn nearest the source wins for the request, so the request runs on io. The
        // later subscribeOn to the main thread makes the doOnSubscribe action, which shows the
        // loading dialog, run on the main thread.
        ApiClient.getRetrofit().create(ClubApi.class)
                .agreeApply(uid, cid)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnSubscribe(new ApplyLoadingAction(this))
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new AgreeSubscriber(this));
    }

    /**
     * 拒绝申请者加入俱乐部
     */
    @Override
    public void rejectMember(String uid, String cid) {
        ApiClient.getRetrofit().create(ClubApi.class)
                .refuseApply(uid, cid)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnSubscribe(new ClubApplyRefreshAction(this))
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ClubApplyResultSubscriber(this));
    }
}
