package com.velvavan.lsj.mine.accountdetail;

/**
 * Callbacks the presenter and its subscribers use to drive the screen: progress, avatar image,
 * toast, dialog dismissal and logout completion.
 */
public interface AccountDetailView {

    void showProgress();

    void hideProgress();

    void setAvatarImage(int imageResId);

    void showToast(String message);

    void dismissAvatarDialog();

    void onLogoutSuccess();

}
