/*
 * Lays out tabs side by side at equal width. Each tab is inflated from view_bottom_tab, wrapped in
 * a TabHolder and kept in tabs in the order added. A TabClickListener on each tab finds the
 * clicked view's index in tabs and notifies the OnTabSelectedListener. It then calls
 * setSelectedItemPosition, which flips the selected state of every holder's icon and label.
 * Restoring instance state sets only selectedIndex and leaves the tabs' selected flags as they
 * are.
 */
package com.velvavan.lsj.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.velvavan.lsj.R;

import java.util.ArrayList;

public class BottomTabLayout extends LinearLayout {

    public BottomTabLayout(Context context) {
        this(context, null);
    }

    public BottomTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // region init

    private void init() {
        setOrientation(HORIZONTAL);
        
        // init runs from the three-argument constructor, which the other two chain into, so the
        // list exists before any addTab call.
        tabs = new ArrayList<TabHolder>();
    }

// endregion

    // region selected item

    ArrayList<TabHolder> tabs;

    public BottomTabLayout addTab(String label, Drawable icon, ColorStateList colorList) {
        // attachToRoot is false so the weighted params below can be set before addView attaches
        // the tab.
        View tabView = LayoutInflater.from(getContext()).inflate(R.layout.view_bottom_tab, this, false);
        LayoutParams lp = generateDefaultLayoutParams();
        lp.height = LayoutParams.MATCH_PARENT;
        // Zero width with weight 1 splits the bar evenly: four tabs across 1080 px get 270 px
        // each.
        lp.width = 0;
        lp.weight = 1;
        tabView.setLayoutParams(lp);

        tabView.setOnClickListener(new TabClickListener(this));

        TabHolder holder = new TabHolder(this, tabView);
        holder.icon.setImageDrawable(icon);
        holder.label.setText(label);
        holder.label.setTextColor(colorList);
        tabs.add(holder);

        addView(tabView);

        return this;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    private int selectedIndex = 0;

    // endregion

    // region save and restore selected item

    @Override protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.selectedIndex = this.selectedIndex;
        return ss;
    }

    @Override protected void onRestoreInstanceState(Parcelable state) {
        if(!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState)state;
        super.onRestoreInstanceState(ss.getSuperState());
        this.selectedIndex = ss.selectedIndex;
    }

    // endregion

    // region tab listener

    OnTabSelectedListener tabSelectedListener;

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    /**
     * Any index is stored as given; one outside the list leaves every tab unselected.
     */
    public void setSelectedItemPosition(int index) {
        this.selectedIndex = index;

        for(int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(selectedIndex == i);
        }
    }

    // endregion

}
