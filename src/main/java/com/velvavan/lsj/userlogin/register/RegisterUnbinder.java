/*
 * Binds RegisterFragment's views and clicks, then undoes it. The constructor fills all nine
 * fragment view fields by id and attaches debounced listeners to the action icon, the SMS view and
 * the confirm button, keeping those three views so unbind can detach them. unbind nulls the fields
 * and listeners and drops the target, so calling it twice throws IllegalStateException.
 */
package com.velvavan.lsj.userlogin.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

public class RegisterUnbinder<T extends RegisterFragment> implements Unbinder {
  protected T target;

  private View actionView;

  private View smsView;

  private View confirmView;

  protected RegisterUnbinder(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
    target.ivAction = (ImageView) finder.castView(view, R.id.iv_action, "field 'ivAction'");
    actionView = view;
    // The action icon's listener calls the no-argument onClick, while the SMS and confirm
    // listeners pass their view to onClick(View).
    view.setOnClickListener(new RegisterActionClickListener(this, target));
    target.etNickname = finder.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // A missing view throws here, leaving the fields assigned above already set on the fragment.
    view = finder.findRequiredView(source, R.id.tv_sms, "field 'tvSms' and method 'onClick'");
    target.tvSms = (TextView) finder.castView(view, R.id.tv_sms, "field 'tvSms'");
    smsView = view;
    view.setOnClickListener(new RegisterSmsClickListener(this, target));
    target.etVerify = finder.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    view = finder.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClick'");
    target.btConfirm = (Button) finder.castView(view, R.id.bt_confirm, "field 'btConfirm'");
    confirmView = view;
    view.setOnClickListener(new RegisterConfirmClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled last, so this check turns a repeat unbind into this exception instead of a
    // NullPointerException on the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivAction = null;
    target.etNickname = null;
    target.etPassword = null;
    target.etEmail = null;
    target.etPhone = null;
    target.tvSms = null;
    target.etVerify = null;
    target.btConfirm = null;

    actionView.setOnClickListener(null);
    actionView = null;
    smsView.setOnClickListener(null);
    smsView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
