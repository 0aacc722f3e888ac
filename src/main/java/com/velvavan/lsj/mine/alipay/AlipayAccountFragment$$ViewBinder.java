/*
 * Binds an AlipayAccountFragment's title, back icon, account text and modify button into its
 * fields, and wires the back icon and the modify button to their own click listener classes. The
 * unbinder keeps both clickable views so that unbind can detach their listeners, null the target's
 * fields and drop its own reference to the target.
 */
package com.velvavan.lsj.mine.alipay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class AlipayAccountFragment$$ViewBinder<T extends AlipayAccountFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new AlipayAccountFragmentUnbinder<T>(target, finder, source);
  }

  protected static class AlipayAccountFragmentUnbinder<T extends AlipayAccountFragment> implements Unbinder {
    protected T target;

    private View ivActionView;

    private View btModifyView;

    protected AlipayAccountFragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      View view = finder.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
      target.ivAction = (ImageView) finder.castView(view, R.id.iv_action, "field 'ivAction'");
      this.ivActionView = view;
      view.setOnClickListener(new AlipayBackClickListener(this, target));
      target.tvAlipay = finder.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
      // The same local is reused for the second clickable view, because ivActionView already holds
      // the first one.
      view = finder.findRequiredView(source, R.id.bt_modify, "field 'btModify' and method 'onClick'");
      target.btModify = (Button) finder.castView(view, R.id.bt_modify, "field 'btModify'");
      this.btModifyView = view;
      view.setOnClickListener(new AlipayModifyClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws, because the first call cleared it.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.ivAction = null;
      target.tvAlipay = null;
      target.btModify = null;

      // The listeners hold this unbinder and the target, so detaching them drops those references
      // from the views.
      ivActionView.setOnClickListener(null);
      ivActionView = null;
      btModifyView.setOnClickListener(null);
      btModifyView = null;

      this.target = null;
    }
  }
}
