/*
 * Screen operations the presenter drives: loading, button state, dialogs, navigation and toasts,
 * plus the tournament id it reads back.
 */
package com.velvavan.lsj.matchintroduction;

public interface MatchIntroductionView {

    void showLoading();

    void setButtonStatus(int buttonStatus);

    void hideLoading();

    void showFeeDialog(int money);

    void showPickerDialog();

    void gotoMatchDetail(String matchId);

    String getTournamentId();

    void showToast(String msg);

    void gotoLogin();

    void dismissPicker();
}
