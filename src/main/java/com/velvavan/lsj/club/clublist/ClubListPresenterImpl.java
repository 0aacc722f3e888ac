/*
 * Loads the club list in pages of 30, using an offset that counts how many clubs have arrived so
 * far. Each request runs on an IO thread and delivers to the main thread through a
 * ClubListSubscriber. The subscriber advances the offset and calls back into the view.
 */
package com.velvavan.lsj.club.clublist;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.ClubApi;

public class ClubListPresenterImpl implements ClubListPresenter {
    ClubListView view;
    /**
     * Raised by ClubListSubscriber by the size of each page received, and reset to 0 by refresh.
     */
    int offset = 0;
    private final int pageSize = 30;


    public ClubListPresenterImpl(ClubListView view) {

        this.view = view;
    }

    /**
     * The reset flag tells the subscriber whether to replace or append the clubs, and which
     * indicator to hide.
     */
    private void requestClubs(String type, boolean reset) {
        ApiClient.getRetrofit()
                .create(ClubApi.class)
                .getClubList(type, offset, pageSize)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ClubListSubscriber(this, reset));
    }

    @Override
    public void refresh(String type) {
        // Must be reset before the request is built, or the refresh would start at the old offset.
        offset = 0;
        requestClubs(type, true);
    }

    @Override
    public void loadMore(String type) {
        // Uses the current offset, for example 30 after one full page.
        requestClubs(type, false);
    }
}
