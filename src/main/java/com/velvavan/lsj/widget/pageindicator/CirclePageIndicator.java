/*
 * Keeps its picture in step with one ViewPager. A page listener tracks the selected page, and an
 * observer on the pager's adapter resyncs it when the data changes; both only store the index and
 * redraw. onDraw reads the page count on every pass.
 */
package com.velvavan.lsj.widget.pageindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one circle per page of the attached ViewPager, centred in a row; the current page's circle
 * is filled, the others are only stroked.
 */
public class CirclePageIndicator extends View {
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * radius is 3dp and gap is 8dp, in pixels. At density 2 that gives a 6px radius, a 16px gap
     * and a 2px stroke.
     */
    private final float radius;
    private final float gap;
    private ViewPager viewPager;
    /**
     * The adapter the observer was registered on, kept so that setViewPager can later unregister
     * from that same adapter.
     */
    private PagerAdapter observedAdapter;
    private int currentPage;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override public void onPageSelected(int position) {
            currentPage = position;
            invalidate();
        }
    };

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override public void onChanged() {
            currentPage = viewPager == null ? 0 : viewPager.getCurrentItem();
            invalidate();
        }
    };

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 8 * density;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(density);
        strokePaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);
    }

    public void setViewPager(ViewPager pager) {
        // Detach from the old pager and adapter first, or they would keep moving currentPage for a
        // pager no longer shown.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewPager = pager;
        // pager must not be null. Only the adapter set at this moment is observed, while onDraw
        // asks the pager for its adapter each time.
        observedAdapter = pager.getAdapter();
        if (observedAdapter != null) {
            observedAdapter.registerDataSetObserver(dataObserver);
        }
        pager.addOnPageChangeListener(pageListener);
        currentPage = pager.getCurrentItem();
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height fits one circle and its stroke plus padding: at density 2, ceil(12 + 2) = 14px.
        // Width takes what the parent offers.
        int height = (int) Math.ceil(2 * radius + strokePaint.getStrokeWidth()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        if (count == 0) {
            return;
        }
        // Centres the row. With three pages at density 2, step is 28 and row width is 3*12 + 2*16
        // = 68, so in a 100px unpadded view left is 16 and the centres fall at 22, 50 and 78.
        float step = 2 * radius + gap;
        float rowWidth = count * 2 * radius + (count - 1) * gap;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float cx = left + radius + i * step;
            // The current circle is filled and then stroked like the rest, so every circle keeps
            // the same outline.
            if (i == currentPage) {
                canvas.drawCircle(cx, cy, radius, fillPaint);
            }
            canvas.drawCircle(cx, cy, radius, strokePaint);
        }
    }
}
