/*
 * Passes a tapped club's id from the list adapter on to the fragment, which opens the detail
 * screen.
 */
package com.velvavan.lsj.club.clublist;

class ClubDetailOpener implements OnClubClickListener {
    final ClubListFragment fragment;

    ClubDetailOpener(ClubListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClubClick(String clubId) {
        fragment.openClubDetail(clubId);
    }
}
