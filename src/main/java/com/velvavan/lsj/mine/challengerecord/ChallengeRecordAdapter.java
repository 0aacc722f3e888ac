/*
 * Shows a list of challenge records under a fixed header row in a RecyclerView. The adapter owns
 * its list, and setRecords replaces that list as a whole before asking the view to redraw. Every
 * adapter position is one ahead of its record index because position 0 is always the header. The
 * layout resource id doubles as the view type, so onCreateViewHolder inflates viewType directly
 * and picks the holder class by comparing it with the header layout.
 */
package com.velvavan.lsj.mine.challengerecord;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.R;
import com.velvavan.lsj.util.CommonUtils;
import com.velvavan.lsj.model.ChallengeRecord;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChallengeRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private List<ChallengeRecord> records;
  Context context;

  public ChallengeRecordAdapter(Context context) {
    this.context = context;
    records = new ArrayList<>();
  }

  @Override public int getItemViewType(int position) {
    // Example: with three records getItemCount returns 4, position 0 gets the header layout and
    // positions 1 to 3 get the record layout.
    return position == 0 ? R.layout.item_challenge_record_header : R.layout.item_challenge_record;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(viewType, parent, false);
    return viewType == R.layout.item_challenge_record_header ? new HeaderViewHolder(this, view)
        : new ItemViewHolder(view);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Header holders fall through and get no binding here.
    if (holder instanceof ItemViewHolder) {
      ItemViewHolder vh = (ItemViewHolder) holder;
      // position 0 is the header row
      ChallengeRecord record = records.get(position - 1);

      vh.tvId.setText(record.getCid());
      vh.tvAmount.setText(record.getFinalMoney());
      // A negative end time means the challenge is still running, so the ongoing string is shown
      // instead of a date.
      if (record.getEndTime() < 0) {
        vh.tvEndTime.setText(R.string.ongoing);
      } else {
        vh.tvEndTime.setText(CommonUtils.formatDate(new Date(record.getEndTime()), "MM-dd HH:mm"));
      }
      vh.tvRound.setText(String.valueOf(record.getRound()));

      vh.itemView.setOnClickListener(new RecordClickListener(this, record));
    }
  }

  @Override public int getItemCount() {
    // The extra 1 is the header, so even with no records one row is shown.
    return records.size() + 1;
  }

  public void setRecords(List<ChallengeRecord> records) {
    // The records are copied into the owned list rather than keeping the caller's reference, so
    // later changes to the caller's list only show after another setRecords.
    this.records.clear();
    this.records.addAll(records);
    notifyDataSetChanged();
  }

  class ItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_id) TextView tvId;
    @BindView(R.id.tv_end_time) TextView tvEndTime;
    @BindView(R.id.tv_round) TextView tvRound;
    @BindView(R.id.tv_amount) TextView tvAmount;

    ItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
