/*
 * Holds one row of the home tournament list as read-only fields filled from JSON by field name.
 */
package com.velvavan.lsj.model;

/**
 * A tournament of the home list, from "tournaments" of tournament/getinfo. tstartTime is epoch ms;
 * clubType is "college", "anchor", "other" or empty.
 */
public class Tournament {
    private String  tid;
    private String  tname;
    private long    tstartTime;
    private int     matchStatus;
    /**
     * participantNumber, signNumber, playerLimit and waitNumber are separate ints, and nothing
     * here relates them, so any sum or check against playerLimit falls to the caller.
     */
    private int     participantNumber;
    private int     signNumber;
    private int     playerLimit;
    private int     waitNumber;
    private int     totalBonus;
    private String  clubType;
    /**
     * hasKey and signed are plain booleans with is-prefixed getters, so isHasKey keeps the JSON
     * key name inside its getter; both are false when the key is absent.
     */
    private boolean hasKey;
    private boolean signed;

    public String getTid() {
        return tid;
    }

    public String getTname() {
        return tname;
    }

    public long getTstartTime() {
        return tstartTime;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    public int getParticipantNumber() {
        return participantNumber;
    }

    public int getSignNumber() {
        return signNumber;
    }

    public int getPlayerLimit() {
        return playerLimit;
    }

    public int getWaitNumber() {
        return waitNumber;
    }

    public int getTotalBonus() {
        return totalBonus;
    }

    public String getClubType() {
        return clubType;
    }

    public boolean isHasKey() {
        return hasKey;
    }

    public boolean isSigned() {
        return signed;
    }
}
