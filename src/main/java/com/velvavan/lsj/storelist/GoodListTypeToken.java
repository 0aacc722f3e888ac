/*
 * Names the List<GoodSimpleInfo> type so Gson can read a goods array.
 */
package com.velvavan.lsj.storelist;

import com.google.gson.reflect.TypeToken;
import com.velvavan.lsj.model.GoodSimpleInfo;

import java.util.List;

public class GoodListTypeToken extends TypeToken<List<GoodSimpleInfo>> {
}
