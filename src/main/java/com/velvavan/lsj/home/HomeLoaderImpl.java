/*
 * Starts the home-page request and hands its result to a HomeDataSubscriber, which reports back
 * through the view field.
 */
package com.velvavan.lsj.home;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.TournamentApi;
import com.velvavan.lsj.util.PrefsUtil;

import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description:首页数据加载
 */
public class HomeLoaderImpl implements HomeLoader {

    /**
     * Package-private so HomeDataSubscriber can call the view directly.
     */
    HomeView view;

    public HomeLoaderImpl(HomeView view) {
        this.view = view;
    }

    @Override
    public void load() {
        // The timestamp, in milliseconds since the epoch, is stored before the request, so it is
        // written even when the request later fails.
        long now = new Date().getTime();
        PrefsUtil.putLong("homeRefreshTimestamp", now);
        TournamentApi api = ApiClient.getRetrofit().create(TournamentApi.class);
        // Network work runs on the io scheduler, and the subscriber's callbacks run on the Android
        // main thread, where view calls belong.
        api.getTournamentsByRange("hearthstone", "0", "100000").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeDataSubscriber(this));
    }


}
