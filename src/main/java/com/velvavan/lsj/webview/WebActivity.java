/*
 * Hosts a WebFragment in the content area, built from the url intent extra.
 */
package com.velvavan.lsj.webview;

import android.os.Bundle;
import android.text.TextUtils;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.util.FragmentTransactions;

public class WebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager already holds the fragment, so it is reused rather
        // than added twice.
        WebFragment wf = (WebFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (wf == null) {
            String url = getIntent().getStringExtra("url");
            // An empty or missing url extra finishes the activity.
            if (TextUtils.isEmpty(url)) {
                finish();
            }
            wf = WebFragment.newInstanceFromUrl(url);
            FragmentTransactions.addFragment(getSupportFragmentManager(), wf, android.R.id.content);
        }
    }
}
