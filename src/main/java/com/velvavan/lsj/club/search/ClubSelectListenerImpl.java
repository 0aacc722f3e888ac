package com.velvavan.lsj.club.search;

import android.content.Intent;

import com.velvavan.lsj.clubdetail.ClubDetailActivity;

/**
 * Opens the selected club's detail screen, which reads the id from the "clubId" extra.
 */
class ClubSelectListenerImpl implements ClubListAdapter.OnClubSelectListener {
    final ClubSearchFragment fragment;

    ClubSelectListenerImpl(ClubSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClubSelected(String clubId) {
        Intent intent = new Intent(fragment.getContext(), ClubDetailActivity.class);
        intent.putExtra("clubId", clubId);
        fragment.startActivity(intent);
    }
}
