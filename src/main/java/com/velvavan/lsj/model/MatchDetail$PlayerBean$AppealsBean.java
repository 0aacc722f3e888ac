package com.velvavan.lsj.model;

public class MatchDetail$PlayerBean$AppealsBean {
    /**
     * fileDescription and uploadFile are typed Object, so they hold whatever value is set, and
     * callers must check the type before casting.
     */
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
