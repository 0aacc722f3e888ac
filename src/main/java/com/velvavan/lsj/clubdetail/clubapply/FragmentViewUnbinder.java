/*
 * Assigns a ClubApplyFragment's bound fields on construction and clears the view field on unbind.
 */
package com.velvavan.lsj.clubdetail.clubapply;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;

public class FragmentViewUnbinder<T extends ClubApplyFragment> implements Unbinder {
    protected T target;

    protected FragmentViewUnbinder(T target, Finder finder, Object source, Resources res) {
        this.target = target;

        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // getDimensionPixelSize converts the dimension to whole pixels for the item decoration.
        target.mItemMargin = res.getDimensionPixelSize(R.dimen.dimen_10);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the target was dropped on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Only the view is cleared; the int margin keeps its value.
        target.recyclerView = null;
        this.target = null;
    }
}
