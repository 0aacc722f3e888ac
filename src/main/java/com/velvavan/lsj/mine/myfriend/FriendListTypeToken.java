package com.velvavan.lsj.mine.myfriend;

import com.google.gson.reflect.TypeToken;
import com.velvavan.lsj.model.FriendInfo;

import java.util.ArrayList;

/**
 * The subclass lets Gson keep the generic type ArrayList<FriendInfo> when parsing.
 */
class FriendListTypeToken extends TypeToken<ArrayList<FriendInfo>> {
}
