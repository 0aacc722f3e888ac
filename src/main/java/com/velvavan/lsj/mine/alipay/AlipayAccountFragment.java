/*
 * Shows the current user's Alipay account name and lets them open a dialog to change it, acting as
 * the view side of AlipayContract. The presenter is created in onCreate, before any view exists.
 * onViewCreated fills in the title, the back icon and the formatted account name read from the
 * current user, and later updates arrive through showAlipayName. showLoading and hideLoading share
 * one progress dialog that is built on first use and that onDestroyView dismisses and drops.
 */
package com.velvavan.lsj.mine.alipay;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.R;
import com.velvavan.lsj.dialog.AddAlipayDialog;
import com.velvavan.lsj.util.CommonUtils;
import com.velvavan.lsj.util.DialogUtil;

public class AlipayAccountFragment extends BaseFragment implements AlipayContract.AlipayView {

    AlipayContract.AlipayPresenter presenter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_action)
    ImageView ivAction;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.bt_modify)
    Button btModify;

    private Dialog loadingDialog = null;
    AddAlipayDialog modifyDialog;

    public static Fragment newInstance() {
        return new AlipayAccountFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating the presenter in onCreate means it is made once per fragment instance and not
        // again each time the view is recreated.
        setPresenter(new AlipayPresenterImpl(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alipay_account, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle("更改支付宝");
        initViews();

        String strAlipay = LSJApplication.getCurrentUser().getAlipayAccountName();
        strAlipay = CommonUtils.formatAccountName(strAlipay);

        tvAlipay.setText(strAlipay);
    }

    @Override
    protected void setTitle(String strTitle) {
        tvTitle.setText(strTitle);
    }

    @Override
    protected void initViews() {
        ivAction.setVisibility(View.VISIBLE);
    }

    public void setPresenter(AlipayContract.AlipayPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.iv_action, R.id.bt_modify})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_action:
                navigateBack();
                break;
            case R.id.bt_modify:
                // The dialog and its confirm listener are built on the first tap and reused for
                // later taps.
                if (modifyDialog == null) {
                    modifyDialog = new AddAlipayDialog(getContext());
                    modifyDialog.setConfirmListener(new ModifyDialogListener(this));
                }
                modifyDialog.show();
                break;
        }
    }

    @Override
    public void showLoading() {
        // Repeated showLoading calls reuse the same dialog, so a single hideLoading dismisses it.
        if (loadingDialog == null) {
            loadingDialog = DialogUtil.createProgressDialog(getContext());
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Nulled so that a later showLoading builds a new dialog instead of reusing the one
            // shown over the destroyed view.
            loadingDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showAlipayName(String alipayName) {
        // Formats the name the same way onViewCreated does, so both paths display it alike; it
        // needs the view to be bound.
        tvAlipay.setText(CommonUtils.formatAccountName(alipayName));
    }
}
