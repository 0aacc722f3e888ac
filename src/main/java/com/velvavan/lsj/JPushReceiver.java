/*
 * Handles JPush broadcasts. Every intent is first logged with its extras flattened to text, then
 * an if-chain on the action decides what to do. Only two actions do more than log. A custom
 * message goes to onCustomMessage. An opened notification goes to openNotificationTarget, which
 * reads the JSON in EXTRA_EXTRA and starts a web page, match detail or tournament screen. The
 * other recognised actions and any unknown ones are only logged.
 */
package com.velvavan.lsj;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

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
    /**
     * Renders each extra as a "key:..., value:..." line, reading the notification id as an int,
     * the connection flag as a boolean and any other key as a string. EXTRA_EXTRA is instead
     * parsed as a JSON object and gives one line per inner key. An empty EXTRA_EXTRA is logged and
     * skipped, and JSON that fails to parse is logged and adds no lines, so the dump continues
     * either way.
     */
    private static String describeExtras(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
                    Log.i("JPush", "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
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
        // Expects EXTRA_EXTRA shaped like {"type":"WebPage","value":"some url"}; nothing happens
        // when it is empty, lacks either key, or either value is empty.
        String json = bundle.getString(JPushInterface.EXTRA_EXTRA);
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
                        // NEW_TASK is needed because a receiver's context is not an activity;
                        // CLEAR_TOP closes any activities above an existing instance in the task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    } else if ("LocalInterface".equals(target)) {
                        // The match test runs first, so a value containing both "match" and "mid="
                        // never reaches the tournament branch, even if it also has "tid=".
                        if (value.contains("match") && value.contains("mid=")) {
                            // Takes everything after the first "mid=" to the end: "match?mid=42"
                            // gives "42", "match?mid=42&x=1" gives "42&x=1", and a value ending in
                            // "mid=" gives an empty id, so nothing starts.
                            String matchId = value.substring(value.indexOf("mid=") + 4, value.length());
                            if (!TextUtils.isEmpty(matchId)) {
                                Intent intent = new Intent(context, MatchDetailActivity.class);
                                intent.putExtra("matchId", matchId);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(intent);
                            }
                        } else if (value.contains("tournament") && value.contains("tid=")) {
                            // Same rule with "tid=": "tournament?tid=7" gives "7".
                            String tourId = value.substring(value.indexOf("tid=") + 4, value.length());
                            if (!TextUtils.isEmpty(tourId)) {
                                Intent intent = new Intent(context, MatchIntroductionActivity.class);
                                intent.putExtra("tid", tourId);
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
        // Logging comes before dispatch, so describeExtras runs for every action, including ones
        // no branch below handles.
        Log.d("JPush", "[JPushReceiver] onReceive - " + intent.getAction() + ", extras: " + describeExtras(bundle));

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            Log.d("JPush", "[JPushReceiver] 接收Registration Id : " + bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d("JPush", "[JPushReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            onCustomMessage(context, bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d("JPush", "[JPushReceiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Log.d("JPush", "[JPushReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d("JPush", "[JPushReceiver] 用户点击打开了通知");
            openNotificationTarget(context, bundle);
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d("JPush", "[JPushReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // Read from the intent with false as the default, unlike the other branches, which
            // read the bundle.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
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
