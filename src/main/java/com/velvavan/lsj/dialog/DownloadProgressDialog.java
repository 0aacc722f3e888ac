/*
 * Download progress dialog whose title, progress bar and cancel button come from view binding.
 */
package com.velvavan.lsj.dialog;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.velvavan.lsj.R;

public class DownloadProgressDialog extends android.support.v7.app.AppCompatDialog {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.upgrade_cancel)
    Button upgradeCancel;

    /**
     * Both setTitle overloads write to the bound title view, not the window title, so they fail
     * while title is still null.
     */
    @Override
    public void setTitle(int titleId) {
        this.title.setText(titleId);
    }

    @Override
    public void setTitle(CharSequence text) {
        this.title.setText(text);
    }

    protected DownloadProgressDialog() {
        super(null, 0);
    }
}
