/*
 * Static helpers that reach resources, toasts and activity launches through the LSJApplication
 * singleton. Callers need a Context only to start activities. Toasts skip empty text.
 */
package com.velvavan.lsj.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.webview.WebActivity;

public class AppUtils {

    /**
     * args fill the resource's format specifiers; for example, a "%d players" string with 12 gives
     * "12 players".
     */
    public static String getString(int resId, Object... args) {
        return LSJApplication.getInstance().getString(resId, args);
    }

    public static int getDimensionPixelSize(int resId) {
        return LSJApplication.getInstance().getResources().getDimensionPixelSize(resId);
    }

    /**
     * The system's status bar height in pixels, or 0 when the system defines none.
     */
    public static int getStatusBarHeight() {
        Resources resources = LSJApplication.getInstance().getResources();
        int resId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? resources.getDimensionPixelSize(resId) : 0;
    }

    /**
     * Starts a VIEW intent for a fixed chat URI. startActivity throws if no installed app handles
     * that scheme.
     */
    public static void openQqChat(Context context) {
        context.startActivity(new Intent(
                "android.intent.action.VIEW",
                Uri.parse("mqqwpa://im/chat?chat_type=crm&uin=123456789")
        ));
    }

    /**
     * A null or empty url does nothing; otherwise WebActivity receives the url in the "url" extra.
     */
    public static void openWebUrl(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("url", url);
            context.startActivity(intent);
        }
    }

    /**
     * Null or empty text shows no toast, which also silences showFormattedToast when the formatted
     * resource is empty.
     */
    public static void showToast(String text) {
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(LSJApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public static int getColor(int resId) {
        return LSJApplication.getInstance().getResources().getColor(resId);
    }

    public static void showFormattedToast(int resId, Object... args) {
        showToast(getString(resId, args));
    }

    public static Drawable getDrawable(int resId) {
        return LSJApplication.getInstance().getResources().getDrawable(resId);
    }
}
