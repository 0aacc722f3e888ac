/*
 * Rebuilds SavedState instances from a Parcel; the raw-typed Creator methods delegate to typed
 * helpers that build one SavedState or an array of them.
 */
package com.velvavan.lsj.widget;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {
    public SavedState createSavedState(Parcel in) {
        return new SavedState(in);
    }

    public SavedState[] newSavedStateArray(int size) {
        return new SavedState[size];
    }

    @Override public Object createFromParcel(Parcel in) {
        return createSavedState(in);
    }

    @Override public Object[] newArray(int size) {
        return newSavedStateArray(size);
    }
}
