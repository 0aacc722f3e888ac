package com.velvavan.lsj;

import android.os.Bundle;
import android.view.View;

/**
 * loadData() runs only once onViewCreated() has run and setUserVisibleHint(true) has arrived. The
 * two can come in either order, so both call lazyLoad().
 */
public abstract class LazyFragment extends BaseFragment {
    protected boolean isVisibleToUser;
    protected boolean isViewCreated;
    protected boolean isDataLoaded;

    protected boolean lazyLoadEnabled = true;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        lazyLoad();
    }

    public boolean tryLoadData(boolean forceLoad) {
        // forceLoad skips only the already-loaded check. The enabled, visible and view-created
        // flags still gate the load.
        if (lazyLoadEnabled && isVisibleToUser && isViewCreated && (!isDataLoaded || forceLoad)) {
            loadData();
            // This is set after loadData() returns, so if loadData throws, the fragment stays
            // eligible to load again.
            isDataLoaded = true;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Do actual loading tasks.
     */
    public abstract void loadData();

    /**
     * Try to load data according to the state of current fragment.
     * <p>
     * Note: the subclass only need to override {@link #loadData()} to do actual loading.
     *
     * @return {true} if fragment has loaded data, {false} otherwise.
     */
    public boolean lazyLoad() {
        return tryLoadData(false);
    }

    public boolean isLazyLoadEnabled() {
        return lazyLoadEnabled;
    }

    /**
     * @param enabled {true} to enable lazy loading, {false} otherwise.
     */
    public void setLazyLoadEnabled(boolean enabled) {
        this.lazyLoadEnabled = enabled;
    }

    /**
     * Passing false lets the next lazyLoad() load again.
     */
    public void setDataLoaded(boolean loaded) {
        this.isDataLoaded = loaded;
    }
}
