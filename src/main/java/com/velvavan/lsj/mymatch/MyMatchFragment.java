/*
 * Screen that lists the signed-in user's matches, grouped under date labels. onCreateView binds
 * the views, shows the login panel when the user is logged out, listens for login-state
 * broadcasts, prepares the paints and the adapter, and wires up the decoration and
 * pull-to-refresh. onResume and each refresh ask the presenter to load, and the presenter answers
 * through showMatches and stopRefresh. The helper classes read package-private fields such as the
 * presenter, the paints, labelRect and the dimensions directly.
 */
package com.velvavan.lsj.mymatch;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.MatchRecord;
import com.velvavan.lsj.userlogin.UserLoginActivity;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.widget.swipetoloadlayout.SwipeToLoadLayout;

import java.util.List;

public class MyMatchFragment extends BaseFragment implements MyMatchView {

    MyMatchPresenter presenter;
    private MyMatchAdapter adapter;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.swipe_layout)
    SwipeToLoadLayout swipeLayout;

    /**
     * Height in pixels of the gap reserved above each day's first row; the date label is centred
     * in it.
     */
    @BindDimen(R.dimen.dimen_50)
    int mItemOffset;
    @BindDimen(R.dimen.dimen_5)
    int mTextTopPadding;
    @BindDimen(R.dimen.dimen_10)
    int mTextLeftPadding;

    /**
     * One rectangle is reused for every label drawn, so each draw overwrites the previous row's
     * bounds.
     */
    RectF labelRect = new RectF();
    Paint dateTextPaint;
    Paint labelBackgroundPaint;
    private BroadcastReceiver loginReceiver;

    public static MyMatchFragment newInstance() {
        return new MyMatchFragment();
    }

    @Override
    protected void initViews() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_match, container, false);
        // Binding must come before any view field is used below.
        ButterKnife.bind(this, v);
        rlLogin.setVisibility(LSJApplication.isLoggedIn() ? View.GONE : View.VISIBLE);
        // The receiver is registered for "login_state_change" here and unregistered in onDestroyView().
        loginReceiver = new LoginStateReceiver(this);
        // Local broadcasts stay inside the app process.
        android.support.v4.content.LocalBroadcastManager.getInstance(getContext()).registerReceiver(loginReceiver,
                new IntentFilter("login_state_change"));

        tvTitle.setText(R.string.wodebisai);
        // Centre alignment lets MatchItemDecoration pass the row's horizontal centre as the text x
        // position.
        dateTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dateTextPaint.setTextAlign(Paint.Align.CENTER);
        dateTextPaint.setTextSize(AppUtils.getDimensionPixelSize(R.dimen.font_12));
        dateTextPaint.setColor(AppUtils.getColor(R.color.white));

        labelBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelBackgroundPaint.setColor(AppUtils.getColor(R.color.light_soft_grey));

        adapter = new MyMatchAdapter(getContext());
        adapter.setMatchListener(new MatchClickNavigator(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The decoration reads mItemOffset, both paints and labelRect from this fragment, and all
        // of them are set by this point.
        recyclerView.addItemDecoration(new MatchItemDecoration(this));
        swipeLayout.setOnRefreshListener(new RefreshListener(this));
        // Only pull-to-refresh is enabled; each load fetches the whole list in one request.
        swipeLayout.setLoadMoreEnabled(false);

        return v;
    }

    @Override
    public void stopRefresh() {
        // Called by the presenter when a load finishes or fails, or when it is skipped because the
        // user is not logged in.
        swipeLayout.setRefreshing(false);
    }

    /**
     * Must be called before onResume() or a refresh runs, because both call presenter.loadMatches()
     * without a null check.
     */
    public void setPresenter(MyMatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMatches(List<MatchRecord> matches) {
        // Replaces the whole list rather than appending to it.
        adapter.updateRecords(matches);
    }

    @Override
    protected void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded every time onResume() runs.
        presenter.loadMatches();
    }

    @OnClick
    public void onClick() {
        startActivity(new Intent(getContext(), UserLoginActivity.class));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The receiver is null when onCreateView has not run, and then there is nothing to
        // unregister.
        if (loginReceiver != null) {
            android.support.v4.content.LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(loginReceiver);
        }
        super.onDestroyView();
    }
}
