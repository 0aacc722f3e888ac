package com.velvavan.lsj.a.a;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * A pager adapter that recycles the {@link View}s of destroyed pages.
 * <p/>
 * Sub-classes implement {@link #getView(int, View, ViewGroup)}, and may override
 * {@link #getItemViewType(int)} and {@link #getViewTypeCount()} to recycle several types of views.
 * Views of type -1 are not recycled.
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {

    private final ViewRecycler recycler;

    public RecyclingPagerAdapter() {
        this(new ViewRecycler());
    }

    /**
     * getViewTypeCount() is overridable but runs inside this constructor, before subclass fields
     * are set, so an override must not use them. The count is fixed from here on.
     */
    RecyclingPagerAdapter(ViewRecycler recycler) {
        this.recycler = recycler;
        recycler.setViewTypeCount(getViewTypeCount());
    }

    /**
     * @param position the position of the view whose type is to be determined
     * @return an integer representing the type of the view which will be created at this position.
     * Views of the same type can be recycled.
     * The default method returns 0.
     */
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Create a page for the given position.
     *
     * @param position  The page position to be instantiated.
     * @param view      A recycled view to reuse, or null.
     * @param container The containing View in which the page will be shown.
     * @return the view of the page.
     */
    public abstract View getView(int position, View view, ViewGroup container);

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Type -1 bypasses the recycler: getView receives null and must build a new view.
        int type = getItemViewType(position);
        // ignore recycling if type is -1
        View viewToRecycle = type != -1 ? recycler.getScrapView(position, type) : null;
        View view = getView(position, viewToRecycle, container);
        container.addView(view);
        return view;

    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        // The view must leave the container before it can be reused under another parent.
        container.removeView(view);
        // ignore recycling if type is -1
        int type = getItemViewType(position);
        if (type != -1) {
            recycler.addScrapView(view, position, type);
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the view itself as the page key.
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        // Active views are scrapped before the base refresh rebuilds the pages.
        recycler.scrapActiveViews();
        super.notifyDataSetChanged();
    }

    /**
     * @return the number of view types. The default implementation always returns 1.
     */
    public int getViewTypeCount() {
        // Override together with getItemViewType, which must then return 0..count-1 or -1.
        return 1;
    }

}
