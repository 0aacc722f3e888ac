/*
 * Shows the withdraw record list and a loading dialog, acting as the WithdrawView for a
 * WithdrawPresenter. setPresenter must be called before the view is created, because onCreateView
 * binds the layout, sets up the list and adapter, and then calls presenter.load(). The presenter's
 * callbacks later call showLoading, hideLoading and showRecords on this fragment.
 */
package com.velvavan.lsj.mine.withdraw;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.WithdrawRecord;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.DialogUtil;

import java.util.List;

/**
 * Note: 提现记录页
 */
public class WithdrawFragment extends BaseFragment implements WithdrawView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_action)
    ImageView ivAction;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private WithdrawAdapter adapter;
    private WithdrawPresenter presenter;
    private Dialog loadingDialog;


    public static WithdrawFragment newInstance() {
        return new WithdrawFragment();
    }

    @Override
    protected void initViews() {
        // Makes the header's action icon visible. Its taps reach onClick through the listener the
        // unbinder installs.
        ivAction.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_withdraw, container, false);
        // Binding must come before initViews and setTitle, which read the bound ivAction and
        // tvTitle fields.
        ButterKnife.bind(this, view);
        initViews();
        setTitle(AppUtils.getString(R.string.withdraw_record));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is attached before load() runs, so showRecords has an adapter to fill.
        adapter = new WithdrawAdapter(getContext());
        recyclerView.setAdapter(adapter);
        presenter.load();
        return view;
    }

    @OnClick
    public void onClick() {
        navigateBack();
    }


    public void setPresenter(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showRecords(List<WithdrawRecord> records) {
        adapter.setRecords(records);
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused for later loads.
        if (loadingDialog == null) {
            loadingDialog = DialogUtil.createProgressDialog(getContext());
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // hideLoading before any showLoading, or after onDestroyView, does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissing and dropping the dialog here keeps it from showing after the view is gone. A
        // later showLoading builds a new one.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void setTitle(String title) {
        tvTitle.setText(title);
    }

}
