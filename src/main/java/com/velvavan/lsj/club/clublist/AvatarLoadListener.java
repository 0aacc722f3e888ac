package com.velvavan.lsj.club.clublist;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.b.a.b.a.b_2;
import com.b.a.b.c.c_2;
import com.b.a.b.f.a_2;

/**
 * Puts a club logo into the avatar of one row. The holder is cast to ItemViewHolder.
 */
class AvatarLoadListener implements a_2 {
    final ClubListAdapter adapter;
    final RecyclerView.ViewHolder holder;

    AvatarLoadListener(ClubListAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Clearing the avatar here keeps a reused row from showing the previous club's logo.
     */
    @Override
    public void a(String s, View view) {
        ((ClubListAdapter.ItemViewHolder) holder).ivAvatar.setImageDrawable(null);
    }

    /**
     * The bitmap is shown wrapped with the adapter's borderWidth.
     */
    @Override
    public void a(String s, View view, Bitmap bitmap) {
        ((ClubListAdapter.ItemViewHolder)holder).ivAvatar.setImageDrawable(
                new c_2(bitmap, adapter.borderWidth, 0));
    }

    /**
     * Does nothing, so the avatar keeps its last drawable.
     */
    @Override
    public void a(String s, View view, b_2 failReason) {

    }

    @Override
    public void b(String s, View view) {

    }
}
