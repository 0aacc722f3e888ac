package com.velvavan.lsj.clubdetail.clubapply;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.R;
import com.velvavan.lsj.widget.DividerFrameLayout;

/**
 * Holds one applicant row's views. flAdmin wraps the reject and agree controls, shown only when
 * rows can be handled.
 */
public class ClubApplyAdapter$ItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_game_win_num)
    TextView tvGameWinNum;
    @BindView(R.id.tv_game_lose_num)
    TextView tvGameLoseNum;
    @BindView(R.id.tv_game_win_ratio)
    TextView tvGameWinRatio;
    @BindView(R.id.tv_active_value)
    TextView tvActiveValue;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_apply_reason)
    TextView tvApplyReason;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.fl_admin)
    DividerFrameLayout flAdmin;

    final ClubApplyAdapter adapter;

    ClubApplyAdapter$ItemViewHolder(ClubApplyAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Fills the annotated fields from itemView; they stay null until this runs.
        ButterKnife.bind(this, itemView);
    }
}
