/*
 * Shows one user's challenge records in a list and serves as the view of a records presenter.
 * onCreateView binds the views, attaches a new presenter, resolves which user to show, builds the
 * list and asks the presenter to load. Results and progress come back through showLoading,
 * hideLoading and showRecords, which implement the contract's view methods. An empty userId
 * argument falls back to the logged-in user's uid. When nobody is logged in, the host activity is
 * finished before the list is set up.
 */
package com.velvavan.lsj.mine.challengerecord;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.DialogUtil;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.model.ChallengeRecord;

import java.util.List;

public class ChallengeRecordFragment extends BaseFragment implements ChallengeRecordContract.ChallengeRecordView {
  @BindView(R.id.recycler_view) RecyclerView recyclerView;

  private ChallengeRecordContract.ChallengeRecordPresenter presenter;
  private ChallengeRecordAdapter adapter;
  private Dialog loadingDialog;

  public static ChallengeRecordFragment newInstance(String userId) {
    ChallengeRecordFragment fragment = new ChallengeRecordFragment();

    Bundle args = new Bundle();
    args.putString("userId", userId);
    fragment.setArguments(args);

    return fragment;
  }

  /**
   * Does nothing, so the setTitle call in onCreateView has no visible effect on this screen.
   */
  @Override protected void setTitle(String title) {

  }

  @Override protected void initViews() {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_challenge_record, container, false);
    ButterKnife.bind(this, view);

    // Assigned here because loadRecords at the end of this method goes through this field.
    setPresenter(new ChallengeRecordPresenterImpl(this));

    String userId = getArguments().getString("userId");
    if (TextUtils.isEmpty(userId)) {
      if (!LSJApplication.isLoggedIn()) {
        getActivity().finish();
        // Returning early skips adapter creation and the load, so no records are requested while
        // the activity closes.
        return view;
      }
      userId = LSJApplication.getUid();
    }

    initViews();
    setTitle(AppUtils.getString(R.string.challenge_record));

    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new ChallengeRecordAdapter(getContext());
    recyclerView.setAdapter(adapter);

    presenter.loadRecords(userId);
    return view;
  }

  public void setPresenter(ChallengeRecordContract.ChallengeRecordPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void showLoading() {
    // The dialog is created on first use and reused by later calls.
    if (loadingDialog == null) {
      loadingDialog = DialogUtil.createProgressDialog(getContext());
    }
    loadingDialog.show();
  }

  @Override public void hideLoading() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override public void onDestroyView() {
    // The dialog is dismissed before the view goes away. Nulling it makes a later showLoading
    // build a fresh dialog for the new context.
    if (loadingDialog != null) {
      loadingDialog.dismiss();
      loadingDialog = null;
    }
    super.onDestroyView();
  }

  @Override public void showRecords(List<ChallengeRecord> records) {
    adapter.setRecords(records);
  }
}
