/*
 * Updates the progress bar and title around page loads and intercepts links on the app's own host,
 * opening native screens for match and user pages. Any other link falls back to the default
 * WebView handling.
 */
package com.velvavan.lsj.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velvavan.lsj.R;
import com.velvavan.lsj.mymatch.matchdetail.MatchDetailActivity;
import com.velvavan.lsj.userinfo.UserInfoActivity;
import com.velvavan.lsj.util.AppUtils;

import java.net.URI;

class WebPageClient extends WebViewClient {
    final WebFragment fragment;

    WebPageClient(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        fragment.pbProgress.setVisibility(View.GONE);
        fragment.tvTitle.setText(view.getTitle());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        fragment.pbProgress.setVisibility(View.VISIBLE);
        fragment.pbProgress.setProgress(0);
    }

    // links to matches and user pages on the app's own host open the native screens
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        URI uri = URI.create(url);
        String host = AppUtils.getString(R.string.host);
        String path = uri.getPath();
        // A link counts as local when the configured host string ends with its host name; links
        // without a host go to default handling.
        if (uri.getHost() == null || !host.endsWith(uri.getHost())) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        // A path such as "/match/123" opens the match screen with the text after the last slash,
        // here "123", as matchId.
        if (path.contains("match")) {
            int start1 = path.lastIndexOf('/');
            if (start1 >= 0 && start1 < path.length()) {
                Intent intent = new Intent(fragment.getContext(), MatchDetailActivity.class);
                intent.putExtra("matchId", path.substring(start1 +1));
                fragment.startActivity(intent);
                return true;
            }
        } else if (path.contains("/userinfo") && path.contains("user/")) {
            Intent intent = new Intent(fragment.getContext(), UserInfoActivity.class);
            // For "/user/42/userinfo", start is 6 and end is 8, so userId is "42".
            int start = path.indexOf("user/") + "user/".length();
            int end = path.indexOf("/userinfo");
            intent.putExtra("userId", path.substring(start, end));
            fragment.startActivity(intent);
            return true;
        }
        // Local links matching neither pattern load in the WebView as usual.
        return super.shouldOverrideUrlLoading(view, url);
    }
}
