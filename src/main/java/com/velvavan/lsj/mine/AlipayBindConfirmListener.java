package com.velvavan.lsj.mine;

import android.content.DialogInterface;

class AlipayBindConfirmListener implements DialogInterface.OnClickListener {

    private final MineFragment fragment;

    AlipayBindConfirmListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The dialog is dismissed first. Then the account, name and SMS code read from alipayDialog go
     * to the presenter.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.presenter.showAlipayDialog(fragment.alipayDialog.getAccount(), fragment.alipayDialog.getName(),
                fragment.alipayDialog.getCode());
    }
}
