/*
 * Declares an empty marker interface with no methods.
 */
package com.velvavan.lsj.mymatch.matchdetail;

public interface MatchDetailTag {}
