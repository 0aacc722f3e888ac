/*
 * Declares an empty interface that has no members to implement.
 */
package com.velvavan.lsj.mymatch;

public interface MyMatchContract {
}
