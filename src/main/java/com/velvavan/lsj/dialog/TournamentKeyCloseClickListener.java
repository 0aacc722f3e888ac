/*
 * Dismisses the tournament key dialog from its close icon; this path never calls the click
 * listener.
 */
package com.velvavan.lsj.dialog;

import android.view.View;

class TournamentKeyCloseClickListener implements View.OnClickListener {

  final InputTournamentKeyDialog dialog;

  TournamentKeyCloseClickListener(InputTournamentKeyDialog inputTournamentKeyDialog) {
    dialog = inputTournamentKeyDialog;
  }

  @Override public void onClick(View view) {
    dialog.dismiss();
  }
}
