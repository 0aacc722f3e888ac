/*
 * Empty interface with no members.
 */
package com.velvavan.lsj.mine.tournamentrecord;

public interface TournamentRecordContract {
}
