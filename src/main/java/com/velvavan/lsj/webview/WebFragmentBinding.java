package com.velvavan.lsj.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

public class WebFragmentBinding<T extends WebFragment> implements Unbinder {
  protected T target;

  private View sourceView;

  protected WebFragmentBinding(final T target, butterknife.a.c_2 finder, Object source) {
    this.target = target;

    target.tvTitle = finder.a(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view = finder.a(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
    target.ivAction = (ImageView) finder.a(view, R.id.iv_action, "field 'ivAction'");
    sourceView = view;
    sourceView.setOnClickListener(new IvActionClickListener(this, target));
    target.pbProgress = finder.a(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    target.webView = finder.a(source, R.id.web_view, "field 'webView'", WebView.class);
  }
}
