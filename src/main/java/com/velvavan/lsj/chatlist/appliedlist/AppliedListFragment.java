/*
 * Screen fragment that lists friend applications, driven by an AppliedListContract presenter
 * created in onCreate. onCreateView binds the views, sets the title, shows the back action, hooks
 * up pull-to-refresh and starts the presenter. onViewCreated then gives the RecyclerView its
 * adapter. The contract's view methods showLoading, hideLoading and showAppliedUsers control the
 * progress dialog, the swipe spinner and the adapter.
 */
package com.velvavan.lsj.chatlist.appliedlist;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.velvavan.lsj.util.DialogUtil;
import com.velvavan.lsj.model.AppliedSimpleUser;

import java.util.List;

public class AppliedListFragment extends BaseFragment implements AppliedListContract.View {
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.iv_action) ImageView ivAction;
  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.swipe_layout) SwipeRefreshLayout swipeLayout;
  /**
   * Package-private and set in onCreate, so it already exists when onCreateView calls start.
   */
  AppliedListContract.Presenter presenter;
  private AppliedListAdapter adapter;
  private Dialog loadingDialog;

  public static AppliedListFragment newInstance() {
    return new AppliedListFragment();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setPresenter(new AppliedListPresenter(this));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_applied_list, container, false);
    // Binding has to come before setTitle and initViews, because both use bound views.
    ButterKnife.bind(this, view);
    setTitle("申请信息");
    initViews();
    swipeLayout.setOnRefreshListener(new RefreshListener(this));
    presenter.start();
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The adapter is created here, after onCreateView has returned; showAppliedUsers writes into
    // it, so that method depends on this step having run.
    adapter = new AppliedListAdapter(getContext());
    adapter.setListener(new ApplyActionListener(this));
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter);
  }

  @Override protected void setTitle(String title) {
    tvTitle.setText(title);
  }

  @Override protected void initViews() {
    ivAction.setVisibility(View.VISIBLE);
  }

  public void setPresenter(AppliedListContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @OnClick(R.id.iv_action) public void onClick() {
    navigateBack();
  }

  @Override public void hideLoading() {
    // Stops the pull-to-refresh spinner as well as the dialog, so a single call ends either kind
    // of loading indicator.
    swipeLayout.setRefreshing(false);
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }

  @Override public void showAppliedUsers(List<AppliedSimpleUser> items) {
    adapter.setItems(items);
  }

  @Override public void showLoading() {
    // The dialog is created once and then reused by every showLoading call until the view is
    // destroyed.
    if (loadingDialog == null) {
      loadingDialog = DialogUtil.createProgressDialog(getContext());
    }
    loadingDialog.show();
  }

  @Override public void onDestroyView() {
    if (loadingDialog != null) {
      // Setting the dialog to null means the next view creates a new dialog from its own context.
      loadingDialog.dismiss();
      loadingDialog = null;
    }
    super.onDestroyView();
  }
}
