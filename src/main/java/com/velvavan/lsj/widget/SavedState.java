package com.velvavan.lsj.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * BottomTabLayout's saved state: the selected tab index on top of the view's own state.
 */
class SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator CREATOR = new SavedStateCreator();

    int selectedIndex;

    SavedState(Parcelable superState) {
        super(superState);
    }

    SavedState(Parcel in) {
        super(in);
        selectedIndex = in.readInt();
    }

    @Override public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(selectedIndex);
    }
}
