/*
 * Pull-to-refresh callback that asks the fragment's presenter to load the matches again; the
 * presenter must already be set.
 */
package com.velvavan.lsj.mymatch;

import com.velvavan.lsj.widget.swipetoloadlayout.OnRefreshListener2;

class RefreshListener implements OnRefreshListener2 {
    final MyMatchFragment fragment;

    RefreshListener(MyMatchFragment myMatchFragment) {
        fragment = myMatchFragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.loadMatches();
    }
}
