/*
 * Toggles one hero position in the hero-choice dialog by updating that position's selected flag
 * and the visibility of its avatar view.
 */
package com.velvavan.lsj.dialog;

import android.view.View;

class HeroToggleClickListener implements View.OnClickListener {

  final ChooseHeroDialog dialog;
  final int position;

  HeroToggleClickListener(ChooseHeroDialog chooseHeroDialog, int i) {
    dialog = chooseHeroDialog;
    position = i;
  }

  @Override public void onClick(View view) {
    if ( dialog.selected.get(position) ) {
      dialog.selected.set(position, false);
      dialog.avatarViews.get(position).setVisibility(View.INVISIBLE);
    } else {
      // Deselecting is always allowed, but selecting counts the current picks first, so with
      // heroId 3 and three already picked a fourth tap is ignored.
      int checked = 0;
      for ( int j = 0; j < dialog.selected.size(); j++ ) {
        if ( dialog.selected.get(j) ) {
          checked++;
        }
      }
      if ( checked < dialog.heroId ) {
        dialog.selected.set(position, true);
        dialog.avatarViews.get(position).setVisibility(View.VISIBLE);
      }
    }
  }
}
