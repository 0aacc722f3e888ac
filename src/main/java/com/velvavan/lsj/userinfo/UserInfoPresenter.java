package com.velvavan.lsj.userinfo;

/**
 * Loads one user's profile by id and reports it to the view.
 */
public interface UserInfoPresenter {
    void loadUserInfo(String userId);

    /**
     * Stops a pending load; its answer is then dropped.
     */
    void detach();
}
