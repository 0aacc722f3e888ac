/*
 * The fragment calls this presenter contract once its views exist, passing the user whose records
 * should be fetched.
 */
package com.velvavan.lsj.mine.tournamentrecord;

public interface RecordPresenter {

    void loadRecords(String userId);

}
