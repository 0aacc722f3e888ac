/*
 * Carries the generic type ArrayList<LocalCookie> for Gson when CookieCache reads stored cookies.
 */
package com.velvavan.lsj.util;

import com.google.gson.reflect.TypeToken;
import com.velvavan.lsj.model.LocalCookie;

import java.util.ArrayList;

final class CookieListType extends TypeToken<ArrayList<LocalCookie>> {
}
