/*
 * Captures List<ChallengeInfo> as a runtime Type for Gson's fromJson.
 */
package com.velvavan.lsj.challenge;

import com.google.gson.reflect.TypeToken;
import com.velvavan.lsj.model.ChallengeInfo;

import java.util.List;

public class ChallengeListTypeToken extends TypeToken<List<ChallengeInfo>> {
}
