/*
 * Creates a ProgressDialog for the given context without configuring or showing it; the caller
 * shows and dismisses it.
 */
package com.velvavan.lsj.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

public class DialogUtil {
    public static Dialog createProgressDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        return progressDialog;
    }
}
