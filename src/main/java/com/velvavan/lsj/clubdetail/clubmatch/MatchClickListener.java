package com.velvavan.lsj.clubdetail.clubmatch;

import android.content.Intent;
import android.view.View;

import com.velvavan.lsj.matchintroduction.MatchIntroductionActivity;

/**
 * Opens the tournament of a match row; MatchIntroductionActivity reads its id from "tid".
 */
class MatchClickListener implements View.OnClickListener {
  final String tid;

  MatchClickListener(String tid) {
    this.tid = tid;
  }

  @Override public void onClick(View v) {
    Intent intent = new Intent(v.getContext(), MatchIntroductionActivity.class);
    intent.putExtra("tid", tid);
    v.getContext().startActivity(intent);
  }
}
