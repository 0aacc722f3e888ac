/*
 * Names the List<StoreAwardInfo> type so Gson can read an awards array.
 */
package com.velvavan.lsj.storelist;

import com.google.gson.reflect.TypeToken;
import com.velvavan.lsj.model.StoreAwardInfo;

import java.util.List;

public class AwardListTypeToken extends TypeToken<List<StoreAwardInfo>> {
}
