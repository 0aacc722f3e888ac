/*
 * Account screen contract: loading and dialog control, toasts, withdraw toggle, phone entry,
 * application cancel and the Alipay dialog.
 */
package com.velvavan.lsj.mine;

public interface AccountView {

    void showLoading();

    void hideDialog();

    void showToast(String errorText);

    void setWithdrawEnabled(boolean enabled);

    void setPhone(String phone);

    void cancelApply(String clubId);

    void showAlipayDialog(String acount, String name, String bindIndentity);
}
