package com.velvavan.lsj.mymatch.matchdetail.uploadpic;

import android.content.Intent;
import android.net.Uri;

/**
 * Supplies the output Uri for a new picture and handles the picked or captured picture result.
 */
public interface ImageCaptureHandler {
  /**
   * Called before the camera launches, so the result can be read back from this Uri.
   */
  Uri getImageUri();
  void onActivityResult(int requestCode, int resultCode, Intent data);
}
