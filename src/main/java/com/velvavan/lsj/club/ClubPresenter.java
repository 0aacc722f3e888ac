/*
 * Presenter contract whose loadClubs runs on each ClubFragment resume.
 */
package com.velvavan.lsj.club;

public interface ClubPresenter {

    void loadClubs();
}
