/*
 * Callbacks a controller uses to toggle a loading indicator and to display applicants with their
 * handling permission.
 */
package com.velvavan.lsj.clubdetail.clubapply;

import com.velvavan.lsj.model.ApplyMember;

import java.util.ArrayList;

public interface ClubApplyView {

    void showLoading();

    void showMembers(ArrayList<ApplyMember> members, boolean canHandle);

    void hideLoading();

}
