package com.velvavan.lsj.mymatch.matchdetail;

import android.view.View;

class ResetViewClickListener implements View.OnClickListener {
    final MatchDetailPresenter outer;

    ResetViewClickListener(MatchDetailPresenter matchDetailPresenter) {
        this.outer = matchDetailPresenter;
    }

    @Override
    public void onClick(View v) {
        // 0 is View.VISIBLE, so the win and lose buttons return while the submit-again button
        // leaves the layout.
        outer.view.setSubmitContainerVisibility(0);
        outer.view.setSubmitAgainVisibility(View.GONE);
    }
}
