package com.velvavan.lsj.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.R;
import com.velvavan.lsj.widget.DividerFrameLayout;

/**
 * Holder for one tournament row. Its fields are filled by ButterKnife.bind and fully rewritten on
 * every onBindViewHolder.
 */
public class TournamentAdapter$ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_date)
        TextView tvDate;//日期文本

        @BindView(R.id.fl_date_container)
        DividerFrameLayout flDateContainer;//日期容器

        @BindView(R.id.tv_game_title)
        TextView tvGameTitle;//比赛名称

        @BindView(R.id.tv_player_num)
        TextView tvPlayerNum;//比赛人数

        @BindView(R.id.tv_fund)
        TextView tvFund;//奖金

        @BindView(R.id.iv_sign)
        ImageView ivSign;//是否报名

        @BindView(R.id.tv_time)
        TextView tvTime;//比赛时间

        @BindView(R.id.iv_type)
        ImageView ivType;//比赛类型  密钥或者非密

        @BindView(R.id.tv_operate)
        TextView tvOperate;//操作文本
        final TournamentAdapter adapter;

        TournamentAdapter$ItemViewHolder(TournamentAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // Must run before any field is used, since all of them stay null until bound.
            ButterKnife.bind(this, itemView);

        }
    }
