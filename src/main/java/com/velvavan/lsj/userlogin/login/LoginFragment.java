/*
 * Login screen that reads a nickname and password, toggles password visibility and hands login to
 * a LoginPresenter set through setPresenter. onCreateView inflates the layout, binds the views,
 * puts one LoginInputWatcher on both fields and starts with the login button disabled. Clicks from
 * all bound views arrive in onClick and are dispatched by view id: login goes to the presenter,
 * register and tv_foget post model objects through the base presenter, and the action icon
 * navigates back. The presenter calls back through the LoginView methods to show or hide one
 * reused progress dialog, show toasts and post an Event for home navigation.
 */
package com.velvavan.lsj.userlogin.login;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.model2.Avatar;
import com.velvavan.lsj.model2.Device;
import com.velvavan.lsj.model2.Event;

public class LoginFragment extends BaseFragment implements LoginView {

    @BindView(com.velvavan.lsj.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.velvavan.lsj.R.id.iv_action)
    ImageView ivAction;
    @BindView(com.velvavan.lsj.R.id.et_nickname)
    EditText etNickname;
    @BindView(com.velvavan.lsj.R.id.et_password)
    EditText etPassword;
    @BindView(com.velvavan.lsj.R.id.iv_eye)
    ImageView ivEye;
    @BindView(com.velvavan.lsj.R.id.bt_login)
    Button btLogin;

    /**
     * Must be set through setPresenter before the login button is clicked, since onClick calls it
     * directly.
     */
    private LoginPresenter presenter;
    /**
     * Created on the first showLoading and reused; cleared in onDestroyView so a recreated view
     * builds a new one on the current context.
     */
    private ProgressDialog mProgressDialog;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    protected void initViews() {
        // Shows the action icon; its clicks reach onClick and navigate back.
        ivAction.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.velvavan.lsj.R.layout.fragment_login, container, false);
        // Binding must come before setTitle and initViews, which read tvTitle and ivAction; until
        // then those fields are null.
        ButterKnife.bind(this, view);

        setTitle(getString(com.velvavan.lsj.R.string.login));
        initViews();
        // One watcher instance is shared by both fields and is given this fragment so it can read
        // them.
        LoginInputWatcher watcher = new LoginInputWatcher(this);
        etPassword.addTextChangedListener(watcher);
        etNickname.addTextChangedListener(watcher);
        // Set after the watchers are added; adding a TextWatcher does not fire it, so this
        // disabled state holds until the first edit.
        btLogin.setEnabled(false);

        return view;
    }

    @Override
    public String getNickname() {
        // Returns the raw text, untrimmed; an empty field gives an empty string.
        return etNickname.getText().toString();
    }


    public void setPresenter(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getPassword() {
        // Raw password text; LoginPresenterImpl hashes it with Md5Util before sending it.
        return etPassword.getText().toString();
    }

    @Override
    protected void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void showLoading() {
        // Both the login and the user-info requests call this, so reusing one dialog keeps the
        // second call from stacking another dialog.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getContext());
        }

        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading was never called; the dialog object is kept for the next
        // showLoading.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismisses and drops the dialog before the view is torn down so it does not outlive the
        // fragment's window.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void navigateToHome() {
        // Home navigation is left to whatever receives the posted Event.
        getPresenter().post(new Event());
    }

    @Override
    public void showToast(String message) {
        // TextUtils.isEmpty is true for both null and empty, so neither shows a blank toast.
        if (!TextUtils.isEmpty(message)) Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @OnClick
    public void onClick(View v) {
        // One handler serves every bound view; ids without a case fall to default and are ignored.
        switch (v.getId()) {
            case com.velvavan.lsj.R.id.iv_eye: {
                // Toggles between showing and hiding the password
                boolean oldStatus = ivEye.isSelected();
                ivEye.setSelected(!oldStatus);
                // Selected gives TYPE_TEXT_VARIATION_VISIBLE_PASSWORD so the text shows,
                // unselected gives TYPE_TEXT_VARIATION_PASSWORD so it is masked; both keep
                // TYPE_CLASS_TEXT.
                int inputType = ivEye.isSelected() ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                etPassword.setInputType(inputType);
                break;
            }
            case com.velvavan.lsj.R.id.bt_login:
                // The presenter reads nickname and password back through the LoginView getters.
                presenter.login();
                break;
            case com.velvavan.lsj.R.id.tv_register:
                // Register and tv_foget clicks leave the screen by posting model objects through
                // the base presenter, Device and Avatar respectively.
                getPresenter().post(new Device());
                break;
            case com.velvavan.lsj.R.id.tv_foget:
                getPresenter().post(new Avatar());
                break;
            case com.velvavan.lsj.R.id.iv_action:
                navigateBack();
                break;
            default:
                break;
        }
    }

}
