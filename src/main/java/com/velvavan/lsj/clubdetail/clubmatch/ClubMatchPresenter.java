/*
 * Contract the match fragment calls to start loading a club's matches by club id.
 */
package com.velvavan.lsj.clubdetail.clubmatch;

public interface ClubMatchPresenter {
  void loadMatches(String clubId);
}
