package com.velvavan.lsj.dialog;

import android.view.View;

class ChallengeAmountClickListener implements View.OnClickListener {
    final CreateChallengeDialog dialog;
    final int index;

    ChallengeAmountClickListener(CreateChallengeDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The button checked so far is unchecked by refreshSelection, and this one is checked.
        dialog.checkedIndex = dialog.selectedIndex;
        dialog.selectedIndex = index;
        dialog.refreshSelection();
    }
}
