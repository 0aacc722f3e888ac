/*
 * Callback for row buttons, receiving the applicant uid to reject or agree.
 */
package com.velvavan.lsj.clubdetail.clubapply;

public interface ApplyActionListener {
    void onReject(String uid);

    void onAgree(String uid);
}
