package com.velvavan.lsj.matchintroduction.matchinfo;

public interface MatchInfoPresenter {
    /**
     * Takes the tournament id; called by the fragment and by its countdown timers.
     */
    void loadMatchInfo(String str);

    /**
     * Stops a pending load; its answer is then dropped.
     */
    void detach();
}
