/*
 * Holds a rule set as plain fields: a game mode, modes for the before-semifinals, semifinals and
 * finals stages, a noBan flag, and a special rule type and content. Setters store values without
 * checks, and any string left unset stays null.
 */
package com.velvavan.lsj.model;

public class SingleDefeatRule {
    private String beforeSemifinalsMode;
    private String finalsMode;
    private String gameMode;
    /**
     * Reads false when never set, so a missing value looks the same as an explicit false.
     */
    private boolean  noBan;
    private String   semifinalsMode;
    /**
     * specialRuleContent and specialRuleType are independent, so either one may be set without the
     * other.
     */
    private String   specialRuleContent;
    private String   specialRuleType;

    public String getBeforeSemifinalsMode() {
        return beforeSemifinalsMode;
    }

    public String getFinalsMode() {
        return finalsMode;
    }

    public String getGameMode() {
        return gameMode;
    }

    public String getSemifinalsMode() {
        return semifinalsMode;
    }

    public String getSpecialRuleContent() {
        return specialRuleContent;
    }

    public String getSpecialRuleType() {
        return specialRuleType;
    }

    public boolean isNoBan() {
        return noBan;
    }

    public void setBeforeSemifinalsMode(String beforeSemifinalsMode) {
        this.beforeSemifinalsMode = beforeSemifinalsMode;
    }

    public void setFinalsMode(String finalsMode) {
        this.finalsMode = finalsMode;
    }

    public void setGameMode(String gameMode) {
        this.gameMode = gameMode;
    }

    public void setNoBan(boolean noBan) {
        this.noBan = noBan;
    }

    public void setSemifinalsMode(String semifinalsMode) {
        this.semifinalsMode = semifinalsMode;
    }

    public void setSpecialRuleContent(String specialRuleContent) {
        this.specialRuleContent = specialRuleContent;
    }

    public void setSpecialRuleType(String specialRuleType) {
        this.specialRuleType = specialRuleType;
    }
}
