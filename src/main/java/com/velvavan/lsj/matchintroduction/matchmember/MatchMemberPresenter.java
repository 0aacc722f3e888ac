package com.velvavan.lsj.matchintroduction.matchmember;

public interface MatchMemberPresenter {
    /**
     * Called when the view is first created and on every swipe refresh.
     */
    public void loadMembers(String tid);

    /**
     * Stops a pending load; its answer is then dropped.
     */
    void detach();
}
