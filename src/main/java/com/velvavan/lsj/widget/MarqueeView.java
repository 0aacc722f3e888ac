package com.velvavan.lsj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line news ticker: shows the items of setData one after another, each for INTERVAL ms,
 * and starts again from the first after the last. An empty list shows no text.
 */
public class MarqueeView extends TextView {
    private static final long INTERVAL = 3000;

    private final List<String> items = new ArrayList<>();
    private int current;
    private final Runnable next = new Runnable() {
        @Override public void run() {
            showNext();
        }
    };

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    public void setData(List<String> data) {
        removeCallbacks(next);
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        current = -1;
        showNext();
    }

    private void showNext() {
        if (items.isEmpty()) {
            setText("");
            return;
        }
        current = (current + 1) % items.size();
        setText(items.get(current));
        if (items.size() > 1) {
            postDelayed(next, INTERVAL);
        }
    }

    @Override protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (items.size() > 1) {
            removeCallbacks(next);
            postDelayed(next, INTERVAL);
        }
    }
}
