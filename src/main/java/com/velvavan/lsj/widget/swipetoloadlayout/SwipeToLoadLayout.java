/*
 * Moves the target by an offset instead of scrolling it. Touch handling and
 * setRefreshing/setLoadingMore change offset, then requestLayout places the target, the header
 * just above it and the footer just below it. One offset serves both directions, and while either
 * refreshing or loading more is running, no pull can start.
 */
package com.velvavan.lsj.widget.swipetoloadlayout;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.velvavan.lsj.R;

/**
 * Wraps one scrolling target (the child with id swipe_target, else the first child). A pull down
 * while the target is at its top, past the header's height, starts a refresh; a pull up while it
 * is at its end starts loading more, if load-more is enabled. setRefreshing(true) and
 * setLoadingMore(true) start them from code and call the same listeners; setRefreshing(false) and
 * setLoadingMore(false) end them. A progress header or footer shows while either runs.
 */
public class SwipeToLoadLayout extends ViewGroup {
    /**
     * Half the finger travel becomes offset, so reaching the 48dp threshold takes about 96dp of
     * pulling.
     */
    private static final float DRAG_RATE = 0.5f;

    private final ProgressBar header;
    private final ProgressBar footer;
    /**
     * 48dp in pixels, used as the indicator size, as the offset held while running, and as the
     * pull needed to start.
     */
    private final int indicatorSize;
    private final int touchSlop;
    private View target;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loadingMore;
    /**
     * Starts true, so load-more works as soon as a listener is set, unless it is turned off.
     */
    private boolean loadMoreEnabled = true;
    /** Target offset in px: positive while pulled down, negative while pulled up. */
    private int offset;
    /**
     * Y of the last ACTION_DOWN. Move distances are measured from it with the slop included, so a
     * drag starts with half the slop already applied.
     */
    private float downY;
    private boolean dragging;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorSize = (int) (48 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new ProgressBar(context);
        header.setIndeterminate(true);
        header.setVisibility(GONE);
        footer = new ProgressBar(context);
        footer.setIndeterminate(true);
        footer.setVisibility(GONE);
        // Added in the constructor, these two come before any children inflated from layout XML,
        // which is why getTarget skips them.
        addView(header, new LayoutParams(indicatorSize, indicatorSize));
        addView(footer, new LayoutParams(indicatorSize, indicatorSize));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        // Repeating the current state is ignored, so the listener never fires twice for one
        // refresh.
        if (refreshing == this.refreshing) {
            return;
        }
        this.refreshing = refreshing;
        // Holding offset at indicatorSize keeps the target pushed down just enough to show the
        // header above it.
        offset = refreshing ? indicatorSize : 0;
        header.setVisibility(refreshing ? VISIBLE : GONE);
        requestLayout();
        // Only starting notifies; setRefreshing(false) just resets the view.
        if (refreshing && refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        // Ending is always allowed, but starting is refused while load-more is disabled, and then
        // the listener is not called.
        if (loadingMore == this.loadingMore || (loadingMore && !loadMoreEnabled)) {
            return;
        }
        this.loadingMore = loadingMore;
        // A negative offset lifts the target by the footer height so that the footer shows below
        // it.
        offset = loadingMore ? -indicatorSize : 0;
        footer.setVisibility(loadingMore ? VISIBLE : GONE);
        requestLayout();
        if (loadingMore && loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    private View getTarget() {
        // Resolved once and cached. The swipe_target id wins, otherwise the first child that is
        // neither header nor footer; the loop stops at the first match.
        if (target == null) {
            target = findViewById(R.id.swipe_target);
            for (int i = 0; target == null && i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != header && child != footer) {
                    target = child;
                }
            }
        }
        return target;
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        View t = getTarget();
        if (t != null) {
            // The target is forced to exactly the padded size, whatever its own layout params ask
            // for.
            t.measure(MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
        int indicatorSpec = MeasureSpec.makeMeasureSpec(indicatorSize, MeasureSpec.EXACTLY);
        header.measure(indicatorSpec, indicatorSpec);
        footer.measure(indicatorSpec, indicatorSpec);
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View target = getTarget();
        if (target != null) {
            // Offset only shifts the target; a negative offset lifts it above the top padding by
            // that amount.
            int top = getPaddingTop() + offset;
            target.layout(getPaddingLeft(), top, getPaddingLeft() + target.getMeasuredWidth(), top + target.getMeasuredHeight());
        }
        int left = (width - indicatorSize) / 2;
        // The header sits just above the target's top, above the top padding at offset 0. The
        // footer mirrors it below: with height 1000, no padding and offset -96, footerTop is 904.
        int headerTop = getPaddingTop() + Math.max(offset, 0) - indicatorSize;
        header.layout(left, headerTop, left + indicatorSize, headerTop + indicatorSize);
        int footerTop = height - getPaddingBottom() + Math.min(offset, 0);
        footer.layout(left, footerTop, left + indicatorSize, footerTop + indicatorSize);
    }

    private boolean canPullDown() {
        View t = getTarget();
        // canScrollVertically(t, -1) is false once the target is at its top, so a pull down only
        // begins there.
        return !refreshing && !loadingMore && refreshListener != null && t != null && !ViewCompat.canScrollVertically(t, -1);
    }

    private boolean canPullUp() {
        View t = getTarget();
        // The same test at the end of the target, with the extra load-more switch.
        return !refreshing && !loadingMore && loadMoreEnabled && loadMoreListener != null && t != null
                && !ViewCompat.canScrollVertically(t, 1);
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Past the slop in an allowed direction, the layout takes over the gesture, and
                // later events go to onTouchEvent.
                if ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp())) {
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // Claiming the down lets the layout receive the moves that follow when no child
                // consumed it.
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - downY;
                if (!dragging && ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp()))) {
                    dragging = true;
                }
                if (dragging) {
                    // At density 2, a 150px finger move gives offset 75, still below the 96px
                    // threshold.
                    offset = (int) (dy * DRAG_RATE);
                    // && binds tighter than ||, so offset is zeroed when it points in a direction
                    // that is not allowed, such as moving back above the start of a pull down that
                    // cannot become a pull up.
                    if (offset > 0 && !canPullDown() || offset < 0 && !canPullUp()) {
                        offset = 0;
                    }
                    header.setVisibility(offset > 0 ? VISIBLE : GONE);
                    footer.setVisibility(offset < 0 ? VISIBLE : GONE);
                    requestLayout();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                boolean wasDragging = dragging;
                dragging = false;
                if (wasDragging) {
                    int pulled = offset;
                    // The pull always springs back first; a start below sets the held offset
                    // again.
                    offset = 0;
                    header.setVisibility(GONE);
                    footer.setVisibility(GONE);
                    requestLayout();
                    // A cancelled gesture only springs back; only a lifted finger can start a
                    // refresh or a load.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        // With density 2, refreshing needs pulled >= 96, which is about 192px of
                        // finger travel downward.
                        if (pulled >= indicatorSize) {
                            setRefreshing(true);
                        } else if (pulled <= -indicatorSize) {
                            setLoadingMore(true);
                        }
                    }
                }
                return wasDragging;
            }
        }
        return false;
    }
}
