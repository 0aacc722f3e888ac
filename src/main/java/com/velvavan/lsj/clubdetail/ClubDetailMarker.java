/*
 * An interface with no members; implementing it adds only a type.
 */
package com.velvavan.lsj.clubdetail;

public interface ClubDetailMarker {
}
