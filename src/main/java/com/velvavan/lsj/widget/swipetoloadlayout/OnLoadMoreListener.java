package com.velvavan.lsj.widget.swipetoloadlayout;

/**
 * Called by SwipeToLoadLayout when loading more starts: by setLoadingMore(true) or a pull up at the
 * end of the list, while load-more is enabled.
 */
public interface OnLoadMoreListener {

    void onLoadMore();
}
