package com.velvavan.lsj.model;

/**
 * The rules of a Swiss-system tournament, from "swissRuleDetail" of tournament/rules.
 */
public class SwissRule {
    private String boMode;
    private String specialRuleContent;

    public String getBoMode() {
        return boMode;
    }

    public String getSpecialRuleContent() {
        return specialRuleContent;
    }
}
