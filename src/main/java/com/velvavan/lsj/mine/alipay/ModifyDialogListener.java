package com.velvavan.lsj.mine.alipay;

import android.content.DialogInterface;

/**
 * Confirm listener of the Alipay dialog: dismisses it and hands account, name and SMS code to the
 * presenter.
 */
class ModifyDialogListener implements DialogInterface.OnClickListener {

    private final AlipayAccountFragment fragment;

    ModifyDialogListener(AlipayAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.presenter.modifyAlipay(fragment.modifyDialog.getAccount(), fragment.modifyDialog.getName(),
                fragment.modifyDialog.getCode());
    }
}
