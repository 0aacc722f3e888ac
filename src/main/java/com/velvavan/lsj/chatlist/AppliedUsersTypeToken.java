package com.velvavan.lsj.chatlist;

import com.google.gson.reflect.TypeToken;
import com.velvavan.lsj.model.AppliedSimpleUser;

import java.util.List;

/**
 * The list type of the "appliedUsers" array, for Gson.
 */
public class AppliedUsersTypeToken extends TypeToken<List<AppliedSimpleUser>> {
}
