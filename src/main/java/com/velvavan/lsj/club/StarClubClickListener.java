package com.velvavan.lsj.club;

import android.content.Intent;
import android.view.View;

import com.velvavan.lsj.clubdetail.ClubDetailActivity;
import com.velvavan.lsj.model.StarClub;

/**
 * Opens the detail screen of the tapped star club, which reads the id from the "clubId" extra.
 */
class StarClubClickListener implements View.OnClickListener {
  final StarClubAdapter adapter;
  final StarClub club;

  StarClubClickListener(StarClubAdapter adapter, StarClub club) {
    this.adapter = adapter;
    this.club = club;
  }

  @Override public void onClick(View v) {
    Intent intent = new Intent(adapter.context, ClubDetailActivity.class);
    intent.putExtra("clubId", club.getClubId());
    adapter.context.startActivity(intent);
  }
}
