/*
 * An empty interface: it declares no methods, constants or supertypes.
 */
package com.velvavan.lsj.matchintroduction.matchrule;

public interface MatchRuleMarker {
}
