package com.velvavan.lsj.club.search;

import com.velvavan.lsj.model.Club;

import java.util.List;

/**
 * The search screen and the presenter that looks clubs up by name for it.
 */
public interface ClubSearchContract {

    interface ClubSearchView {
        void showLoading();

        void hideLoading();

        void showClubs(List<Club> clubs);
    }

    interface ClubSearchPresenter {
        void search(String keyword);
    }
}
