/*
 * Handles a tap on one match row by either showing a goto_web toast or passing the match id to the
 * adapter's MatchClickListener.
 */
package com.velvavan.lsj.mymatch;

import android.text.TextUtils;
import android.view.View;

import com.velvavan.lsj.R;
import com.velvavan.lsj.model.MatchRecord;
import com.velvavan.lsj.util.AppUtils;

class RecordClickListener implements View.OnClickListener {
    final MyMatchAdapter adapter;
    final MatchRecord record;

    RecordClickListener(MyMatchAdapter myMatchAdapter, MatchRecord matchRecord) {
        adapter = myMatchAdapter;
        record = matchRecord;
    }

    @Override
    public void onClick(View v) {
        if (adapter.matchListener != null) {
            // A row whose player A or player B uid is non-empty and starts with "t" gets only the
            // toast. Nothing happens at all when no listener is set.
            if (!TextUtils.isEmpty(record.getPlayerAuid()) && record.getPlayerAuid()
                    .startsWith("t") ||
                    (!TextUtils.isEmpty(record.getPlayerBuid()) && record.getPlayerBuid()
                            .startsWith("t"))) {
                AppUtils.showFormattedToast(R.string.goto_web);
            } else {
                adapter.matchListener.onMatchSelected(record.getMid());
            }
        }
    }
}
