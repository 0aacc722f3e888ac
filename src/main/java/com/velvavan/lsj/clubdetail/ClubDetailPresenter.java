/*
 * The club actions the view can request; each call names its club by the club id.
 */
package com.velvavan.lsj.clubdetail;

public interface ClubDetailPresenter {
    void loadClubInfo(String clubId);
    void applyToClub(String clubId, String description);
    void cancelApply(String clubId);
    void updateDescription(String clubId, String description);
    void exitClub(String clubId);
}
