package com.velvavan.lsj.club;

import android.content.Intent;
import android.view.View;

import com.velvavan.lsj.clubdetail.ClubDetailActivity;
import com.velvavan.lsj.model.Club;

/**
 * Opens the detail screen of the row's club, which reads the id from the "clubId" extra.
 */
class ClubClickListener implements View.OnClickListener {
  final ClubAdapter adapter;
  final Club club;

  ClubClickListener(ClubAdapter adapter, Club club) {
    this.adapter = adapter;
    this.club = club;
  }

  @Override public void onClick(View v) {
    Intent intent = new Intent(adapter.context, ClubDetailActivity.class);
    intent.putExtra("clubId", club.getClubId());
    adapter.context.startActivity(intent);
  }
}
