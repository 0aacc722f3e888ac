/*
 * Shows a url in a WebView with a title bar, a progress bar and a back/close icon. The url and a
 * hideToolbar flag arrive as fragment arguments set through newInstance. onCreateView checks and
 * normalizes the url, binds the views, attaches ProgressChromeClient and WebPageClient, then
 * starts the load.
 */
package com.velvavan.lsj.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.R;

public class WebFragment extends BaseFragment {

    @BindView(R.id.web_view)
    WebView webView;

    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;

    @BindView(R.id.iv_action)
    ImageView ivAction;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Arguments survive fragment recreation, which is why the url and flag travel in a Bundle
     * rather than in fields.
     */
    public static WebFragment newInstance(String url, boolean hideToolbar) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("hideToolbar", hideToolbar);
        WebFragment webFragment = new WebFragment();
        webFragment.setArguments(bundle);
        return webFragment;
    }

    public static WebFragment newInstanceFromUrl(String url) {
        return newInstance(url, false);
    }

    @Override
    protected void setTitle(String title) {

    }

    @Override
    protected void initViews() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_web, container, false);
        String url = getArguments().getString("url", "");
        // With no url the activity closes and the unbound layout is returned, so no view field is
        // set.
        if (TextUtils.isEmpty(url)) {
            getActivity().finish();
            return contentView;
        }
        if (!url.startsWith("http") && !url.startsWith("https")) {
            url = "http://" + url;
        }
        if (getArguments().getBoolean("hideToolbar", false)) {
            // The toolbar is hidden by a direct lookup, not through a bound field.
            View view = contentView.findViewById(R.id.toolbar);
            view.setVisibility(View.GONE);
        }
        // Binding must come before the lines below, which use the bound icon and web view.
        ButterKnife.bind(this, contentView);
        ivAction.setVisibility(View.VISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new ProgressChromeClient(this));
        webView.setWebViewClient(new WebPageClient(this));
        webView.loadUrl(url);
        return contentView;
    }


    // goes back in the page history, or closes the page when there is none
    @OnClick(R.id.iv_action)
    public void onClick() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            getActivity().finish();
        }
    }
}
