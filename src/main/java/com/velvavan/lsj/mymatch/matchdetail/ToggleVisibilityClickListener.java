/*
 * Toggles one view between visible and gone. Before showing it, the four shade views of the
 * fragment's heroPickedHolder are hidden. If toggleView is one of them, exactly one shade ends up
 * visible.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.view.View;

class ToggleVisibilityClickListener implements View.OnClickListener {
    final MatchDetailFragment fragment;
    final View toggleView;

    ToggleVisibilityClickListener(MatchDetailFragment matchDetailFragment, View view) {
        this.fragment = matchDetailFragment;
        this.toggleView = view;
    }

    @Override
    public void onClick(View v) {
        if (toggleView.getVisibility() == View.GONE) {
            // 只能显示一个面板
            fragment.heroPickedHolder.shade0.setVisibility(View.GONE);
            fragment.heroPickedHolder.shade1.setVisibility(View.GONE);
            fragment.heroPickedHolder.shade2.setVisibility(View.GONE);
            fragment.heroPickedHolder.shade3.setVisibility(View.GONE);
            toggleView.setVisibility(View.VISIBLE);
        } else {
            // Both VISIBLE and INVISIBLE views land here and become GONE.
            toggleView.setVisibility(View.GONE);
        }
    }
}
