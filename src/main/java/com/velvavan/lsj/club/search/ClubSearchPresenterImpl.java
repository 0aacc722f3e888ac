package com.velvavan.lsj.club.search;

import android.text.TextUtils;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.ClubApi;
import com.velvavan.lsj.model.Club;

import java.util.ArrayList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * ClubApi has no search call, so the clubs of every type are fetched from club/getmore in one page
 * and those whose name contains the keyword are shown. A new keyword drops the previous request.
 */
public class ClubSearchPresenterImpl implements ClubSearchContract.ClubSearchPresenter {
    static final int SEARCH_LENGTH = 1000;

    ClubSearchContract.ClubSearchView view;
    private Subscription subscription;

    public ClubSearchPresenterImpl(ClubSearchContract.ClubSearchView view) {
        this.view = view;
    }

    @Override
    public void search(String keyword) {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(keyword.trim())) {
            view.hideLoading();
            view.showClubs(new ArrayList<Club>());
            return;
        }
        view.showLoading();
        subscription = ApiClient.getRetrofit().create(ClubApi.class)
                .getClubList("all", 0, SEARCH_LENGTH)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ClubSearchSubscriber(this, keyword.trim()));
    }
}
