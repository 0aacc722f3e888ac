/*
 * Hosts the challenge list: the view inflates its layout, wires a ChallengeAdapter into the
 * swipe-to-refresh RecyclerView, and implements ChallengeContract.ChallengeView, whose methods
 * receive stats, challenges, loading state and navigation. showStats and showChallenges forward
 * straight to the adapter, so onCreateView must have built the adapter before results arrive.
 */
package com.velvavan.lsj.challenge;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.R;
import com.velvavan.lsj.dialog.CreateChallengeDialog;
import com.velvavan.lsj.dialog.RMBExchangeDialog;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.DialogUtil;
import com.velvavan.lsj.model.ChallengeInfo;
import com.velvavan.lsj.mymatch.matchdetail.MatchDetailActivity;
import com.velvavan.lsj.widget.swipetoloadlayout.SwipeToLoadLayout;

import java.util.List;

/**
 * Challenge list screen. It creates its presenter in onCreate, before onResume uses it.
 */
public class ChallengeFragment extends BaseFragment implements ChallengeContract.ChallengeView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_layout)
    SwipeToLoadLayout swipeLayout;

    ChallengeContract.ChallengePresenter presenter;
    /**
     * Last rank given to showStats, which also passes it on to the adapter.
     */
    int rank;

    ChallengeAdapter adapter;
    CreateChallengeDialog createChallengeDialog;
    RMBExchangeDialog rmbExchangeDialog;
    /**
     * Created on the first showLoading and reused; dropped in onDestroyView.
     */
    private Dialog loadingDialog;

    public static ChallengeFragment newInstance() {
        return new ChallengeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenter(new ChallengePresenterImpl(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_challenge, container, false);
        // Binding right after inflation fills the @BindView fields that setTitle and the adapter
        // setup below dereference.
        ButterKnife.bind(this, root);

        // From API 21 the toolbar container's top margin is set to the status bar height, only
        // when the container exists and its layout params support margins; setLayoutParams applies
        // the change.
        if (Build.VERSION.SDK_INT >= 21) {
            View toolbarContainer = root.findViewById(R.id.toolbar_container);
            if (toolbarContainer != null) {
                ViewGroup.LayoutParams layoutParams = toolbarContainer.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = AppUtils.getStatusBarHeight();
                    toolbarContainer.setLayoutParams(layoutParams);
                }
            }
        }

        setTitle(AppUtils.getString(R.string.challenge));
        // The adapter and its listener are ready before the RecyclerView receives the adapter, and
        // the refresh listener is attached last.
        adapter = new ChallengeAdapter(getContext());
        adapter.setListener(new ChallengeEventHandler(this));
        swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeTarget.setAdapter(adapter);
        swipeLayout.setOnRefreshListener(new RefreshListener(this));
        return root;
    }

    @Override
    protected void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Empty, so nothing loads lazily; loading is driven by onResume.
     */
    protected void lazyLoad() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads challenges with false on each onResume() call.
        presenter.loadChallenges(false);
    }

    public void setPresenter(ChallengeContract.ChallengePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideLoading() {
        // Clears both loading indicators: the pull-to-refresh spinner and the progress dialog, if
        // it exists and is showing.
        swipeLayout.setRefreshing(false);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showStats(int rank, int integral) {
        this.rank = rank;
        adapter.updateUserStats(rank, integral);
    }

    @Override
    public void showChallenges(List<ChallengeInfo> challenges) {
        adapter.updateChallenges(challenges);
    }

    @Override
    public void showLoading() {
        // Created once on first use, then shown again on later calls.
        if (loadingDialog == null) {
            loadingDialog = DialogUtil.createProgressDialog(getContext());
        }
        loadingDialog.show();
    }

    @Override
    public void onDestroyView() {
        // Dismissed and dropped before the view goes away, so the next view's showLoading builds a
        // new dialog for the current context.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void dismissCreateChallengeDialog() {
        // Does nothing if the dialog was never created.
        if (createChallengeDialog != null) {
            createChallengeDialog.dismiss();
        }
    }

    @Override
    public void dismissRmbExchangeDialog() {
        if (rmbExchangeDialog != null) {
            rmbExchangeDialog.dismiss();
        }
    }

    @Override
    public void openMatchDetail(String cid) {
        Intent intent = new Intent(getContext(), MatchDetailActivity.class);
        // The presenter passes the id of the challenge's match, under the "matchId" key.
        intent.putExtra("matchId", cid);
        startActivity(intent);
    }
}
