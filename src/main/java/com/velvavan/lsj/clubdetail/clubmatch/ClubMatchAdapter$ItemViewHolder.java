package com.velvavan.lsj.clubdetail.clubmatch;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.R;

/**
 * Holds one match row's text views. All four ids must exist in item_club_match.
 */
public class ClubMatchAdapter$ItemViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.tv_match_name)
  TextView tvMatchName;

  @BindView(R.id.tv_match_time)
  TextView tvMatchTime;

  @BindView(R.id.tv_bonus_fund)
  TextView tvBonusFund;

  @BindView(R.id.tv_champion)
  TextView tvChampion;

  final ClubMatchAdapter adapter;

  ClubMatchAdapter$ItemViewHolder(ClubMatchAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    // The fields are null until this bind has run.
    ButterKnife.bind(this, itemView);
  }
}
