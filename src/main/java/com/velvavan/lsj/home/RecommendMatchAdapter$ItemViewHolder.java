package com.velvavan.lsj.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.R;

public class RecommendMatchAdapter$ItemViewHolder extends RecyclerView.ViewHolder {
    final RecommendMatchAdapter adapter;

    @BindView(R.id.iv_pic)
    ImageView ivPic;

    /**
     * ButterKnife.bind fills ivPic from the item view, so ivPic is ready as soon as construction
     * ends.
     */
    RecommendMatchAdapter$ItemViewHolder(RecommendMatchAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
