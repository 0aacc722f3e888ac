/*
 * The adapter calls this callback with the tapped club's id.
 */
package com.velvavan.lsj.club.clublist;

public interface OnClubClickListener {
    void onClubClick(String clubId);
}
