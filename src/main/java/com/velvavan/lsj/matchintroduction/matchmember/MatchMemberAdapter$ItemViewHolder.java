package com.velvavan.lsj.matchintroduction.matchmember;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.R;
import com.velvavan.lsj.widget.DividerFrameLayout;

public class MatchMemberAdapter$ItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.fl_container)
    DividerFrameLayout flContainer;
    final MatchMemberAdapter adapter;
    @BindView(R.id.tv_avatar)
    ImageView tvAvatar;
    @BindView(R.id.tv_confirmed)
    ImageView tvConfirmed;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;

    MatchMemberAdapter$ItemViewHolder(MatchMemberAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Fills the annotated fields from itemView before onBindViewHolder reads them.
        ButterKnife.bind(this, itemView);
    }
}
