package com.velvavan.lsj.mine.buyrecord;

import com.google.gson.reflect.TypeToken;
import com.velvavan.lsj.model.BuyRecord;

import java.util.ArrayList;

/**
 * The subclass lets Gson keep the generic type ArrayList<BuyRecord> when parsing.
 */
class BuyRecordListTypeToken extends TypeToken<ArrayList<BuyRecord>> {
}
