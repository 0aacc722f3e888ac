/*
 * ButterKnife view binding for the hero-choice dialog. The constructor looks up the title, close
 * icon and confirm button by id and stores them in the dialog's fields, and unbind clears them
 * again.
 */
package com.velvavan.lsj.dialog;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

public class ChooseHeroDialogBinding<T extends ChooseHeroDialog> implements Unbinder {
  protected T target;

  protected ChooseHeroDialogBinding(T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = finder.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.btConfirm = finder.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivClose = null;
    target.btConfirm = null;

    this.target = null;
  }

}
