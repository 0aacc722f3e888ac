/*
 * Handles the choose-photo button of the photo-pick sheet by dismissing the sheet and then
 * reporting -3, the value of DialogInterface.BUTTON_NEUTRAL, to the sheet's listener if one is
 * set.
 */
package com.velvavan.lsj.dialog;

import android.view.View;

class ChoosePhotoClickListener implements View.OnClickListener {

  final PhotoPickDialog dialog;

  ChoosePhotoClickListener(PhotoPickDialog photoPickDialog) {
    dialog = photoPickDialog;
  }

  @Override public void onClick(View view) {
    dialog.dismiss();
    if ( dialog.clickListener != null ) {
      dialog.clickListener.onClick(dialog, -3);
    }
  }
}
