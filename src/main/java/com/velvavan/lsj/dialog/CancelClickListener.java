/*
 * Handles the cancel button of the photo-pick sheet by dismissing the sheet and then reporting -2,
 * the value of DialogInterface.BUTTON_NEGATIVE, to the sheet's listener if one is set.
 */
package com.velvavan.lsj.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

  final PhotoPickDialog dialog;

  CancelClickListener(PhotoPickDialog photoPickDialog) {
    dialog = photoPickDialog;
  }

  @Override public void onClick(View view) {
    dialog.dismiss();
    if ( dialog.clickListener != null ) {
      dialog.clickListener.onClick(dialog, -2);
    }
  }
}
