/*
 * The fragment's views are bound in onCreateView, the refresh listener and adapter are wired, and
 * the presenter is asked for the members of the tournament id taken from the arguments. The
 * presenter answers through the MatchMemberView methods: showPlayers feeds the adapter,
 * showLoading and hideLoading drive a reused progress dialog, and showError toasts. setPresenter
 * must be called before onCreateView, and the fragment must be built with newInstance so that
 * onCreate finds its arguments. onDestroyView detaches the presenter before the views go away.
 */
package com.velvavan.lsj.matchintroduction.matchmember;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.TournamentPlayer;
import com.velvavan.lsj.util.AppUtils;

import java.util.ArrayList;

/**
 * 比赛成员列表
 */
public class MatchMemberFragment extends BaseFragment implements MatchMemberView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_action)
    ImageView ivAction;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Holds the tournament id read in onCreate, with "" when the key is missing. The refresh
     * listener reads it again on every pull.
     */
    String memberId;

    private MatchMemberAdapter adapter;

    private ProgressDialog progressDialog;

    MatchMemberPresenter presenter;

    /**
     * The tid goes into the arguments bundle, and onCreate() reads it back into memberId.
     */
    public static MatchMemberFragment newInstance(String tid) {
        Bundle args = new Bundle();
        args.putString("tid", tid);
        MatchMemberFragment fragment = new MatchMemberFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initViews() {
        ivAction.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_match_member, container, false);
        // Binding must come before setTitle and initViews, since both use bound views.
        ButterKnife.bind(this, rootView);
        setTitle(AppUtils.getString(R.string.match_member));
        initViews();
        swipeLayout.setOnRefreshListener(new MatchMemberRefreshListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created before loadMembers so that showPlayers always has an adapter to
        // feed.
        adapter = new MatchMemberAdapter(getContext());
        recyclerView.setAdapter(adapter);
        presenter.loadMembers(memberId);
        return rootView;
    }

    /**
     * Clicks on iv_action reach this method through the FragmentClickListener that
     * MatchMemberFragmentUnbinder installs.
     */
    @OnClick
    public void onClick() {
        navigateBack();
    }

    public void setPresenter(MatchMemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showPlayers(ArrayList<TournamentPlayer> players) {
        adapter.updatePlayers(players);
    }

    @Override
    public void showLoading() {
        // A single dialog is created lazily and reused across loads. A repeated refresh shows the
        // same dialog again rather than stacking new ones.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
        }
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching first drops any pending response, so no view method runs while the views are
        // being torn down. The dialog is then dismissed and cleared, so the next showLoading
        // builds a new one.
        presenter.detach();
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Throws if the fragment was created without an arguments bundle.
        memberId = args.getString("tid", "");
    }

    @Override
    public void showError(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }
}
