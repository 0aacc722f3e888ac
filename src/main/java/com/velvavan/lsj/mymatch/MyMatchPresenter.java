/*
 * Contract for starting a match-list load; results arrive through MyMatchView.
 */
package com.velvavan.lsj.mymatch;

public interface MyMatchPresenter {
    void loadMatches();
}
