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

/**
 * Shows the signed-in user's matches grouped under day labels, with a login prompt overlay while
 * signed out.
 */
public class MyMatchFragment extends BaseFragment implements MyMatchView {

    MyMatchPresenter presenter;
    private MyMatchAdapter adapter;

    @BindView
    TextView tvTitle;
    @BindView
    RecyclerView recyclerView;
    @BindView
    Button btLogin;
    @BindView
    RelativeLayout rlLogin;
    @BindView
    SwipeToLoadLayout swipeLayout;

    @BindDimen
    int mItemOffset;
    @BindDimen
    int mTextTopPadding;
    @BindDimen
    int mTextLeftPadding;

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
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_match, container, false);
        // Views must be bound before rlLogin and the other bound fields are used below.
        ButterKnife.a(this, v);
        rlLogin.setVisibility(LSJApplication.isLoggedIn() ? View.GONE : View.VISIBLE);
        // The receiver is registered for "login_state_change" here and unregistered in o().
        loginReceiver = new LoginStateReceiver(this);
        android.support.v4.c.n.a(p_()).a(loginReceiver,
                new IntentFilter("login_state_change"));

        tvTitle.setText(R.string.wodebisai);
        // These paints and the bound dimensions are read by MatchItemDecoration while drawing, so
        // they are created before the decoration is added.
        dateTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dateTextPaint.setTextAlign(Paint.Align.CENTER);
        dateTextPaint.setTextSize(AppUtils.getDimensionPixelSize2(R.dimen.font_12));
        dateTextPaint.setColor(AppUtils.getColor2(R.color.white));

        labelBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelBackgroundPaint.setColor(AppUtils.getColor2(R.color.light_soft_grey));

        adapter = new MyMatchAdapter(p_());
        adapter.setMatchListener(new MatchClickNavigator(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(p_()));
        recyclerView.setAdapter(adapter);
        recyclerView.a(new MatchItemDecoration(this));
        swipeLayout.setOnRefreshListener(new RefreshListener(this));
        // Only pull-to-refresh is enabled, and each refresh reloads the whole list.
        swipeLayout.setLoadMoreEnabled(false);

        return v;
    }

    @Override
    public void stopRefresh() {
        swipeLayout.setRefreshing(false);
    }

    /**
     * Must be called before l() or a refresh runs, because both call presenter.loadMatches()
     * without a null check.
     */
    public void setPresenter(MyMatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMatches(List<MatchRecord> matches) {
        adapter.updateRecords(matches);
    }

    @Override
    protected void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void l() {
        super.l();
        // The list is reloaded every time l() runs.
        presenter.loadMatches();
    }

    /**
     * Wired to bt_login by MyMatchFragmentUnbinder, and opens the login screen.
     */
    @OnClick
    public void onClick() {
        a(new Intent(p_(), UserLoginActivity.class));
    }

    @Override
    public void n_() {
        super.n_();
    }

    @Override
    public void o() {
        // Stays null if the view was never created, so there is then nothing to unregister.
        if (loginReceiver != null) {
            android.support.v4.c.n.a(p_()).a(loginReceiver);
        }
        super.o();
    }
}
