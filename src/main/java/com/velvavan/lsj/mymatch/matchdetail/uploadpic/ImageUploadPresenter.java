/*
 * Gets a picture the user captured or picked into a file, then uploads it as multipart together
 * with the view's mid and picIndex. getImageUri must run before a capture is launched, because it
 * creates the Uri that the later result reads. onActivityResult branches on the request code: a
 * capture result uploads the file directly, while a picker result first copies the picked stream
 * into a new file. UploadStartAction and UploadResultSubscriber drive progress and results,
 * reaching the view through this presenter.
 */
package com.velvavan.lsj.mymatch.matchdetail.uploadpic;

import android.content.Intent;
import android.net.Uri;

import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.MatchApi;
import com.velvavan.lsj.util.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ImageUploadPresenter implements ImageCaptureHandler {

  /**
   * Holds the current capture or copy target, and is replaced on every getImageUri call.
   */
  private Uri imageUri;
  UploadPicView view;

  public ImageUploadPresenter(UploadPicView view) {
    this.view = view;
  }

  private void uploadImage() {
    if (imageUri != null) {
      Map<String, RequestBody> params = new HashMap<>();
      params.put("mid", RequestBody.create(MediaType.parse("text/plain"), view.getMid()));
      params.put("picIndex", RequestBody.create(MediaType.parse("text/plain"), view.getPicIndex() + ""));
      MultipartBody.Part body = MultipartBody.Part.
              createFormData("qualificationImg", "xxx.png", RequestBody.create(MediaType.parse("image/*"), new File(imageUri.getPath())));

      // The network call subscribes on the io scheduler. doOnSubscribe runs on the main-thread
      // scheduler below it, so showProgress touches the view on the UI thread.
      ApiClient.getRetrofit().create(MatchApi.class)
              .uploadScreenshot(params, body)
              .subscribeOn(rx.schedulers.Schedulers.io())
              .doOnSubscribe(new UploadStartAction(this))
              .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
              .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(new UploadResultSubscriber(this));
    }
  }

  @Override
  public Uri getImageUri() {
    imageUri = CommonUtils.createPhotoUri();
    return imageUri;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case 1003:
        // -1 is Activity.RESULT_OK, so a cancelled capture uploads nothing.
        if (resultCode == -1 && imageUri != null) {
          uploadImage();
        }
        break;
      case 1002:
        if (resultCode == -1 && data != null && data.getData() != null) {
          try {
            // Creates a fresh Uri whose file receives the copy of the picked content.
            getImageUri();
            InputStream inputStream = LSJApplication
                    .getInstance().getContentResolver().openInputStream(data.getData());
            if (inputStream != null) {
              try {
                view.showProgress();
                File file = new File(imageUri.getPath());
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                  byte[] buffer = new byte[512];
                  int length;
                  // Copies in 512-byte chunks, so a 1300-byte image is written as 512, 512 and 276
                  // bytes.
                  while ((length = inputStream.read(buffer)) > 0) {
                    fileOutputStream.write(buffer, 0, length);
                  }
                } finally {
                  fileOutputStream.close();
                }
                uploadImage();
                view.hideProgress();
              } finally {
                inputStream.close();
              }
            }
          } catch (IOException e) {
            view.hideProgress();
            e.printStackTrace();
          }
        }
        break;
    }
  }
}
