/*
 * Gives Gson the full generic type List<ChargeRecord>, which type erasure would otherwise lose.
 */
package com.velvavan.lsj.moneyrecord.charge;

import com.google.gson.reflect.TypeToken;
import com.velvavan.lsj.model.ChargeRecord;

import java.util.List;

public class ChargeRecordListTypeToken extends TypeToken<List<ChargeRecord>> {
}
