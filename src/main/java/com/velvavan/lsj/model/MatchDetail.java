/*
 * Models one match's full state as a tree of beans. The top level holds counts, modes, the current
 * step, timing and the outcome. Two PlayerBean entries hold each side's picks, bans, appeals and
 * readiness, and a list of PrintScreensBean entries holds file paths. Every setter stores its
 * argument as given and every getter returns that same reference, so a list handed out can be
 * changed by a caller and the change shows in the bean. No field is derived from another, so flags
 * such as candidateAWinner, isCandidateWinner and winnerUid can disagree.
 */
package com.velvavan.lsj.model;

import java.util.List;

public class MatchDetail {
    /**
     * banNum and pickNum are ints with no link to the size of any player's banList or pickList.
     * Both read 0 when never set.
     */
    private int                      banNum;
    private String                   boMode;
    /**
     * Each candidate has its own Generated and Winner flags, and isCandidateWinner holds a
     * separate list of flags. Nothing ties the list's size or values to the four booleans.
     */
    private String                   candidateA;
    private boolean                  candidateAGenerated;
    private boolean                  candidateAWinner;
    private String                   candidateB;
    private boolean                  candidateBGenerated;
    private boolean                  candidateBWinner;
    private String                   ctype;
    /**
     * A bare int; this class enforces no range or ordering of steps.
     */
    private int                      currentStep;
    /**
     * Being a List of Boolean, its elements may be null, and unboxing a null element into a
     * boolean throws NullPointerException.
     */
    private List<Boolean>            isCandidateWinner;
    private boolean                  isFinished;
    /**
     * Typed as Object, so a reader has to cast whatever value was stored.
     */
    private Object                   judgementResult;
    private String                   mid;
    private int                      pickNum;
    /**
     * playerA and playerB are independent references. The same PlayerBean object can be set for
     * both, and a change made through one then shows through the other.
     */
    private PlayerBean   playerA;
    private PlayerBean   playerB;
    /**
     * Stays null until set, so getPrintScreens returns null rather than an empty list and callers
     * must check for it.
     */
    private List<PrintScreensBean> printScreens;
    /**
     * roundNum is a plain int with no link to boMode or to the size of printScreens.
     */
    private int                      roundNum;
    /**
     * Kept as a long exactly as given; this class does no time arithmetic, so the unit is whatever
     * the setter was passed.
     */
    private long                     startTime;
    /**
     * Stored independently of playerA and playerB, so nothing checks that it matches either
     * player's uid or that isFinished is set.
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

    public PlayerBean getPlayerA() {
        return playerA;
    }

    public PlayerBean getPlayerB() {
        return playerB;
    }

    public List<PrintScreensBean> getPrintScreens() {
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

    /**
     * Follows the JavaBeans pattern for a boolean property named isFinished, which gives the
     * getter the name isIsFinished. Renaming it changes the property name that bean introspection
     * sees.
     */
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

    public void setPlayerA(PlayerBean playerA) {
        this.playerA = playerA;
    }

    public void setPlayerB(PlayerBean playerB) {
        this.playerB = playerB;
    }

    public void setPrintScreens(List<PrintScreensBean> printScreens) {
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

    /**
     * One side of the match. Its three lists are kept as given, so a list that was never set stays
     * null rather than empty.
     */
    public static class PlayerBean {
        private List<AppealsBean> appeals;
        private int               avatarIndex;
        private List<BanListBean> banList;
        private String            gid;
        private boolean           isReady;
        private List<PickListBean> pickList;
        /**
         * readyTime and isReady are separate fields, with no check that one is set whenever the
         * other is.
         */
        private long               readyTime;
        /**
         * An int that reads 0 when never set. Nothing here relates it to the other player's score
         * or to winnerUid.
         */
        private int                score;
        private String             uid;
        private String             ulink;
        private String             uname;

        public List<AppealsBean> getAppeals() {
            return appeals;
        }

        public int getAvatarIndex() {
            return avatarIndex;
        }

        public List<BanListBean> getBanList() {
            return banList;
        }

        public String getGid() {
            return gid;
        }

        public List<PickListBean> getPickList() {
            return pickList;
        }

        public long getReadyTime() {
            return readyTime;
        }

        public int getScore() {
            return score;
        }

        public String getUid() {
            return uid;
        }

        public String getUlink() {
            return ulink;
        }

        public String getUname() {
            return uname;
        }

        public boolean isIsReady() {
            return isReady;
        }

        public void setAppeals(List<AppealsBean> appeals) {
            this.appeals = appeals;
        }

        public void setAvatarIndex(int avatarIndex) {
            this.avatarIndex = avatarIndex;
        }

        public void setBanList(List<BanListBean> banList) {
            this.banList = banList;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setIsReady(boolean isReady) {
            this.isReady = isReady;
        }

        public void setPickList(List<PickListBean> pickList) {
            this.pickList = pickList;
        }

        public void setReadyTime(long readyTime) {
            this.readyTime = readyTime;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUlink(String ulink) {
            this.ulink = ulink;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        /**
         * fileDescription and uploadFile are typed Object, so readers must cast them. winner is a
         * free string that is not checked against any uid.
         */
        public static class AppealsBean {
            private Object fileDescription;
            private long   time;
            private Object uploadFile;
            private String winner;

            public Object getFileDescription() {
                return fileDescription;
            }

            public long getTime() {
                return time;
            }

            public Object getUploadFile() {
                return uploadFile;
            }

            public String getWinner() {
                return winner;
            }

            public void setFileDescription(Object fileDescription) {
                this.fileDescription = fileDescription;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public void setUploadFile(Object uploadFile) {
                this.uploadFile = uploadFile;
            }

            public void setWinner(String winner) {
                this.winner = winner;
            }
        }

        /**
         * BanListBean and PickListBean have identical fields but are distinct types, so an entry
         * of one cannot go into the other's list without being copied.
         */
        public static class BanListBean {
            private int    avatarIndex;
            private String id;
            private String name;

            public int getAvatarIndex() {
                return avatarIndex;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setAvatarIndex(int avatarIndex) {
                this.avatarIndex = avatarIndex;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class PickListBean {
            private int    avatarIndex;
            private String id;
            private String name;

            public int getAvatarIndex() {
                return avatarIndex;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setAvatarIndex(int avatarIndex) {
                this.avatarIndex = avatarIndex;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    public static class PrintScreensBean {
        private boolean a;
        /**
         * afilePath and bfilePath are plain strings; nothing here checks that a path is non-null
         * or that the file exists.
         */
        private String  afilePath;
        private boolean b;
        private String  bfilePath;

        public String getAfilePath() {
            return afilePath;
        }

        public String getBfilePath() {
            return bfilePath;
        }

        public boolean isA() {
            return a;
        }

        public boolean isB() {
            return b;
        }

        public void setA(boolean a) {
            this.a = a;
        }

        public void setAfilePath(String afilePath) {
            this.afilePath = afilePath;
        }

        public void setB(boolean b) {
            this.b = b;
        }

        public void setBfilePath(String bfilePath) {
            this.bfilePath = bfilePath;
        }
    }
}
