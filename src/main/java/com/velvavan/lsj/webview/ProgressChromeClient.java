/*
 * Feeds WebView load progress into the fragment's progress bar; WebPageClient shows and zeroes the
 * bar when a page starts and hides it when it finishes.
 */
package com.velvavan.lsj.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressChromeClient extends WebChromeClient {
    final WebFragment fragment;

    ProgressChromeClient(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        fragment.pbProgress.setProgress(newProgress);
    }
}
