/*
 * Callback the adapter uses to report which match row was chosen.
 */
package com.velvavan.lsj.mymatch;

public interface MatchClickListener {
    void onMatchSelected(String matchId);
}
