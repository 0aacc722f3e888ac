/*
 * Callback the member adapter invokes when a row's remove button is tapped, passing that member's
 * uid and display name.
 */
package com.velvavan.lsj.clubdetail.clubmember;

public interface MemberRemoveListener {
  void onRemoveMember(String userId, String userName);
}
