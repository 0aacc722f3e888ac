/*
 * What the presenter needs from the screen: ending the refresh and showing records.
 */
package com.velvavan.lsj.mymatch;

import com.velvavan.lsj.model.MatchRecord;

import java.util.List;

public interface MyMatchView {
    void stopRefresh();
    void showMatches(List<MatchRecord> matches);
}
