/*
 * What the fragment calls with the club type value: refresh starts the list again, loadMore asks
 * for the next page.
 */
package com.velvavan.lsj.club.clublist;

public interface ClubListPresenter {
    void refresh(String clubType);
    void loadMore(String clubType);
}
