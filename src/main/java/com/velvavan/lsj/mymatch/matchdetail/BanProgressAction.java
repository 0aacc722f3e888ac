/*
 * Rx action that shows the loading view when the ban request is subscribed; BanResultSubscriber
 * hides it again.
 */
package com.velvavan.lsj.mymatch.matchdetail;

class BanProgressAction implements rx.functions.Action0 {
    final BanHeroClickListener parent;

    BanProgressAction(BanHeroClickListener banHeroClickListener) {
        this.parent = banHeroClickListener;
    }

    @Override
    public void call() {
        parent.presenter.view.showLoading();
    }
}
