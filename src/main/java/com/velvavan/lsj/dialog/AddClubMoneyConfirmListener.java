package com.velvavan.lsj.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.velvavan.lsj.util.AppUtils;

class AddClubMoneyConfirmListener implements View.OnClickListener {
    final AddClubMoneyDialog dialog;

    AddClubMoneyConfirmListener(AddClubMoneyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only a positive whole number is reported, as a positive-button click; the caller reads
        // it through getAmount. The dialog is not dismissed here.
        if (dialog.getAmount() <= 0) {
            AppUtils.showToast("输入格式有误");
        } else if (dialog.clickListener != null) {
            dialog.clickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        }
    }
}
