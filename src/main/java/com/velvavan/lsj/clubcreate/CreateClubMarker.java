/*
 * Declares no members; an empty marker interface for this package.
 */
package com.velvavan.lsj.clubcreate;

public interface CreateClubMarker {
}
