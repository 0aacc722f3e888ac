/*
 * Shows the game ids as a header row followed by one row per account. Each account row has a game
 * icon, the id text and its 1-based order. The presenter's result arrives through setGameIds,
 * which replaces the list and redraws every row.
 */
package com.velvavan.lsj.mine.gameid;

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
import com.velvavan.lsj.model.GameId;

import java.util.ArrayList;
import java.util.List;

public class GameIdAdapter extends RecyclerView.Adapter {
    private List<GameId> gameIds;
    private Context context;

    public GameIdAdapter(Context context) {
        this.context = context;
        gameIds = new ArrayList<>();
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.iv_game_icon)
        ImageView ivGameIcon;
        @BindView(R.id.tv_game_id)
        TextView tvGameId;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so 2 accounts give 3 rows and an empty list still shows
        // the header.
        return gameIds.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Layout resource ids double as view types, so onCreateViewHolder can inflate the header
        // type directly.
        return position == 0? R.layout.item_game_id_header: R.layout.item_game_id;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == R.layout.item_game_id_header) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(viewType, parent, false));
        } else {
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_game_id, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // position 0 is the header row
            GameId gameId = gameIds.get(position - 1);
            // Any other game name, including null, gets the second icon.
            if ("hearthstone".equals(gameId.getGameName())) {
                itemViewHolder.ivGameIcon.setImageResource(R.drawable.ic_hearthstone);
            } else {
                itemViewHolder.ivGameIcon.setImageResource(R.drawable.ic_overwatch);
            }
            itemViewHolder.tvGameId.setText(gameId.getGid());
            // The adapter position is also the displayed order: position 1 holds gameIds[0] and
            // shows "1".
            itemViewHolder.tvOrder.setText(String.valueOf(position));
        }
    }

    /**
     * Copies the given items into the adapter's own list instead of keeping the caller's
     * reference, then redraws all rows.
     */
    public void setGameIds(List<GameId> gameIds) {
        this.gameIds.clear();
        this.gameIds.addAll(gameIds);
        notifyDataSetChanged();
    }
}
