package com.velvavan.lsj.mine.challengerecord;

import com.google.gson.reflect.TypeToken;
import com.velvavan.lsj.model.ChallengeRecord;

import java.util.ArrayList;

/**
 * The subclass lets Gson keep the generic type ArrayList<ChallengeRecord> when parsing.
 */
class ChallengeRecordListTypeToken extends TypeToken<ArrayList<ChallengeRecord>> {
}
