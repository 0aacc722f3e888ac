package com.velvavan.lsj.model;

import java.util.List;

/**
 * Getters return the stored lists and nested beans themselves, so changes made through them alter
 * this object. Fields never set stay null, zero or false, and nothing here checks values.
 */
public class MatchDetail {
    /**
     * banNum and pickNum are plain counts, not derived from the players' ban and pick lists.
     */
    private int                      banNum;
    private String                   boMode;
    private String                   candidateA;
    private boolean                  candidateAGenerated;
    private boolean                  candidateAWinner;
    private String                   candidateB;
    private boolean                  candidateBGenerated;
    private boolean                  candidateBWinner;
    private String                   ctype;
    private int                      currentStep;
    /**
     * isCandidateWinner is a separate list from candidateAWinner and candidateBWinner; the setters
     * keep no link between them, so they can disagree.
     */
    private List<Boolean>            isCandidateWinner;
    /**
     * The field is isFinished, but its accessors are isIsFinished and setIsFinished. Bean-style
     * tools take the property name from the accessor, so renaming either one changes the name they
     * see.
     */
    private boolean                  isFinished;
    /**
     * judgementResult is typed Object, so any value is held as is, and callers must check its type
     * before use.
     */
    private Object                   judgementResult;
    private String                   mid;
    private int                      pickNum;
    private MatchDetail$PlayerBean   playerA;
    private MatchDetail$PlayerBean   playerB;
    private List<MatchDetail$PrintScreensBean> printScreens;
    private int                      roundNum;
    private long                     startTime;
    /**
     * winnerUid stays null until set; isFinished is a separate flag and is not derived from it.
     */
    private String                   winnerUid;

    public int getBanNum() {
        return banNum;
    }

    public String getBoMode() {
        return boMode;
    }

    public String getCandidateA() {
        return candidateA;
    }

    public String getCandidateB() {
        return candidateB;
    }

    public String getCtype() {
        return ctype;
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public List<Boolean> getIsCandidateWinner() {
        return isCandidateWinner;
    }

    public Object getJudgementResult() {
        return judgementResult;
    }

    public String getMid() {
        return mid;
    }

    public int getPickNum() {
        return pickNum;
    }

    public MatchDetail$PlayerBean getPlayerA() {
        return playerA;
    }

    public MatchDetail$PlayerBean getPlayerB() {
        return playerB;
    }

    public List<MatchDetail$PrintScreensBean> getPrintScreens() {
        return printScreens;
    }

    public int getRoundNum() {
        return roundNum;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getWinnerUid() {
        return winnerUid;
    }

    public boolean isCandidateAGenerated() {
        return candidateAGenerated;
    }

    public boolean isCandidateAWinner() {
        return candidateAWinner;
    }

    public boolean isCandidateBGenerated() {
        return candidateBGenerated;
    }

    public boolean isCandidateBWinner() {
        return candidateBWinner;
    }

    public boolean isIsFinished() {
        return isFinished;
    }

    public void setBanNum(int banNum) {
        this.banNum = banNum;
    }

    public void setBoMode(String boMode) {
        this.boMode = boMode;
    }

    public void setCandidateA(String candidateA) {
        this.candidateA = candidateA;
    }

    public void setCandidateAGenerated(boolean candidateAGenerated) {
        this.candidateAGenerated = candidateAGenerated;
    }

    public void setCandidateAWinner(boolean candidateAWinner) {
        this.candidateAWinner = candidateAWinner;
    }

    public void setCandidateB(String candidateB) {
        this.candidateB = candidateB;
    }

    public void setCandidateBGenerated(boolean candidateBGenerated) {
        this.candidateBGenerated = candidateBGenerated;
    }

    public void setCandidateBWinner(boolean candidateBWinner) {
        this.candidateBWinner = candidateBWinner;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }

    public void setIsCandidateWinner(List<Boolean> isCandidateWinner) {
        this.isCandidateWinner = isCandidateWinner;
    }

    public void setIsFinished(boolean isFinished) {
        this.isFinished = isFinished;
    }

    public void setJudgementResult(Object judgementResult) {
        this.judgementResult = judgementResult;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setPickNum(int pickNum) {
        this.pickNum = pickNum;
    }

    public void setPlayerA(MatchDetail$PlayerBean playerA) {
        this.playerA = playerA;
    }

    public void setPlayerB(MatchDetail$PlayerBean playerB) {
        this.playerB = playerB;
    }

    public void setPrintScreens(List<MatchDetail$PrintScreensBean> printScreens) {
        this.printScreens = printScreens;
    }

    public void setRoundNum(int roundNum) {
        this.roundNum = roundNum;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setWinnerUid(String winnerUid) {
        this.winnerUid = winnerUid;
    }

}
