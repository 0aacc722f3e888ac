/*
 * Maps onConfirm to agree and onReject to reject. The fragment's presenter field is read at each
 * call, so it must be assigned before any row action can fire.
 */
package com.velvavan.lsj.chatlist.appliedlist;

/**
 * Hands a row's accept or refuse to the presenter.
 */
class ApplyActionListener implements AppliedListAdapter.ApplyListener {
    final AppliedListFragment fragment;

    ApplyActionListener(AppliedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(String uid) {
        fragment.presenter.agree(uid);
    }

    @Override
    public void onReject(String uid) {
        fragment.presenter.reject(uid);
    }
}
