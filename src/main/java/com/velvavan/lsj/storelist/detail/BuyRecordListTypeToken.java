/*
 * Names the List<GoodBuyRecord> type so Gson can read a buy-records array.
 */
package com.velvavan.lsj.storelist.detail;

import com.google.gson.reflect.TypeToken;
import com.velvavan.lsj.model.GoodBuyRecord;

import java.util.List;

public class BuyRecordListTypeToken extends TypeToken<List<GoodBuyRecord>> {
}
