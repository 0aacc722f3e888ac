/*
 * Holds a rule set as plain strings and one boolean. Besides a game mode and an optional special
 * rule, it has a mode for each of the before-semifinals, semifinals and finals stages on both the
 * winner and loser sides, plus a shared finals mode. Nothing is parsed or checked, so any string,
 * including null, is stored exactly as given.
 */
package com.velvavan.lsj.model;

public class DoubleDefeatRule {
    /**
     * This single finalsMode sits beside winnerFinalsMode and loserFinalsMode. The three are
     * independent fields, and nothing keeps them consistent with one another.
     */
    private String  finalsMode;
    private String  gameMode;
    private String  loserBeforeSemifinalsMode;
    private String  loserFinalsMode;
    private String  loserSemifinalsMode;
    /**
     * Reads false when never set, the same as an explicit false, so a missing value cannot be told
     * apart from false.
     */
    private boolean noBan;
    /**
     * specialRuleType and specialRuleContent are set separately, so either one may be null, or set
     * without the other.
     */
    private String  specialRuleContent;
    private String  specialRuleType;
    private String  winnerBeforeSemifinalsMode;
    private String  winnerFinalsMode;
    private String  winnerSemifinalsMode;

    public String getFinalsMode() {
        return finalsMode;
    }

    public String getGameMode() {
        return gameMode;
    }

    public String getLoserBeforeSemifinalsMode() {
        return loserBeforeSemifinalsMode;
    }

    public String getLoserFinalsMode() {
        return loserFinalsMode;
    }

    public String getLoserSemifinalsMode() {
        return loserSemifinalsMode;
    }

    public String getSpecialRuleContent() {
        return specialRuleContent;
    }

    public String getSpecialRuleType() {
        return specialRuleType;
    }

    public String getWinnerBeforeSemifinalsMode() {
        return winnerBeforeSemifinalsMode;
    }

    public String getWinnerFinalsMode() {
        return winnerFinalsMode;
    }

    public String getWinnerSemifinalsMode() {
        return winnerSemifinalsMode;
    }

    public boolean isNoBan() {
        return noBan;
    }

    public void setFinalsMode(String finalsMode) {
        this.finalsMode = finalsMode;
    }

    public void setGameMode(String gameMode) {
        this.gameMode = gameMode;
    }

    public void setLoserBeforeSemifinalsMode(String loserBeforeSemifinalsMode) {
        this.loserBeforeSemifinalsMode = loserBeforeSemifinalsMode;
    }

    public void setLoserFinalsMode(String loserFinalsMode) {
        this.loserFinalsMode = loserFinalsMode;
    }

    public void setLoserSemifinalsMode(String loserSemifinalsMode) {
        this.loserSemifinalsMode = loserSemifinalsMode;
    }

    public void setNoBan(boolean noBan) {
        this.noBan = noBan;
    }

    public void setSpecialRuleContent(String specialRuleContent) {
        this.specialRuleContent = specialRuleContent;
    }

    public void setSpecialRuleType(String specialRuleType) {
        this.specialRuleType = specialRuleType;
    }

    public void setWinnerBeforeSemifinalsMode(String winnerBeforeSemifinalsMode) {
        this.winnerBeforeSemifinalsMode = winnerBeforeSemifinalsMode;
    }

    public void setWinnerFinalsMode(String winnerFinalsMode) {
        this.winnerFinalsMode = winnerFinalsMode;
    }

    public void setWinnerSemifinalsMode(String winnerSemifinalsMode) {
        this.winnerSemifinalsMode = winnerSemifinalsMode;
    }


}
