/*
 * An empty interface with no methods.
 */
package com.velvavan.lsj.club.clublist;

public interface ClubListMarker {
}
