/*
 * Handles the GtDialog outcome. On success it takes geetest_challenge, geetest_validate and
 * geetest_seccode from the dialog's JSON result and posts them through the subscriber's Geetest
 * object. It then reads errno from "sendAuthCodeResult" in the reply: 0 shows a success toast and
 * starts the countdown, and any other code shows the server's description. An empty reply, a parse
 * or post failure, or a failed captcha each show a failure toast. The progress dialog is hidden
 * when the dialog reports that it is ready.
 */
package com.velvavan.lsj.userlogin.forgetpassword;

import android.text.TextUtils;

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

class GeetestListener implements GtDialog.GtListener {
    final CaptchaSubscriber subscriber;

    GeetestListener(CaptchaSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void gtResult(boolean success, String result) {
        if (success) {
            // the POST blocks, so it runs on the io thread; its answer is shown on the main thread
            Observable.just(result).observeOn(Schedulers.io()).map(new Func1<String, String>() {
                @Override
                public String call(String result) {
                    try {
                // getString throws JSONException if any of the three fields is missing from the
                // result.
                JSONObject object = new JSONObject(result);
                final Map<String, String> map = new HashMap<>();
                map.put("geetest_challenge", object.getString("geetest_challenge"));
                map.put("geetest_validate", object.getString("geetest_validate"));
                map.put("geetest_seccode", object.getString("geetest_seccode"));

                return subscriber.geetest.submitPostData(map, "utf-8");
                    } catch (Exception e) {
                        // Exceptions.propagate wraps the checked exception so it reaches the error
                        // action below, which shows the failure toast.
                        throw Exceptions.propagate(e);
                    }
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                @Override
                public void call(String data) {
                // An empty or null reply counts as a failed send.
                if (!TextUtils.isEmpty(data)) {
                    JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);
                    JsonObject authResult = jsonObject.get("sendAuthCodeResult").getAsJsonObject();
                    int errno = JsonUtil.getInt(authResult, "errno");
                    if (errno == 0) {
                        subscriber.presenter.view.showToast(AppUtils.getString(R.string.send_sms_code_success));
                        subscriber.presenter.view.startCountdown();
                    } else {
                        AppUtils.showToast(JsonUtil.getString(authResult, "description"));
                    }
                } else {
                    subscriber.presenter.view.showToast(AppUtils.getString(R.string.send_sms_code_fail));
                }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable e) {
                e.printStackTrace();
                subscriber.presenter.view.showToast(AppUtils.getString(R.string.send_sms_code_fail));
                }
            });
        } else {
            subscriber.presenter.view.showToast(AppUtils.getString(R.string.geetest_verify_fail));
        }
    }

    @Override
    public void gtCallReady(Boolean status) {
        // Hides the progress dialog opened by CaptchaStartAction once the captcha dialog is ready.
        subscriber.presenter.view.hideProgress();
    }

    @Override
    public void gtCallClose() {

    }
}
