/*
 * Adapts RMBWithdrawCallback: each submitted input string goes unchanged to the fragment
 * presenter's setPhone, with no checks here.
 */
package com.velvavan.lsj.mine;

import com.velvavan.lsj.dialog.RMBWithdrawCallback;

class MineTextConfirmListener implements RMBWithdrawCallback {

    private final MineFragment fragment;

    MineTextConfirmListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInputSubmitted(String input) {
        fragment.presenter.setPhone(input);
    }
}
