/*
 * Callbacks through which the presenter side drives the screen: loading state, club data, and the
 * results of apply, cancel and exit.
 */
package com.velvavan.lsj.clubdetail;

import com.velvavan.lsj.model.ClubInfo;

public interface ClubDetailView {
    void showLoading();
    void showClubInfo(ClubInfo clubInfo);
    void hideLoading();
    void showClubDescription(String content);
    void onApplySubmitted();
    void onClubExited();
    void onApplyCancelled();
}
