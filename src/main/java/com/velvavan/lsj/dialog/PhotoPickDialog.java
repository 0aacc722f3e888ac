/*
 * A bottom sheet with take-picture, choose-photo and cancel buttons. Each button dismisses the
 * sheet and reports -1, -3 or -2 respectively to the listener set through setClickListener.
 */
package com.velvavan.lsj.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.BottomSheetDialog;

import com.velvavan.lsj.R;

public class PhotoPickDialog extends BottomSheetDialog {

  DialogInterface.OnClickListener clickListener;

  public PhotoPickDialog(Context context) {
    // Passes theme 0 to BottomSheetDialog, which then resolves a theme itself.
    this(context, 0);
  }

  public PhotoPickDialog(Context context, int theme) {
    super(context, theme);
    setContentView(R.layout.dialog_take_pic);

    findViewById(R.id.bt_take_pic).setOnClickListener(new TakePicClickListener(this));
    findViewById(R.id.bt_choose_photo).setOnClickListener(new ChoosePhotoClickListener(this));
    findViewById(R.id.bt_cancel).setOnClickListener(new CancelClickListener(this));
  }

  public void setClickListener(DialogInterface.OnClickListener listener) {
    this.clickListener = listener;
  }
}
