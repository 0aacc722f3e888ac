/*
 * Shows the tournament record screen: it inflates the layout, binds the views, sets up the list
 * adapter and immediately asks the presenter to load records. The presenter calls back through the
 * TournamentRecordView methods to show or hide the progress dialog and to pass parsed records on
 * to the adapter. The action icon navigates back.
 */
package com.velvavan.lsj.mine.tournamentrecord;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.TournamentRecord;
import com.velvavan.lsj.util.AppUtils;

import java.util.ArrayList;

public class TournamentRecordFragment extends BaseFragment implements TournamentRecordView {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.iv_action)
    ImageView ivAction;

    private ProgressDialog progressDialog;

    private TournamentRecordAdapter adapter;

    private RecordPresenter presenter;

    public static TournamentRecordFragment newInstance(String userId) {
        TournamentRecordFragment fragment = new TournamentRecordFragment();
        Bundle args = new Bundle();
        // An empty or null id leaves the key out, so onCreateView falls back to the logged-in
        // user's id.
        if (!TextUtils.isEmpty(userId)) {
            args.putString("userId", userId);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        ivAction.setVisibility(View.VISIBLE);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_tourname_record, container, false);

        // Binding must come before setTitle and initViews, because both use the bound views.
        ButterKnife.bind(this, view);


        setTitle(AppUtils.getString(R.string.tournament_record));
        initViews();

        adapter = new TournamentRecordAdapter(getContext());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.setAdapter(adapter);

        // setPresenter must have been called before this point, because the presenter is used here
        // without a check.
        String userId = getArguments().getString("userId", LSJApplication.getUid());
        presenter.loadRecords(userId);
        return view;
    }

    @Override
    public void showProgress() {
        // The dialog is created on first use and reused afterwards.
        if (progressDialog == null) {

            progressDialog = new ProgressDialog(getContext());

        }
        progressDialog.show();
    }

    public void setPresenter(RecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showRecords(ArrayList<TournamentRecord> records) {
        adapter.setRecords(records);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();

        }
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps a showing dialog from outliving the view. Clearing the field makes
        // the next showProgress build a new dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void setTitle(String title) {
        tvTitle.setText(title);
    }

    @OnClick({R.id.iv_action})
    public void onClick() {
        navigateBack();
    }
}
