/*
 * Pairs with the confirm listener: that one reports the chosen amount text without dismissing,
 * while this one dismisses and reports nothing.
 */
package com.velvavan.lsj.dialog;

import android.view.View;

class CreateChallengeCloseListener implements View.OnClickListener {
    final CreateChallengeDialog dialog;

    CreateChallengeCloseListener(CreateChallengeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Closes the dialog without calling amountListener.
        dialog.dismiss();
    }
}
