// Stand-in for the Geetest captcha SDK's GtDialog (the outside captcha widget; the SDK can't be had
// here). It is a plain dialog with one button. Shown, it reports gtCallReady(true); the button
// passes the check when the server gave success, reporting gtResult(true, json) with
// geetest_challenge = the challenge, geetest_validate = md5 hex of (gt + challenge) and
// geetest_seccode = geetest_validate, or gtResult(false, null) when success was false.
// Cancelling reports gtCallClose(). Every callback runs on the main thread.
package com.velvavan.lsj.geetest;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class GtDialog extends Dialog {

    public interface GtListener {
        void gtResult(boolean success, String result);

        void gtCallClose();

        void gtCallReady(Boolean status);
    }

    private final String gt;
    private final String challenge;
    private final boolean success;
    private GtListener listener;

    public GtDialog(Context context, String gt, String challenge, boolean success) {
        super(context);
        this.gt = gt;
        this.challenge = challenge;
        this.success = success;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        TextView prompt = new TextView(context);
        prompt.setText("Captcha");
        content.addView(prompt);
        Button verify = new Button(context);
        verify.setText("Verify");
        verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verify();
            }
        });
        content.addView(verify);
        setContentView(content);

        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) listener.gtCallClose();
            }
        });
    }

    public void setDebug(boolean debug) {
    }

    public void setGtListener(GtListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        if (listener != null) listener.gtCallReady(true);
    }

    final void verify() {
        dismiss();
        if (listener == null) return;
        if (!success) {
            listener.gtResult(false, null);
            return;
        }
        String validate = md5(gt + challenge);
        JSONObject result = new JSONObject();
        try {
            result.put("geetest_challenge", challenge);
            result.put("geetest_validate", validate);
            result.put("geetest_seccode", validate);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.gtResult(true, result.toString());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
