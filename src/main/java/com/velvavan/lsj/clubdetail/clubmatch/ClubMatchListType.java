/*
 * Gson TypeToken subclass whose getType() yields ArrayList<ClubMatch>, used by the match
 * subscriber to deserialize the tournament list.
 */
package com.velvavan.lsj.clubdetail.clubmatch;

import com.google.gson.reflect.TypeToken;
import com.velvavan.lsj.model.ClubMatch;

import java.util.ArrayList;

class ClubMatchListType extends TypeToken<ArrayList<ClubMatch>> {
  final ClubMatchSubscriber subscriber;

  ClubMatchListType(ClubMatchSubscriber subscriber) {
    this.subscriber = subscriber;
  }
}
