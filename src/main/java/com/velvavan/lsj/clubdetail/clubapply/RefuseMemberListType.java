/*
 * Gson TypeToken subclass whose getType() yields ArrayList<ApplyMember>, so the result subscriber
 * can deserialize applicants with their element type.
 */
package com.velvavan.lsj.clubdetail.clubapply;

import com.google.gson.reflect.TypeToken;
import com.velvavan.lsj.model.ApplyMember;

import java.util.ArrayList;

class RefuseMemberListType extends TypeToken<ArrayList<ApplyMember>> {
  final ClubApplyResultSubscriber subscriber;

  RefuseMemberListType(ClubApplyResultSubscriber subscriber) {
    this.subscriber = subscriber;
  }
}
