/*
 * Looks up the fragment's title, icon, progress bar and web view in the source and stores them in
 * its fields, failing on any missing required view. The icon also gets a click listener that calls
 * onClick.
 */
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

  protected WebFragmentBinding(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view = finder.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
    target.ivAction = (ImageView) finder.castView(view, R.id.iv_action, "field 'ivAction'");
    // The icon view is kept so unbind can remove its click listener.
    sourceView = view;
    sourceView.setOnClickListener(new IvActionClickListener(this, target));
    target.pbProgress = finder.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    target.webView = finder.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    // Clearing the fields and listener drops the references to the views and the fragment after
    // unbinding.
    target.tvTitle = null;
    target.ivAction = null;
    target.pbProgress = null;
    target.webView = null;
    sourceView.setOnClickListener(null);
    sourceView = null;
    target = null;
  }
}
