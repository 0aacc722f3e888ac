/*
 * Turns a tap on the ban button into a ban request. It reads the selected hero index from the
 * presenter's view and maps it to a pick entry's id. That id goes with the stored pick id to
 * MatchApi.banHeroes, while BanProgressAction shows the loading view at subscription and
 * BanResultSubscriber hides it and applies the reply.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.view.View;

import com.velvavan.lsj.R;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.MatchApi;
import com.velvavan.lsj.model.MatchDetail;
import com.velvavan.lsj.util.AppUtils;

import java.util.List;

class BanHeroClickListener implements View.OnClickListener {
    final MatchDetailPresenter presenter;
    final List pickList;
    final String pickId;
    final MatchDetail detail;

    BanHeroClickListener(MatchDetailPresenter matchDetailPresenter, List pickList, String pickId, MatchDetail detail) {
        this.presenter = matchDetailPresenter;
        this.pickList = pickList;
        this.pickId = pickId;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        int position = presenter.view.getSelectedHeroIndex();
        // A negative index means no hero is selected, so only a toast is shown and no request is
        // sent.
        if (position < 0) {
            presenter.view.showToast(AppUtils.getString(R.string.must_ban_hero));
        } else {
            // position must be a valid index into pickList and the element must be a PickListBean,
            // or get or the cast throws.
            String banHeroId = ((MatchDetail.PlayerBean.PickListBean) pickList.get(position)).getId();
            // In RxJava 1 the first subscribeOn (io) decides where the request runs, and the later
            // mainThread subscribeOn makes the doOnSubscribe action run on the main thread.
            // observeOn delivers the reply on the main thread so the subscriber may touch views.
            ApiClient.getRetrofit().create(MatchApi.class).banHeroes(banHeroId, pickId)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .doOnSubscribe(new BanProgressAction(this))
                    .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new BanResultSubscriber(this));
        }
    }
}
