/*
 * Handles the captcha dialog's outcome. On success it pulls the three geetest fields from the
 * dialog's JSON, posts them through the subscriber's Geetest object on the io thread, and on the
 * main thread reads the sendAuthCodeResult reply to show a toast and, for errno 0, start the SMS
 * countdown. A failed captcha, an empty reply or an error in the post step ends in a failure
 * toast. It reaches the view through the subscriber's presenter, and gtCallReady hides the loading
 * indicator shown when the code request began.
 */
package com.velvavan.lsj.userlogin.register;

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

class GeetestDialogListener implements GtDialog.GtListener {

    final GeetestSubscriber subscriber;

    GeetestDialogListener(GeetestSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void gtResult(boolean success, String sData) {
        if (success) {
            // the POST blocks, so it runs on the io thread; its answer is shown on the main thread
            Observable.just(sData).observeOn(Schedulers.io()).map(new Func1<String, String>() {
                @Override
                public String call(String sData) {
                    // A missing key or malformed sData makes JSONObject throw; propagate rewraps
                    // checked exceptions so the error reaches the failure handler below.
                    try {
                JSONObject sDataObj = new JSONObject(sData);
                Map<String, String> params = new HashMap<>();
                params.put("geetest_challenge",
                        sDataObj.getString("geetest_challenge"));
                params.put("geetest_validate",
                        sDataObj.getString("geetest_validate"));
                params.put("geetest_seccode",
                        sDataObj.getString("geetest_seccode"));
                return subscriber.geetest.submitPostData(params, "utf-8");
                    } catch (Exception e) {
                        throw Exceptions.propagate(e);
                    }
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                @Override
                public void call(String gotResult) {
                // An empty or null reply from the post counts as a failed send.
                if (!TextUtils.isEmpty(gotResult)) {
                    // The reply must hold a sendAuthCodeResult object; errno 0 means the code was
                    // sent, otherwise the server's description is shown as is.
                    JsonObject result = new Gson()
                            .fromJson(gotResult, JsonObject.class)
                            .get("sendAuthCodeResult")
                            .getAsJsonObject();
                    int errorCode = JsonUtil.getInt(result, "errno");
                    if (errorCode == 0) {
                        subscriber.presenter.view.showToast(AppUtils.getString(R.string.send_sms_code_success));
                        subscriber.presenter.view.startSmsCountdown();
                    } else {
                        String des = JsonUtil.getString(result, "description");
                        AppUtils.showToast(des);
                    }
                } else {
                    subscriber.presenter.view.showToast(AppUtils.getString(R.string.send_sms_code_fail));
                }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable e) {
                // Reached by parse failures and post errors from the io step.
                e.printStackTrace();
                subscriber.presenter.view.showToast(AppUtils.getString(R.string.send_sms_code_fail));
                }
            });

        } else {
            // With success false no post is made and only the verification-failure toast is shown.
            subscriber.presenter.view.showToast(AppUtils.getString(R.string.geetest_verify_fail));
        }
    }

    @Override
    public void gtCallClose() {

    }

    @Override
    public void gtCallReady(Boolean status) {
        // Hides the loading indicator that SendCodeLoadingAction showed once the dialog reports
        // readiness; status is not checked.
        subscriber.presenter.view.hideLoading();
    }
}
