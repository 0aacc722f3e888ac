/*
 * Captures the generic type ArrayList of ApplyMember so that Gson can decode the query reply's
 * allmembers array into that list.
 */
package com.velvavan.lsj.clubdetail.clubapply;

import com.google.gson.reflect.TypeToken;
import com.velvavan.lsj.model.ApplyMember;

import java.util.ArrayList;

class ApplyMemberListType extends TypeToken<ArrayList<ApplyMember>> {
    final QueryMembersSubscriber subscriber;

    ApplyMemberListType(QueryMembersSubscriber subscriber) {
        this.subscriber = subscriber;
    }
}
