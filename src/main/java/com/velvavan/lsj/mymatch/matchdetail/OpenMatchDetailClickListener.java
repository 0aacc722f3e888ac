/*
 * On tap, asks the view to open the detail screen of the stored match id; the view ignores an
 * empty id.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.view.View;

class OpenMatchDetailClickListener implements View.OnClickListener {
    final MatchDetailPresenter presenter;
    final String matchId;

    OpenMatchDetailClickListener(MatchDetailPresenter presenter, String matchId) {
        this.presenter = presenter;
        this.matchId = matchId;
    }

    @Override
    public void onClick(View v) {
        presenter.view.openMatchDetail(matchId);
    }
}
