/*
 * Captures ArrayList<WithdrawRecord> as a runtime Type, so that Gson can build a typed list from
 * the record JSON.
 */
package com.velvavan.lsj.mine.withdraw;

import com.google.gson.reflect.TypeToken;
import com.velvavan.lsj.model.WithdrawRecord;

import java.util.ArrayList;

class RecordListTypeToken extends TypeToken<ArrayList<WithdrawRecord>> {

    final RecordsSubscriber subscriber;

    RecordListTypeToken(RecordsSubscriber subscriber) {
        this.subscriber = subscriber;
    }
}
