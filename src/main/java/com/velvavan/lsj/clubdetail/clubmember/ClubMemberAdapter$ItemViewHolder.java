package com.velvavan.lsj.clubdetail.clubmember;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.R;

/**
 * Holds one member row's views. All five ids must exist in item_club_member.
 */
public class ClubMemberAdapter$ItemViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.iv_avatar)
  ImageView ivAvatar;

  @BindView(R.id.tv_member_name)
  TextView tvMemberName;

  @BindView(R.id.tv_member_score)
  TextView tvMemberScore;

  /**
   * Despite its name this is an ImageView, and MemberItemViewHolderUnbinder binds it as one.
   */
  @BindView(R.id.tv_chairman)
  ImageView tvChairman;

  @BindView(R.id.bt_remove)
  Button btRemove;

  final ClubMemberAdapter adapter;

  ClubMemberAdapter$ItemViewHolder(ClubMemberAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    ButterKnife.bind(this, itemView);
  }
}
