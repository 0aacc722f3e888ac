/*
 * Opens the hero chooser for the pick number of the captured MatchDetail. The fragment reuses an
 * existing chooser when that number has not changed.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.view.View;

import com.velvavan.lsj.model.MatchDetail;

class HeroPickClickListener implements View.OnClickListener {
    final MatchDetailPresenter presenter;
    final MatchDetail detail;

    HeroPickClickListener(MatchDetailPresenter presenter, MatchDetail detail) {
        this.presenter = presenter;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        presenter.view.showChooseHeroDialog(detail.getPickNum());
    }
}
