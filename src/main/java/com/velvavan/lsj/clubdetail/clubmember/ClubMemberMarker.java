/*
 * Empty interface with no methods; it asks nothing of implementers.
 */
package com.velvavan.lsj.clubdetail.clubmember;

public interface ClubMemberMarker {
}
