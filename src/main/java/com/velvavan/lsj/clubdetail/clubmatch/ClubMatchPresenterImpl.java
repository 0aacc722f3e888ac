/*
 * Fetches a club's tournament list through the Retrofit ClubApi. The request runs on the IO
 * scheduler and results are delivered on the Android main thread. A ClubMatchSubscriber receives
 * them and pushes parsed matches to the stored view.
 */
package com.velvavan.lsj.clubdetail.clubmatch;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.ClubApi;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClubMatchPresenterImpl implements ClubMatchPresenter {
  /**
   * Package-visible so ClubMatchSubscriber can reach the view when a response arrives.
   */
  ClubMatchView view;

  public ClubMatchPresenterImpl(ClubMatchView view) {
    this.view = view;
  }

  /**
   * A new ClubApi is created on each call. Delivery on the main thread lets the subscriber touch
   * views directly.
   */
  @Override public void loadMatches(String clubId) {
    ApiClient.getRetrofit().create(ClubApi.class)
        .getTournamentList(clubId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ClubMatchSubscriber(this));
  }

}
