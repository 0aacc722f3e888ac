/*
 * Contract the member fragment uses to load a club's members and to remove one member by uid.
 */
package com.velvavan.lsj.clubdetail.clubmember;

public interface ClubMemberPresenter {
  void loadMembers(String clubId);
  void removeMember(String memberUid, String clubId);
}
