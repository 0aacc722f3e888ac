package com.velvavan.lsj.dialog;

import android.view.View;

class CreateChallengeConfirmListener implements View.OnClickListener {
    final CreateChallengeDialog dialog;

    CreateChallengeConfirmListener(CreateChallengeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Reports the chosen amount; the dialog is not dismissed here.
        if (dialog.amountListener != null) {
            dialog.amountListener.onAmountSelected(dialog.getAmountText());
        }
    }
}
