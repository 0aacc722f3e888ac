/*
 * An empty interface with no members to implement.
 */
package com.velvavan.lsj.mine.gameid;

public interface GameIdMarker {
}
