/*
 * RecyclerView adapter that shows recommended tournaments as a list of pictures held in its own
 * list. replaceData swaps the whole content and redraws every row. Each row loads the tournament's
 * picture URL with Universal Image Loader at one fixed size. A tap hands the tournament to a
 * RecommendTournamentClickListener built with this adapter, which carries the MessageCallback set
 * through setListener.
 */
package com.velvavan.lsj.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.RecommendTournament;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.ImageLoaderConfig;

import java.util.ArrayList;
import java.util.List;

public class RecommendMatchAdapter extends RecyclerView.Adapter {
    /**
     * Null until setListener is called.
     */
    MessageCallback listener;
    /**
     * 比赛图片
     */
    ImageSize imageSize;
    private Context context;
    private List<RecommendTournament> tournaments;

    public RecommendMatchAdapter(Context context) {
        this.context = context;
        this.tournaments = new ArrayList<>();
        // Worked out once from dimension resources so every row requests the same decoded picture
        // size.
        int height = AppUtils.getDimensionPixelSize(R.dimen.dimen_80);
        int width = AppUtils.getDimensionPixelSize(R.dimen.dimen_125);
        imageSize = new ImageSize(width, height);
    }

    @Override
    public int getItemCount() {
        return tournaments.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_recommend_match, parent, false);
        return new ItemViewHolder(this, convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        final RecommendTournament tournament = tournaments.get(position);
        // The target size is passed so the loader can decode the picture at row size instead of
        // its full size.
        ImageLoader.getInstance().displayImage(tournament.getPicUrl(), new ImageViewAware(itemViewHolder.ivPic), ImageLoaderConfig.getDisplayOptions(), imageSize, null, null);
        // Set on every bind, so a recycled row always clicks through to the tournament it
        // currently shows.
        itemViewHolder.itemView.setOnClickListener(new RecommendTournamentClickListener(this, tournament));
    }

    public void setListener(MessageCallback listener) {
        this.listener = listener;
    }

    public void replaceData(List<RecommendTournament> data) {
        // Clears and then copies the given items into the adapter's own list.
        tournaments.clear();
        tournaments.addAll(data);
        notifyDataSetChanged();
    }


    /**
     * Row holder whose picture view is filled by ButterKnife in the constructor; it also keeps a
     * reference to the adapter that created it.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        final RecommendMatchAdapter adapter;

        @BindView(R.id.iv_pic)
        ImageView ivPic;

        ItemViewHolder(RecommendMatchAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            ButterKnife.bind(this, view);
        }
    }
}
