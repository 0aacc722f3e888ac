/*
 * Turns the picture-source dialog choice into an activity launch. The positive button opens a
 * camera app that writes to a fresh Uri; the neutral button opens a content picker limited to
 * images.
 */
package com.velvavan.lsj.mymatch.matchdetail.uploadpic;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

class ImageSourceDialogListener implements DialogInterface.OnClickListener {
  final UploadPicFragment fragment;
  ImageSourceDialogListener(UploadPicFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (which) {
      case DialogInterface.BUTTON_POSITIVE:
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no installed app handles image capture, nothing is launched, so the click has no
        // effect.
        if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
          // getImageUri creates the target Uri and stores it in the presenter; the result for
          // request 1003 later uploads that same file.
          intent.putExtra(MediaStore.EXTRA_OUTPUT, fragment.activityResultListener.getImageUri());
          fragment.startActivityForResult(intent, 1003);
        }
        break;
      case DialogInterface.BUTTON_NEUTRAL:
        Intent intentGetPic = new Intent(Intent.ACTION_GET_CONTENT);
        intentGetPic.setType("image/*");
        fragment.startActivityForResult(intentGetPic, 1002);
        break;
    }
  }
}
