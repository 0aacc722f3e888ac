/*
 * Closes the hero-choice dialog from its close icon without reporting any selection to the pick
 * listener.
 */
package com.velvavan.lsj.dialog;

import android.view.View;

class ChooseHeroCloseClickListener implements View.OnClickListener {

  final ChooseHeroDialog dialog;

  ChooseHeroCloseClickListener(ChooseHeroDialog chooseHeroDialog) {
    dialog = chooseHeroDialog;
  }

  @Override public void onClick(View view) {
    dialog.dismiss();
  }
}
