/*
 * Shows a list of pictures as full-size image pages in a recycling pager. getView reuses a
 * scrapped ImageView or creates one, loads the picture URL into it and attaches a listener that
 * opens the item's link. setData replaces the list and refreshes the pager.
 */
package com.velvavan.lsj.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.velvavan.lsj.a.a.RecyclingPagerAdapter;
import com.velvavan.lsj.model.PicNew;
import com.velvavan.lsj.util.ImageLoaderConfig;

import java.util.ArrayList;
import java.util.List;

public class PicNewAdapter extends RecyclingPagerAdapter {

    Context context;
    ArrayList<PicNew> items;

    public PicNewAdapter(Context context) {
        this.context = context;
        items = new ArrayList<PicNew>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int pos, View v, ViewGroup parent) {
        // Scrap views can only be ones this method returned earlier, so they are already
        // ImageViews with full-size layout params; only new views need this setup.
        if (null == v) {
            v = new ImageView(context);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            v.setLayoutParams(params);
        }
        ImageLoader.getInstance().displayImage(items.get(pos).getPicUrl(), new ImageViewAware((ImageView) v),
                ImageLoaderConfig.getDisplayOptions(), new PicImageLoadListener(this));

        // A fresh listener is attached on each bind, so a reused view opens the link for its new
        // position rather than the old one.
        v.setOnClickListener(new PicClickListener(this, pos));

        return v;
    }

    /**
     * Copies into the adapter's own list. notifyDataSetChanged() then scraps the active views before the base
     * refresh.
     */
    public void setData(List<PicNew> books) {
        items.clear();
        items.addAll(books);
        notifyDataSetChanged();
    }
}
