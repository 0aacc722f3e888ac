/*
 * Receives the text entered in the description dialog and asks the presenter to save it for the
 * fragment's current club id.
 */
package com.velvavan.lsj.clubdetail;

import com.velvavan.lsj.dialog.ClubDescCallback;
import com.velvavan.lsj.dialog.InputClubDescriptionDialog;

class ClubDescriptionSubmitListener implements ClubDescCallback {
    final ClubDetailFragment fragment;
    final InputClubDescriptionDialog dialog;

    ClubDescriptionSubmitListener(ClubDetailFragment clubDetailFragment, InputClubDescriptionDialog inputDialog) {
        this.fragment = clubDetailFragment;
        this.dialog = inputDialog;
    }

    @Override
    public void onDescriptionInput(String description) {
        fragment.presenter.updateDescription(fragment.clubId, description);
        // The dialog is closed right away, without waiting for the save request to finish; the
        // result reaches the view later through the presenter.
        dialog.dismiss();
    }
}
