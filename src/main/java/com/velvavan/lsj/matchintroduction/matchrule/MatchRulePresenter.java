package com.velvavan.lsj.matchintroduction.matchrule;

public interface MatchRulePresenter {
    /**
     * Starts an asynchronous load. Results come back through MatchRuleView callbacks, not a return
     * value.
     */
    void loadRule(String tournamentId);

    /**
     * Stops a pending load; its answer is then dropped.
     */
    void detach();
}
