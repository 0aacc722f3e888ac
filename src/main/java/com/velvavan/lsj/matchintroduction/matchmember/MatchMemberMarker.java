/*
 * Empty interface: it declares no methods or constants.
 */
package com.velvavan.lsj.matchintroduction.matchmember;

public interface MatchMemberMarker
{
}
