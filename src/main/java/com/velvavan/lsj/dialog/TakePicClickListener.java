/*
 * Handles the take-picture button of the photo-pick sheet by dismissing the sheet and then
 * reporting -1, DialogInterface.BUTTON_POSITIVE, to the sheet's listener if one is set.
 */
package com.velvavan.lsj.dialog;

import android.view.View;

class TakePicClickListener implements View.OnClickListener {

  final PhotoPickDialog dialog;

  TakePicClickListener(PhotoPickDialog photoPickDialog) {
    dialog = photoPickDialog;
  }

  @Override public void onClick(View view) {
    dialog.dismiss();
    if ( dialog.clickListener != null ) {
      dialog.clickListener.onClick(dialog, -1);
    }
  }
}
