/*
 * Shows thin colored divider views along the top and bottom edges of a FrameLayout. The
 * constructor reads styled attributes to decide which dividers exist and what color and side
 * margins they use. It builds each divider as a plain View with TOP or BOTTOM gravity and adds it
 * as a child. Every addView overload then calls bringDividersToFront, so dividers stay drawn over
 * content added later. The update methods create a divider on first show, re-apply margins when
 * showing an existing one, and hide it otherwise.
 */
package com.velvavan.lsj.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velvavan.lsj.R;

public class DividerFrameLayout extends FrameLayout {

    public DividerFrameLayout(Context context) {
        this(context, null);
    }

    public DividerFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DividerFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Indices used with this array are positions in R.styleable.DividerFrameLayout, not resource
        // ids.
        TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.DividerFrameLayout, defStyle, R.style.DefaultDividerContainerTheme);
        // The flags fall back to false only when neither the attributes nor the
        // DefaultDividerContainerTheme style set them.
        hasTopDivider = array.getBoolean(2, false);
        hasBottomDivider = array.getBoolean(5, false);
        defaultMargin = 0;
        // Height always comes from the dimen_dot_5 resource; no attribute overrides it.
        dividerHeight = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_dot_5);
        dividerColor = array.getColor(6, getContext().getResources().getColor(R.color.divider));
        if(hasTopDivider) {
            // Top margins use getDimensionPixelSize, which rounds and keeps nonzero values at
            // least 1 px. The bottom margins use getDimensionPixelOffset, which truncates: 2.6 px
            // gives 3 here and 2 below.
            topDividerStartMargin = array.getDimensionPixelSize(0, defaultMargin);
            topDividerEndMargin = array.getDimensionPixelSize(1, defaultMargin);
            topDivider = createDivider(dividerColor, dividerHeight, topDividerStartMargin, topDividerEndMargin, Gravity.TOP);
            // The field is assigned before addView, so the overridden addView already sees it and
            // keeps it in front.
            addView(topDivider);
        }
        if(hasBottomDivider) {
            bottomDividerStartMargin = array.getDimensionPixelOffset(3, defaultMargin);
            bottomDividerEndMargin = array.getDimensionPixelOffset(4, defaultMargin);
            bottomDivider = createDivider(dividerColor, dividerHeight, bottomDividerStartMargin, bottomDividerEndMargin, Gravity.BOTTOM);
            addView(bottomDivider);
        }
        array.recycle();
    }

    /**
     * Margins go to left and right rather than start and end, so they do not mirror in
     * right-to-left layouts.
     */
    private View createDivider(int color, int height, int start, int end, int gravity) {
        View divider = new View(getContext());
        divider.setBackgroundColor(color);
        FrameLayout.LayoutParams lp = generateDefaultLayoutParams();
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = height;
        lp.leftMargin = start;
        lp.rightMargin = end;
        lp.gravity = gravity;
        divider.setLayoutParams(lp);
        return divider;
    }

    /**
     * bringChildToFront moves a child to the end of the draw order. Afterwards the bottom divider
     * is last and the top one just before it, both above the content.
     */
    private void bringDividersToFront() {
        if(topDivider != null) {
            bringChildToFront(topDivider);
        }
        if(bottomDivider != null) {
            bringChildToFront(bottomDivider);
        }
    }


    private boolean hasTopDivider;
    private boolean hasBottomDivider;
    private int defaultMargin;
    private int dividerColor;
    private int dividerHeight;
    private View topDivider;
    private View bottomDivider;
    private int topDividerStartMargin;
    private int topDividerEndMargin;
    private int bottomDividerStartMargin;
    private int bottomDividerEndMargin;

    /**
     * Re-uses the margins read in the constructor, which stay 0 unless the bottom divider was
     * declared in attributes; margins passed to updateBottomDivider are not remembered.
     */
    public void setBottomDividerVisibility(int visibility) {
        updateBottomDivider(visibility, bottomDividerStartMargin, bottomDividerEndMargin);
    }

    /**
     * VISIBLE with no divider creates one, and VISIBLE with a divider re-shows it with the new
     * margins. Any other value, INVISIBLE included, sets an existing divider to GONE.
     */
    public void updateBottomDivider(int visibility, int leftMargin, int rightMargin) {
        if(visibility == View.VISIBLE && bottomDivider == null) {
            bottomDivider = createDivider(dividerColor, dividerHeight, leftMargin, rightMargin, Gravity.BOTTOM);
            addView(bottomDivider);
        }
        else if(visibility == View.VISIBLE) {
            bottomDivider.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp = bottomDivider.getLayoutParams();
            if(lp instanceof MarginLayoutParams) {
                MarginLayoutParams mlp = (MarginLayoutParams)lp;
                mlp.leftMargin = leftMargin;
                mlp.rightMargin = rightMargin;
                // Setting the params again makes the view request a new layout, so the changed
                // margins take effect.
                bottomDivider.setLayoutParams(lp);
            }
        }
        else {
            if(bottomDivider != null) {
                bottomDivider.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each overload forwards to the superclass, then re-raises the dividers; the constructor's own
     * addView calls pass through here too.
     */
    @Override public void addView(View child) {
        super.addView(child);
        bringDividersToFront();
    }

    @Override public void addView(View child, int index) {
        super.addView(child, index);
        bringDividersToFront();
    }

    @Override public void addView(View child, int index, int params) {
        super.addView(child, index, params);
        bringDividersToFront();
    }

    @Override public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        bringDividersToFront();
    }

    @Override public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        bringDividersToFront();
    }

    public void setTopDividerVisibility(int visibility) {
        updateTopDivider(visibility, topDividerStartMargin, topDividerEndMargin);
    }

    public void updateTopDivider(int visibility, int leftMargin, int rightMargin) {
        if(visibility == View.VISIBLE && topDivider == null) {
            topDivider = createDivider(dividerColor, dividerHeight, leftMargin, rightMargin, Gravity.TOP);
            addView(topDivider);
        }
        else if(visibility == View.VISIBLE) {
            topDivider.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp = topDivider.getLayoutParams();
            if(lp instanceof MarginLayoutParams) {
                MarginLayoutParams mlp = (MarginLayoutParams)lp;
                mlp.leftMargin = leftMargin;
                mlp.rightMargin = rightMargin;
                topDivider.setLayoutParams(lp);
            }
        }
        else {
            if(topDivider != null) {
                topDivider.setVisibility(View.GONE);
            }
        }
    }
}
