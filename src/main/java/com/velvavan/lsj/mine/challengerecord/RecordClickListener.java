/*
 * Each row gets its own listener holding its record, and a click opens that challenge's detail
 * screen from the adapter's context.
 */
package com.velvavan.lsj.mine.challengerecord;

import android.content.Intent;
import android.view.View;

import com.velvavan.lsj.challenge.detail.ChallengeDetailActivity;
import com.velvavan.lsj.model.ChallengeRecord;

/**
 * Opens the challenge of a row; ChallengeDetailActivity reads its id as "challengeId".
 */
class RecordClickListener implements View.OnClickListener {

    final ChallengeRecordAdapter adapter;

    /**
     * The record is captured when the row is bound, so a click opens the record shown at that
     * time, even if the adapter's data changes later.
     */
    final ChallengeRecord record;

    RecordClickListener(ChallengeRecordAdapter adapter, ChallengeRecord record) {
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, ChallengeDetailActivity.class);
        intent.putExtra("challengeId", record.getCid());
        adapter.context.startActivity(intent);
    }
}
