/*
 * Callbacks the presenter uses to drive the profile screen: loading state and the loaded profile.
 */
package com.velvavan.lsj.userinfo;

import com.velvavan.lsj.model.UserInfo;

public interface UserInfoView {
    void showLoading();
    void hideLoading();

    void showUserInfo(UserInfo info);
}
