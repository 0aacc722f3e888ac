/*
 * View side of the match screen: receives the parsed matches to display.
 */
package com.velvavan.lsj.clubdetail.clubmatch;

import com.velvavan.lsj.model.ClubMatch;

import java.util.ArrayList;

public interface ClubMatchView {
  void showMatches(ArrayList<ClubMatch> matches);
}
