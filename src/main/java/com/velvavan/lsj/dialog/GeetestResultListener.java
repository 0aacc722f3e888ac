/*
 * Handles the outcome of the Geetest challenge dialog. Closing the challenge or its ready signal
 * only hides the Alipay dialog's progress indicator. A successful result is parsed as JSON and its
 * three geetest fields are posted through the Geetest object. The reply then leads either to a
 * success toast followed by requestAuthInfo or to an error toast, and a failed verification shows
 * its own toast.
 */
package com.velvavan.lsj.dialog;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.geetest.GtDialog;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

class GeetestResultListener implements GtDialog.GtListener {

  final GeetestResponseSubscriber subscriber;

  GeetestResultListener(GeetestResponseSubscriber geetestResponseSubscriber) {
    subscriber = geetestResponseSubscriber;
  }

  @Override public void gtCallClose() {
    Log.d("GETEST_DIALOG_response", "5");
    subscriber.dialog.dismissProgress();
  }

  @Override public void gtCallReady(Boolean b) {
    Log.d("GETEST_DIALOG_response", "4");
    subscriber.dialog.dismissProgress();
  }

  /**
   * On success posts the three verification values and reads "sendAuthCodeResult" from the reply;
   * any parse or network exception is printed and shows the send-failure toast.
   */
  @Override public void gtResult(boolean success, String result) {
    Log.d("GETEST_DIALOG_response", "6");
    if ( success ) {
      // the POST blocks, so it runs on the io thread; its answer is shown on the main thread
      Observable.just(result).observeOn(Schedulers.io()).map(new Func1<String, String>() {
        @Override public String call(String result) {
          try {
        Log.d("GETEST_DIALOG_result", result);
        // A missing key makes getString throw JSONException, which propagate rethrows unchecked,
        // so the chain ends in the error action below.
        JSONObject json = new JSONObject(result);
        Map<String, String> params = new HashMap<>();
        params.put("geetest_challenge", json.getString("geetest_challenge"));
        params.put("geetest_validate", json.getString("geetest_validate"));
        params.put("geetest_seccode", json.getString("geetest_seccode"));
        // The main-thread action receives this reply string, and it treats an empty reply as a
        // failed send.
        return subscriber.geetest.submitPostData(params, "utf-8");
          } catch ( Exception e ) {
            throw Exceptions.propagate(e);
          }
        }
      }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
        @Override public void call(String res) {
        Log.d("GETEST_DIALOG_response", res);
        if ( !TextUtils.isEmpty(res) ) {
          // The reply must contain a sendAuthCodeResult object, from which errno and description
          // are read.
          JsonObject jsonObject = new Gson().fromJson(res, JsonObject.class)
              .get("sendAuthCodeResult")
              .getAsJsonObject();
          // Only errno 0 counts as success; any other value shows the server's description through
          // AppUtils.showToast instead of the dialog.
          if ( JsonUtil.getInt(jsonObject, "errno") == 0 ) { // success
            subscriber.dialog.showToast(AppUtils.getString(R.string
                .send_sms_code_success));
            subscriber.dialog.requestAuthInfo();
          } else {
            AppUtils.showToast(JsonUtil.getString(jsonObject, "description"));
          }
        } else {
          subscriber.dialog.showToast(AppUtils.getString(R.string.send_sms_code_fail));
        }
        }
      }, new Action1<Throwable>() {
        @Override public void call(Throwable e) {
        e.printStackTrace();
        subscriber.dialog.showToast(AppUtils.getString(R.string.send_sms_code_fail));
        }
      });
    } else {
      // A false success means the challenge was not passed, so nothing is posted.
      subscriber.dialog.showToast(AppUtils.getString(R.string
          .geetest_verify_fail));
    }
  }
}
