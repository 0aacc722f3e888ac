/*
 * Loads the logged-in user's matches for a MyMatchView. When the user is logged out, it only stops
 * the refresh indicator. Otherwise it requests the list for the current uid on the io scheduler
 * and delivers the results on the Android main thread to a MatchRecordSubscriber, which reads this
 * presenter's view field.
 */
package com.velvavan.lsj.mymatch;

import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.MatchApi;

public class MyMatchPresenterImpl implements MyMatchPresenter {

    MyMatchView view;

    public MyMatchPresenterImpl(MyMatchView view) {
        this.view = view;
    }

    @Override
    public void loadMatches() {
        if (!LSJApplication.isLoggedIn()) {
            view.stopRefresh();
        } else {
            ApiClient.getRetrofit().create(MatchApi.class)
                    .getMatchList(LSJApplication.getUid())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new MatchRecordSubscriber(this));
        }
    }
}
