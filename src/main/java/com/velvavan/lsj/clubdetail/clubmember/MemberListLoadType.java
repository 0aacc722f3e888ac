/*
 * Carries the generic type List<Member> for Gson when it parses member lists.
 */
package com.velvavan.lsj.clubdetail.clubmember;

import com.google.gson.reflect.TypeToken;
import com.velvavan.lsj.model.Member;

import java.util.List;

class MemberListLoadType extends TypeToken<List<Member>> {
}
