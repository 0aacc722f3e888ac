/*
 * View side of the member screen: receives the parsed member list and shows or hides a loading
 * indicator.
 */
package com.velvavan.lsj.clubdetail.clubmember;

import com.velvavan.lsj.model.Member;

import java.util.ArrayList;

public interface ClubMemberView {
  void showMembers(ArrayList<Member> members);
  void showLoading();
  void hideLoading();
}
