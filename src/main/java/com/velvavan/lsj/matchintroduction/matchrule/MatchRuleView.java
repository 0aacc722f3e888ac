/*
 * Contract the rules presenter drives: one show method per tournament format, plus loading, hiding
 * and message hooks; MatchRuleFragment implements it.
 */
package com.velvavan.lsj.matchintroduction.matchrule;

import com.velvavan.lsj.model.DoubleDefeatRule;
import com.velvavan.lsj.model.SingleDefeatRule;
import com.velvavan.lsj.model.SwissRule;

public interface MatchRuleView {
    void showLoading();
    void showDoubleDefeatRule(DoubleDefeatRule rule);
    void showSingleDefeatRule(SingleDefeatRule rule);
    void showSwissRule(SwissRule rule);
    void hideLoading();
    void showMessage(String message);
}
