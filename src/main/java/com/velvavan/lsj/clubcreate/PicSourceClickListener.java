/*
 * Handles the photo dialog's buttons. Positive launches the camera writing to a new presenter URI,
 * and neutral opens a picker for any image. Results come back through the fragment's
 * onActivityResult.
 */
package com.velvavan.lsj.clubcreate;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

class PicSourceClickListener implements DialogInterface.OnClickListener {
  final CreateClubFragment fragment;

  PicSourceClickListener(CreateClubFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (which) {
        case DialogInterface.BUTTON_POSITIVE:
            Intent takePicIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // When no app can take the picture, the tap does nothing.
            if (takePicIntent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
                // The URI is stored in the presenter, which later decodes the camera result from
                // it.
                takePicIntent.putExtra(MediaStore.EXTRA_OUTPUT, fragment.presenter.getPhotoUri());
                // request code for a camera photo
                fragment.startActivityForResult(takePicIntent, 1003);
            }
            break;

        case DialogInterface.BUTTON_NEUTRAL:
            Intent pickPicIntent = new Intent(Intent.ACTION_GET_CONTENT);
            pickPicIntent.setType("image/*");
            // request code for a picked image
            fragment.startActivityForResult(pickPicIntent, 1002);
            break;

        // Other buttons, such as a negative one, do nothing here.
        default:
            break;
    }
  }
}
