/*
 * Ignores every click; it holds the presenter, but onClick does nothing.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final MatchDetailPresenter presenter;

    NoOpClickListener(MatchDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
    }
}
