/*
 * Captures the generic type ArrayList of ApplyMember so that Gson can read the agree reply's
 * member array as that list.
 */
package com.velvavan.lsj.clubdetail.clubapply;

import com.google.gson.reflect.TypeToken;
import com.velvavan.lsj.model.ApplyMember;

import java.util.ArrayList;

class AgreeMemberListType extends TypeToken<ArrayList<ApplyMember>> {
    final AgreeSubscriber subscriber;

    AgreeMemberListType(AgreeSubscriber subscriber) {
        this.subscriber = subscriber;
    }
}
