/*
 * Requests the fragment makes of its presenter: operate button clicks, sign-up with a key, and
 * status loading.
 */
package com.velvavan.lsj.matchintroduction;

public interface MatchIntroductionPresenter {

    void operate();

    void signUp(String key);

    void loadStatus(String tid);

}
