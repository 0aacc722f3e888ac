/*
 * Runs the member-list and member-removal requests from ClubApi through Rx. Each request runs on
 * the IO scheduler, and results are observed on the Android main thread. The results go to
 * subscribers that hold this presenter and reach its view.
 */
package com.velvavan.lsj.clubdetail.clubmember;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.ClubApi;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClubMemberPresenterImpl implements ClubMemberPresenter {
  /**
   * Package-visible so the subscribers and RefreshAction can reach the view.
   */
  ClubMemberView view;
  public ClubMemberPresenterImpl(ClubMemberView view) {
    this.view = view;
  }

  @Override public void loadMembers(String clubId) {
    ApiClient.getRetrofit().create(ClubApi.class)
        .getMemberInfo(clubId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new MemberListSubscriber(this)) ;
  }

  /**
   * The API takes clubId first, the reverse of this method's parameters. The
   * subscribeOn(mainThread) placed after doOnSubscribe runs RefreshAction on the main thread. The
   * earlier subscribeOn(io) still runs the request itself off the main thread.
   */
  @Override public void removeMember(String memberUid, String clubId) {
    ApiClient.getRetrofit().create(ClubApi.class)
        .removeMember(clubId, memberUid)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(new RefreshAction(this))
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new MemberListLoadSubscriber(this));
  }

}
