package com.velvavan.lsj.mymatch.matchdetail;

import android.view.View;

class ResetViewClickListener implements View.OnClickListener {
    final MatchDetailPresenter outer;

    ResetViewClickListener(MatchDetailPresenter matchDetailPresenter) {
        this.outer = matchDetailPresenter;
    }

    @Override
    public void onClick(View v) {
        // 0 is View.VISIBLE, so the pick panel returns while the upload panel leaves the layout.
        outer.view.setPickPanelVisibility(0);
        outer.view.setUploadPanelVisibility(View.GONE);
    }
}
