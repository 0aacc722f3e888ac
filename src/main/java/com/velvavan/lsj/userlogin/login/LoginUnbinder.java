/*
 * Binds LoginFragment's views and clicks, then undoes it. The constructor looks up each required
 * view by id, stores it in the fragment's fields and attaches a debounced listener to the five
 * clickable views, keeping those views so unbind can detach them. unbind nulls the fragment
 * fields, removes every listener and drops the target, so a second unbind throws
 * IllegalStateException. The register and tv_foget views get listeners but no fragment field.
 */
package com.velvavan.lsj.userlogin.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

public class LoginUnbinder<T extends LoginFragment> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept here, apart from the fragment fields, so unbind can clear listeners
   * even on views the fragment never holds.
   */
  private View actionView;

  private View eyeView;

  private View loginButtonView;

  private View registerView;

  private View forgetView;

  protected LoginUnbinder(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is missing from the layout, so a layout change
    // surfaces here during binding.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
    target.ivAction = (ImageView) finder.castView(view, R.id.iv_action, "field 'ivAction'");
    actionView = view;
    // Each listener holds this unbinder and the fragment; onClick receives the clicked view and
    // switches on its id.
    view.setOnClickListener(new LoginActionClickListener(this, target));
    target.etNickname = finder.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onClick'");
    target.ivEye = (ImageView) finder.castView(view, R.id.iv_eye, "field 'ivEye'");
    eyeView = view;
    view.setOnClickListener(new LoginEyeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onClick'");
    target.btLogin = (Button) finder.castView(view, R.id.bt_login, "field 'btLogin'");
    loginButtonView = view;
    view.setOnClickListener(new LoginButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    registerView = view;
    view.setOnClickListener(new LoginRegisterClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_foget, "method 'onClick'");
    forgetView = view;
    view.setOnClickListener(new LoginForgetClickListener(this, target));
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
    target.ivEye = null;
    target.btLogin = null;

    actionView.setOnClickListener(null);
    actionView = null;
    eyeView.setOnClickListener(null);
    eyeView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;

    this.target = null;
  }
}
