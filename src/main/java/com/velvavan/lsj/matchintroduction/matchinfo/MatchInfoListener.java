/*
 * Empty interface; it declares no methods or constants.
 */
package com.velvavan.lsj.matchintroduction.matchinfo;

public interface MatchInfoListener {
}
