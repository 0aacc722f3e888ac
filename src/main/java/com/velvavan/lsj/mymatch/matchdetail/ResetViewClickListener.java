package com.velvavan.lsj.mymatch.matchdetail;

import android.view.View;

class ResetViewClickListener implements View.OnClickListener {
    final MatchDetailPresenter presenter;

    ResetViewClickListener(MatchDetailPresenter matchDetailPresenter) {
        this.presenter = matchDetailPresenter;
    }

    @Override
    public void onClick(View v) {
        // 0 is View.VISIBLE, so the win and lose buttons return while the submit-again button
        // leaves the layout.
        presenter.view.setSubmitContainerVisibility(0);
        presenter.view.setSubmitAgainVisibility(View.GONE);
    }
}
