/*
 * Declares an empty public interface with no methods or constants.
 */
package com.velvavan.lsj.userinfo;

public interface UserInfoMarker {
}
