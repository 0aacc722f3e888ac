/*
 * Declares an empty interface with no methods.
 */
package com.velvavan.lsj.clubdetail.clubapply;

public interface ClubApplyMarker {}
