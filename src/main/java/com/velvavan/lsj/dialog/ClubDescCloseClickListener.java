/*
 * Dismisses the club description dialog from its close icon; this path never calls the description
 * callback.
 */
package com.velvavan.lsj.dialog;

import android.view.View;

class ClubDescCloseClickListener implements View.OnClickListener {

  final InputClubDescriptionDialog dialog;

  ClubDescCloseClickListener(InputClubDescriptionDialog inputClubDescriptionDialog) {
    dialog = inputClubDescriptionDialog;
  }

  @Override public void onClick(View view) {
    dialog.dismiss();
  }
}
