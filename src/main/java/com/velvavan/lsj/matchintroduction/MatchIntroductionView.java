package com.velvavan.lsj.matchintroduction;

/**
 * Screen callbacks the presenter drives; the fragment maps buttonStatus codes 0 to 9.
 */
public interface MatchIntroductionView {

    void showProgress();

    void setButtonStatus(int buttonStatus);

    void hideProgress();

    void showFeeDialog(int money);

    void showPickerDialog();

    void gotoMatchDetail(String matchId);

    String getTid();

    void showToast(String msg);

    void gotoLogin();

    void dismissPicker();
}
