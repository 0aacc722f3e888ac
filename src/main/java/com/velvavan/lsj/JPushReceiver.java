package com.velvavan.lsj;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.b.f;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvavan.lsj.matchintroduction.MatchIntroductionActivity;
import com.velvavan.lsj.mymatch.matchdetail.MatchDetailActivity;
import com.velvavan.lsj.webview.WebActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义JPush广播接收器
 */
public class JPushReceiver extends BroadcastReceiver {
    private static String describeExtras(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(f.x)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(f.k)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(f.w)) {
                if (bundle.getString(f.w).isEmpty()) {
                    Log.i("JPush", "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(f.w));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e("JPush", "Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * 点击极光通知后，跳转指定的页面
     *
     * @param bundle  带有type和value对应的JSON格式的值
     */
    private void openNotificationTarget(Context context, Bundle bundle) {
        String json = bundle.getString(f.w);
        if (!TextUtils.isEmpty(json)) {
            JsonObject jsonObject = new Gson().fromJson(json, JsonObject.class);
            if (jsonObject.has("type") && jsonObject.has("value")) {
                String target = jsonObject.get("type").getAsString();
                String value = jsonObject.get("value").getAsString();
                //1.type 为 WebPage 时 value 为 URL，用网页打开
                //2.type 为 LocalInterface 时跳转到本地界面
                if (!TextUtils.isEmpty(target) && !TextUtils.isEmpty(value)) {
                    if ("WebPage".equals(target)) {
                        Intent intent = new Intent(context, WebActivity.class);
                        intent.putExtra("url", value);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    } else if ("LocalInterface".equals(target)) {
                        if (value.contains("match") && value.contains("mid=")) {
                            String matchId = value.substring(value.indexOf("mid=") + 4, value.length());
                            if (!TextUtils.isEmpty(matchId)) {
                                Intent intent = new Intent(context, MatchDetailActivity.class);
                                intent.putExtra("matchId", matchId);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(intent);
                            }
                        } else if (value.contains("tournament") && value.contains("")) {
                            String tourId = value.substring(value.indexOf("") + 4, value.length());
                            if (!TextUtils.isEmpty(tourId)) {
                                Intent intent = new Intent(context, MatchIntroductionActivity.class);
                                intent.putExtra("", tourId);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(intent);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Log.d("JPush", "[JPushReceiver] onReceive - " + intent.getAction() + ", extras: " + describeExtras(bundle));

        if (f.b.equals(intent.getAction())) {
            Log.d("JPush", "[JPushReceiver] 接收Registration Id : " + bundle.getString(f.l_2));

        } else if (f.e.equals(intent.getAction())) {
            Log.d("JPush", "[JPushReceiver] 接收到推送下来的自定义消息: " + bundle.getString(f.t));
            onCustomMessage(context, bundle);
        } else if (f.f.equals(intent.getAction())) {
            Log.d("JPush", "[JPushReceiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt(f.x);
            Log.d("JPush", "[JPushReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if (f.g.equals(intent.getAction())) {
            Log.d("JPush", "[JPushReceiver] 用户点击打开了通知");
            openNotificationTarget(context, bundle);
        } else if (f.E.equals(intent.getAction())) {
            Log.d("JPush", "[JPushReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(f.w));

        } else if (f.a.equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra(f.k, false);
            Log.w("JPush", "[JPushReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d("JPush", "[JPushReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * @param bundle  自定义消息参数处理
     */
    private void onCustomMessage(Context context, Bundle bundle) {
    }
}
