/*
 * Captures the generic type ArrayList<TournamentRecord>, so Gson can build a typed list from the
 * tournamentRecords JSON array.
 */
package com.velvavan.lsj.mine.tournamentrecord;

import com.google.gson.reflect.TypeToken;
import com.velvavan.lsj.model.TournamentRecord;

import java.util.ArrayList;

class RecordListTypeToken extends TypeToken<ArrayList<TournamentRecord>> {
  final RecordSubscriber subscriber;

  RecordListTypeToken(RecordSubscriber subscriber) {
    this.subscriber = subscriber;
  }
}
