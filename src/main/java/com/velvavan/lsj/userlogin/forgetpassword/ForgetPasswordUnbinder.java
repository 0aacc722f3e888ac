/*
 * Binds ForgetPasswordFragment's @BindView fields to views in the inflated layout. It routes
 * clicks on iv_action, tv_sms and bt_confirm to the fragment's onClick through debouncing
 * listeners. unbind undoes this: it clears the fields, removes the three click listeners and drops
 * the target, so a second call throws IllegalStateException.
 */
package com.velvavan.lsj.userlogin.forgetpassword;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;

public class ForgetPasswordUnbinder<T extends ForgetPasswordFragment> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View viewIvAction;

  private View viewTvSms;

  private View viewBtConfirm;

  protected ForgetPasswordUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The findRequired calls fail with an error that names the field when the layout has no view
    // with that id.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
    target.ivAction = finder.castView(view, R.id.iv_action, "field 'ivAction'");
    viewIvAction = view;
    // Each clickable view gets its own listener class, but all three call the same
    // fragment.onClick, which switches on the view id.
    view.setOnClickListener(new ActionClickListener(this, target));
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_sms, "field 'tvSms' and method 'onClick'");
    target.tvSms = finder.castView(view, R.id.tv_sms, "field 'tvSms'");
    viewTvSms = view;
    view.setOnClickListener(new SendSmsClickListener(this, target));
    target.etVerify = finder.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etConfirmPassword = finder.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClick'");
    target.btConfirm = finder.castView(view, R.id.bt_confirm, "field 'btConfirm'");
    viewBtConfirm = view;
    view.setOnClickListener(new ConfirmClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivAction = null;
    target.etPhone = null;
    target.tvSms = null;
    target.etVerify = null;
    target.etPassword = null;
    target.etConfirmPassword = null;
    target.btConfirm = null;

    viewIvAction.setOnClickListener(null);
    viewIvAction = null;
    viewTvSms.setOnClickListener(null);
    viewTvSms = null;
    viewBtConfirm.setOnClickListener(null);
    viewBtConfirm = null;

    this.target = null;
  }
}
