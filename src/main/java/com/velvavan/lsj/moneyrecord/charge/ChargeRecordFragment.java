/*
 * Shows the top-up record page. The presenter is created in onCreate; onCreateView then binds the
 * list, installs a new adapter and starts the presenter. showLoading and hideLoading drive one
 * progress dialog, and showRecords hands records to the adapter. The dialog is created lazily,
 * reused across loads and dismissed when the view is destroyed.
 */
package com.velvavan.lsj.moneyrecord.charge;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.DialogUtil;
import com.velvavan.lsj.model.ChargeRecord;

import java.util.List;

/**
 * 充值记录 Fragment
 */
public class ChargeRecordFragment extends BaseFragment implements ChargeRecordContract.ChargeRecordView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private ChargeRecordContract.ChargeRecordPresenter presenter;
    private Dialog progressDialog; // 进度对话框

    private ChargeRecordAdapter adapter;

    /**
     * 创建充值记录 Fragment
     */
    public static ChargeRecordFragment newInstance() {
        return new ChargeRecordFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set in onCreate so that it exists before onCreateView calls start. A later setPresenter
        // call replaces it.
        setPresenter(new ChargeRecordPresenterImpl(this)); // 设置充值记录 Presenter
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_charge_record, container, false);
        ButterKnife.bind(this, root);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ChargeRecordAdapter(getContext());
        recyclerView.setAdapter(adapter);

        // start runs only after the adapter is attached, so showRecords has an adapter to fill
        // from this point on.
        presenter.start();
        return root;
    }

    @Override
    protected void setTitle(String title) {

    }

    @Override
    protected void initViews() {

    }

    public void setPresenter(ChargeRecordContract.ChargeRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        if (progressDialog == null) {
            // Created on the first call with the fragment's context and reused by later calls.
            progressDialog = DialogUtil.createProgressDialog(getContext());
        }

        progressDialog.show(); // 显示加载中进度条
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never ran.
        if (progressDialog != null) {
            progressDialog.dismiss(); // 隐藏加载中进度条
        }
    }

    @Override
    public void onDestroyView() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Nulling it lets a rebuilt view create a fresh dialog with its new context.
            progressDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showRecords(List<ChargeRecord> chargeRecords) {
        // Needs onCreateView to have run first, since that is where the adapter is created.
        adapter.setRecords(chargeRecords);
    }
}
