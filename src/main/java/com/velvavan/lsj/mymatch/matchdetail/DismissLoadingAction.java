package com.velvavan.lsj.mymatch.matchdetail;

class DismissLoadingAction implements c.c.a_2 {
    final MatchStateClickListener parent;

    DismissLoadingAction(MatchStateClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void call() {
        parent.presenter.view.showLoading();
    }
}
