/*
 * Empty interface with no methods; it asks nothing of implementers.
 */
package com.velvavan.lsj.clubdetail.clubmatch;

public interface ClubMatchMarker {
}
