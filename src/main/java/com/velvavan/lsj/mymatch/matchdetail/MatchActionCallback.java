/*
 * Declares three match actions: refreshing a match, submitting chosen hero ids, and cancelling
 * timers.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import java.util.List;

public interface MatchActionCallback {
    void refreshMatch(String matchId, int playerIndex, boolean showProgress);

    void submitHeroes(List<String> heroIds, String matchId);

    void cancelTimers();
}
