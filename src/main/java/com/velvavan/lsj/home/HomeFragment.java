/*
 * Home screen fragment that shows picture news, tournaments and recommended tournaments in one
 * RecyclerView through a TournamentAdapter. A HomeLoader presenter fills it by calling back into
 * the HomeView methods and ends the spinner with stopRefreshing. Both pull-to-refresh and a
 * ten-minute check in onResume trigger presenter.load(), so setPresenter has to be called before
 * the fragment resumes. A local receiver for "login_state_change" is registered the first time a
 * view is created and released in onDestroy.
 */
package com.velvavan.lsj.home;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.R;
import com.velvavan.lsj.SponsorActivity;
import com.velvavan.lsj.model.PicNew;
import com.velvavan.lsj.model.RecommendTournament;
import com.velvavan.lsj.model.Tournament;
import com.velvavan.lsj.util.PrefsUtil;
import com.velvavan.lsj.widget.swipetoloadlayout.OnRefreshListener2;
import com.velvavan.lsj.widget.swipetoloadlayout.SwipeToLoadLayout;

import java.util.Date;
import java.util.List;

public class HomeFragment extends BaseFragment implements HomeView, OnRefreshListener2 {
    @BindView(R.id.tv_support)
    TextView tvSupport;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_layout)
    SwipeToLoadLayout swipeLayout;

    /**
     * Only assigned through setPresenter and used without a null check in onResume and onRefresh.
     */
    HomeLoader presenter;

    private TournamentAdapter adapter;
    private BroadcastReceiver loginReceiver;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, rootView);

        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TournamentAdapter(getActivity());
        swipeTarget.setAdapter(adapter);

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setLoadMoreEnabled(false);
        // Starts with the spinner showing; it stays until the presenter calls stopRefreshing.
        swipeLayout.setRefreshing(true);

        // The receiver field outlives the view, so this check keeps a recreated view from
        // registering a second receiver.
        if (loginReceiver == null) {
            loginReceiver = new HomeRefreshReceiver(this);
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(loginReceiver, new IntentFilter("login_state_change"));
        }
        return rootView;
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void stopRefreshing() {
        swipeLayout.setRefreshing(false);
    }

    public void setPresenter(HomeLoader p) {
        this.presenter = p;
    }

    @Override
    public void showPicNews(List<PicNew> data) {
        adapter.setPicNews(data);
    }

    @Override
    public void showTournaments(List<Tournament> data) {
        adapter.setTournaments(data);
    }

    @Override
    public void showRecommendTournaments(List<RecommendTournament> data) {
        adapter.setRecommendTournaments(data);
    }

    @Override
    public void showError(String errorMsg) {
        Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void setTitle(String title) {
    }

    @Override
    public void onResume() {
        super.onResume();
        long timeStamp = PrefsUtil.getLong("homeRefreshTimestamp");
        // Reloads only when more than ten minutes (600,000 ms) have passed since the stored
        // timestamp; e.g. resuming 9 minutes later keeps the list, 11 minutes later calls load().
        long now = new Date().getTime();
        //十分钟刷新一次
        if (now - timeStamp > 10 * 60 * 1000) {
            //刷新
            presenter.load();
        }
        // Passes resume and pause through to the adapter so its own content follows the fragment
        // lifecycle.
        adapter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        adapter.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        // Unregistered here rather than in onDestroyView because it was registered once per
        // fragment instance, not once per view.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(loginReceiver);
        super.onDestroy();
    }

    @OnClick({R.id.tv_support})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_support:
                startActivity(new Intent(getActivity(), SponsorActivity.class));
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh runs the same load as the timed refresh in onResume.
        presenter.load();
    }

}
