/*
 * An empty interface that declares no members.
 */
package com.velvavan.lsj.club;

public interface ClubContract {
}
