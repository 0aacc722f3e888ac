/*
 * Gson type token for ArrayList<Club>, used to parse the "clubCreateByMe" array.
 */
package com.velvavan.lsj.mine;

import com.google.gson.reflect.TypeToken;
import com.velvavan.lsj.model.Club;

import java.util.ArrayList;

class ClubCreatedByMeTypeToken extends TypeToken<ArrayList<Club>> {
}
