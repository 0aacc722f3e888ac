/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package com.velvavan.lsj.matchintroduction;

public interface MatchIntroductionListener {
}
