package com.velvavan.lsj.a.a;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

/**
 * Stores views temporarily so that they can be reused, with respect to their
 * position in a list as well as their type.
 */
public class ViewRecycler {
    /**
     * The default store of recycled views.
     */
    private SparseArray<View> defaultScrap;
    /**
     * An array of stores for storing views according to their respective types. E.g. all Views of type 1 would be
     * stored in scrapViewsByType[1].
     */
    private SparseArray<View>[] scrapViewsByType;
    private int viewTypeCount;
    /**
     * Active views; the array is emptied by {@link #scrapActiveViews()}.
     */
    private View[] activeViews = new View[0];
    private int[] activeViewTypes = new int[0];

    /**
     * @param scrapViews an array of recycled views stored according to their position
     *                   in the adapter.
     * @param position   the position in the adapter of the view to be returned
     * @return the scrap view stored for the given position if there is one, otherwise the last
     * view in the store, or null if the store is empty. The returned view is removed from the store.
     */
    static View retrieveFromScrap(SparseArray<View> scrapViews, int position) {
        // Prefers the view stored under the same position, so a page gets back its own view.
        // Otherwise it takes the highest key, since SparseArray keys are sorted. With keys {1, 4,
        // 7} and position 3, it returns the view at 7.
        int size = scrapViews.size();
        if (size > 0) {
            // see if there's a View with the same position
            for (int i = 0; i < size; ++i) {
                int fromPosition = scrapViews.keyAt(i);
                View view = scrapViews.get(fromPosition);
                if (fromPosition == position) {
                    // Removing inside the loop is fine because the method returns at once.
                    scrapViews.remove(fromPosition);
                    return view;
                }
            }
            // Otherwise return the last one
            int index = size - 1;
            View r = scrapViews.valueAt(index);
            // The view is removed so the same one is never handed out twice.
            scrapViews.remove(scrapViews.keyAt(index));
            return r;
        } else {
            return null;
        }
    }

    /**
     * Trims the store of each view type to the count of the active views.
     */
    private void trimToActive() {
        // Each store keeps at most activeViews.length views and drops its highest keys. With 5
        // scrapped and 2 active, excess is 3, so indices 4, 3 and 2 are removed.
        final int activeLen = activeViews.length;
        final int typeCount = viewTypeCount;
        final SparseArray<View>[] scrapViews = this.scrapViewsByType;
        for (int i = 0; i < typeCount; ++i) {
            final SparseArray<View> scrap = scrapViews[i];
            final int scrapCount = scrap.size();
            final int excess = scrapCount - activeLen;
            if (excess <= 0) {
                continue;
            }

            // Remove the last items in the store
            for (int j = scrapCount - 1, k = 0; k < excess; j--, k++) {
                scrap.remove(scrap.keyAt(j));
            }
        }
    }

    /**
     * Return a view for the given position to be used in an adapter. If there are more than one types
     * of views, return the view of the corresponding type.
     *
     * @param position the position of the view in the adapter. This is used if there is only 1 type
     *                 of view since, in this case, there will multiple views with the same type which may
     *                 have different positions.
     * @param type     the view type
     * @return a scrap view for the give position and type
     */
    View getScrapView(int position, int type) {
        final View scrap;
        // With one type, the type is ignored. A type out of range yields null, so getView builds a
        // fresh view instead of throwing.
        if (viewTypeCount == 1) {
            scrap = retrieveFromScrap(defaultScrap, position);
        } else if (type >= 0 && type < scrapViewsByType.length) {
            scrap = retrieveFromScrap(scrapViewsByType[type], position);
        } else {
            scrap = null;
        }
        return scrap;
    }

    /**
     * Move all active views to the scrap store.
     */
    void scrapActiveViews() {
        final View[] activeViews = this.activeViews;
        final int[] activeViewTypes = this.activeViewTypes;
        final boolean multipleStores = viewTypeCount > 1;
        final SparseArray<View> scrapStore = defaultScrap;
        for (int i = activeViews.length - 1; i >= 0; --i) {
            final View victim = activeViews[i];
            if (victim != null) {
                final int whichType = activeViewTypes[i];
                // Slots are cleared before scrapping, so each view is moved at most once.
                activeViews[i] = null;
                activeViewTypes[i] = -1;

                // Negative types are dropped rather than stored.
                if (!isScrapable(whichType)) {
                    continue;
                }

                // Find the right store for the view
                SparseArray<View> store = scrapStore;
                if (multipleStores) {
                    store = scrapViewsByType[whichType];
                }
                // The view is keyed by its active index i.
                store.put(i, victim);
                if (Build.VERSION.SDK_INT >= 14) {
                    // Clears any accessibility delegate so it does not keep acting for the old
                    // page. setAccessibilityDelegate exists only from API 14.
                    victim.setAccessibilityDelegate(null);
                }
            }
        }
        // Bounds each store by the active count after the move.
        trimToActive();
    }

    /**
     * Must run before any other call, because the stores are null until then. Calling it again
     * discards every scrapped view. defaultScrap is the same store as scrapViewsByType[0].
     */
    public void setViewTypeCount(int viewTypeCount) {
        if (viewTypeCount < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        }
        // A raw array, because Java forbids creating a generic array.
        SparseArray[] scrap = new SparseArray[viewTypeCount];
        for (int i = 0; i < viewTypeCount; i++) {
            scrap[i] = new SparseArray<View>();
        }
        this.viewTypeCount = viewTypeCount;
        defaultScrap = scrap[0];
        scrapViewsByType = scrap;
    }

    /**
     * Add a view to the appropriate store.
     *
     * @param scrap    the view to store
     * @param position the position of the view in the adapter
     * @param viewType the type of the view
     */
    void addScrapView(View scrap, int position, int viewType) {
        // With several types, viewType must be within 0..count-1. A view under an existing
        // position replaces the one stored there.
        if (viewTypeCount == 1) {
            defaultScrap.put(position, scrap);
        } else {
            scrapViewsByType[viewType].put(position, scrap);
        }
        if (Build.VERSION.SDK_INT >= 14) {
            scrap.setAccessibilityDelegate(null);
        }
    }

    /**
     * @param viewType the type of the view
     * @return whether views of this viewType are recyclable and should be added to the
     * scrap store
     */
    protected boolean isScrapable(int viewType) {
        // Only non-negative types are kept; -1 marks views that are never recycled.
        return viewType >= 0;
    }

}
