/*
 * RecyclerView adapter that shows a club's matches, one row each with name, bonus pool, end time
 * and champion. The adapter owns a private list that setMatches replaces wholesale before a full
 * refresh. getItemCount and onBindViewHolder read from that list. Each bound row gets a fresh
 * click listener carrying that match's tid.
 */
package com.velvavan.lsj.clubdetail.clubmatch;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.R;
import com.velvavan.lsj.model.ClubMatch;
import com.velvavan.lsj.util.CommonUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ClubMatchAdapter extends RecyclerView.Adapter {
  /**
   * Owned list. setMatches copies into it, so later edits to the caller's list do not change what
   * is displayed.
   */
  private List<ClubMatch> matches;
  private Context context;

  public ClubMatchAdapter(Context context) {
    this.context = context;
    matches = new ArrayList<>();
  }

  @Override public int getItemCount() {
    return matches.size();
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Passing parent with attachToRoot false lets the row use the parent's layout params without
    // being added twice, since RecyclerView attaches it itself.
    return new ItemViewHolder(this, LayoutInflater.from(context)
        .inflate(R.layout.item_club_match, parent, false));
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ItemViewHolder holder = (ItemViewHolder) viewHolder;
    ClubMatch clubMatch = matches.get(position);
    holder.tvMatchName.setText(clubMatch.getTname());
    holder.tvBonusFund.setText(String.valueOf(clubMatch.getBonusPool()));
    // A negative end time shows the not-complete text. Any other value is treated as epoch
    // milliseconds and formatted with the pattern yyyy/MM/dd HH:mm.
    if (clubMatch.getEndTime() < 0) {
      holder.tvMatchTime.setText(R.string.not_complete);
    } else {
      holder.tvMatchTime.setText(CommonUtils.formatDate(new Date(clubMatch.getEndTime()), "yyyy/MM/dd HH:mm"));
    }
    if (clubMatch.getChampion() != null) {
      holder.tvChampion.setText(clubMatch.getChampion().getUname());
    } else {
      // Cleared explicitly because holders are recycled; without this, a reused row would keep the
      // previous match's champion name.
      holder.tvChampion.setText("");
    }
    // A new listener on every bind keeps a recycled row pointing at the tid of the match it now
    // shows.
    holder.itemView.setOnClickListener(new MatchClickListener(clubMatch.getTid()));
  }

  public void setMatches(List<ClubMatch> matches) {
    // Clearing first makes this a replace rather than an append. A null argument would throw in
    // addAll after the old rows were already cleared.
    this.matches.clear();
    this.matches.addAll(matches);
    notifyDataSetChanged();
  }

  public static class ItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_match_name)
    TextView tvMatchName;

    @BindView(R.id.tv_match_time)
    TextView tvMatchTime;

    @BindView(R.id.tv_bonus_fund)
    TextView tvBonusFund;

    @BindView(R.id.tv_champion)
    TextView tvChampion;

    final ClubMatchAdapter adapter;

    ItemViewHolder(ClubMatchAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      // Fills the @BindView fields from itemView; they stay null until this runs.
      ButterKnife.bind(this, itemView);
    }
  }
}
