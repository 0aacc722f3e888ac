/*
 * Adapts MMBExchangeCallback: each submitted input string goes unchanged to the fragment
 * presenter's showToast, with no checks here.
 */
package com.velvavan.lsj.mine;

import com.velvavan.lsj.dialog.MMBExchangeCallback;

class MineTextSubmitListener implements MMBExchangeCallback {

    private final MineFragment fragment;

    MineTextSubmitListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInputSubmitted(String input) {
        fragment.presenter.showToast(input);
    }
}
