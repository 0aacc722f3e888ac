/*
 * RecyclerView adapter that shows one row per tournament player, drawing the avatar, nickname and
 * a confirmed mark. The adapter owns its own player list. updatePlayers replaces that list's
 * contents and triggers a full redraw, and getItemCount and onBindViewHolder read from it. Row
 * views are reached through ItemViewHolder fields, which ItemViewHolderUnbinder fills when the
 * holder is created.
 */
package com.velvavan.lsj.matchintroduction.matchmember;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.R;
import com.velvavan.lsj.util.CommonUtils;
import com.velvavan.lsj.model.TournamentPlayer;
import com.velvavan.lsj.widget.DividerFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MatchMemberAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<TournamentPlayer> players;

    public MatchMemberAdapter(Context context) {
        this.context = context;
        players = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_match_member, parent, false);
        return new ItemViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // Holders are recycled, so both branches must set the divider. Otherwise a row reused from
        // position 0 would keep its top divider. INVISIBLE keeps the divider's space, so every row
        // has the same height.
        if (position == 0) {
            viewHolder.flContainer.setTopDividerVisibility(View.VISIBLE);
        } else {
            viewHolder.flContainer.setTopDividerVisibility(View.INVISIBLE);
        }
        TournamentPlayer player = players.get(position);
        viewHolder.tvAvatar.setImageResource(CommonUtils.getAvatarResId(player.getAvatarIndex()));
        // The confirmed mark is likewise set in both states so that a recycled holder never shows
        // a stale mark.
        viewHolder.tvConfirmed.setVisibility(player.isConfirmed() ? View.VISIBLE : View.INVISIBLE);
        viewHolder.tvNickname.setText(player.getUname());
    }

    /**
     * Copies newPlayers into the adapter's own list, so the caller's list can change later without
     * touching the adapter. A null argument makes addAll throw.
     */
    public void updatePlayers(List<TournamentPlayer> newPlayers) {
        players.clear();
        players.addAll(newPlayers);
        notifyDataSetChanged();
    }


    /**
     * One row. Its view fields are assigned during ButterKnife.bind in the constructor through
     * ItemViewHolderUnbinder, so they can be used as soon as the constructor returns.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fl_container)
        DividerFrameLayout flContainer;
        final MatchMemberAdapter adapter;
        @BindView(R.id.tv_avatar)
        ImageView tvAvatar;
        @BindView(R.id.tv_confirmed)
        ImageView tvConfirmed;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;

        ItemViewHolder(MatchMemberAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }
    }
}
