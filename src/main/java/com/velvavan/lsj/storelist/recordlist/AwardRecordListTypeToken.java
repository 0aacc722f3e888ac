/*
 * Names the List<AwardRecord> type so Gson can read an award-records array.
 */
package com.velvavan.lsj.storelist.recordlist;

import com.google.gson.reflect.TypeToken;
import com.velvavan.lsj.model.AwardRecord;

import java.util.List;

public class AwardRecordListTypeToken extends TypeToken<List<AwardRecord>> {
}
