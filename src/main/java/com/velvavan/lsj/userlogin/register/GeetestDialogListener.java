package com.velvavan.lsj.userlogin.register;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.geetest.GtDialog$GtListener;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class GeetestDialogListener implements GtDialog$GtListener {

    final GeetestSubscriber subscriber;

    GeetestDialogListener(GeetestSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void gtResult(boolean success, String sData) {
        if (success) {
            try {
                JSONObject sDataObj = new JSONObject(sData);
                Map<String, String> params = new HashMap<>();
                params.put("geetest_challenge",
                        sDataObj.getString("geetest_challenge"));
                params.put("geetest_validate",
                        sDataObj.getString("geetest_validate"));
                params.put("geetest_seccode",
                        sDataObj.getString("geetest_seccode"));
                String gotResult = subscriber.geetest.submitPostData(params, "utf-8");
                if (!TextUtils.isEmpty(gotResult)) {
                    JsonObject result = new Gson()
                            .fromJson(gotResult, JsonObject.class)
                            .get("sendAuthCodeResult")
                            .getAsJsonObject();
                    int errorCode = JsonUtil.getInt(result, "errno");
                    if (errorCode == 0) {
                        subscriber.presenter.view.showMessage(AppUtils.getString2(R.string.send_sms_code_success));
                        subscriber.presenter.view.onAuthCodeSent();
                    } else {
                        String des = JsonUtil.getString(result, "description");
                        AppUtils.showToast(des);
                    }
                } else {
                    subscriber.presenter.view.showMessage(AppUtils.getString2(R.string.send_sms_code_fail));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            subscriber.presenter.view.showMessage(AppUtils.getString2(R.string.geetest_verify_fail));
        }
    }

    @Override
    public void gtCallClose() {

    }

    @Override
    public void gtCallReady(Boolean status) {
        subscriber.presenter.view.hideLoading();
    }
}
