/*
 * Operations on a club's applicants: load the list, and agree to or reject one uid.
 */
package com.velvavan.lsj.clubdetail.clubapply;

public interface ClubApplyController {

    void loadMembers(String cid);

    void agreeMember(String uid, String cid);

    void rejectMember(String uid, String cid);
}
