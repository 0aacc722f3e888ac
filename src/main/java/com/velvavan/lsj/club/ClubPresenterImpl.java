/*
 * Each loadClubs call requests club info over the network and passes the reply to
 * ClubInfoObserver, which updates view.
 */
package com.velvavan.lsj.club;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.ClubApi;

public class ClubPresenterImpl implements ClubPresenter {

    ClubView view;

    public ClubPresenterImpl(ClubView view) {
        this.view = view;
    }

    @Override
    public void loadClubs() {
        ApiClient.getRetrofit().create(ClubApi.class)
                .getClubInfo()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ClubInfoObserver(this));
    }
}
