/*
 * Connects adapter button clicks to the fragment's controller. It adds the club id fixed at
 * construction to each applicant uid before calling reject or agree.
 */
package com.velvavan.lsj.clubdetail.clubapply;

class ApplyActionBridge implements ApplyActionListener {
    final ClubApplyFragment fragment;
    final String clubId;

    ApplyActionBridge(ClubApplyFragment fragment, String clubId) {
        this.fragment = fragment;
        this.clubId = clubId;
    }

    @Override
    public void onReject(String uid) {
        fragment.controller.rejectMember(uid, clubId);
    }

    @Override
    public void onAgree(String uid) {
        fragment.controller.agreeMember(uid, clubId);
    }
}
