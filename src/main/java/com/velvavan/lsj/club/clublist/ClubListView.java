/*
 * The callbacks the subscriber uses to deliver clubs and error text, and to end the refresh or
 * load-more state.
 */
package com.velvavan.lsj.club.clublist;

import com.velvavan.lsj.model.Club;

import java.util.List;

public interface ClubListView {
    void showClubs(List<Club> clubs, boolean refresh);
    void showError(String error);
    void hideRefreshing();
    void hideLoadingMore();
}
