/*
 * Callbacks the presenter and RecordSubscriber use to drive the screen: showing and hiding
 * progress, and delivering parsed records.
 */
package com.velvavan.lsj.mine.tournamentrecord;

import com.velvavan.lsj.model.TournamentRecord;

import java.util.ArrayList;

public interface TournamentRecordView {

    void showProgress();

    void showRecords(ArrayList<TournamentRecord> records);

    void hideProgress();

}
