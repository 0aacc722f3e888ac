/*
 * Screen that lists clubs of one type, with pull-to-refresh and load-more at the bottom.
 * onCreateView wires it all together: it reads the type from the arguments, creates a
 * ClubListPresenterImpl that calls back through ClubListView, and builds the divider paint and
 * inset that DividerItemDecoration reads. Swipe gestures reach onRefresh and onLoadMore, which
 * pass the type's value to the presenter. The presenter's results return through showClubs, and
 * hideRefreshing or hideLoadingMore end the gesture.
 */
package com.velvavan.lsj.club.clublist;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.R;
import com.velvavan.lsj.club.ClubType;
import com.velvavan.lsj.clubdetail.ClubDetailActivity;
import com.velvavan.lsj.model.Club;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.widget.swipetoloadlayout.OnLoadMoreListener;
import com.velvavan.lsj.widget.swipetoloadlayout.OnRefreshListener;
import com.velvavan.lsj.widget.swipetoloadlayout.SwipeToLoadLayout;

import java.util.List;

public class ClubListFragment extends com.velvavan.lsj.BaseFragment implements ClubListView,
        OnRefreshListener, OnLoadMoreListener {

    /**
     * Set in onCreateView, so onRefresh and onLoadMore only work once the view has been created.
     */
    private ClubListPresenter presenter2;
    private ClubType clubType;
    /**
     * Package-visible because DividerItemDecoration reads it on every draw.
     */
    Paint dividerPaint;
    /**
     * Left offset of the row separators, in pixels.
     */
    int dividerInset;

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_layout)
    SwipeToLoadLayout swipeLayout;

    private ClubListAdapter clubAdapter;

    /**
     * The fragment must be created this way, because onCreateView reads the "club_type" argument
     * back.
     */
    public static ClubListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("club_type", type);
        ClubListFragment fragment = new ClubListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passes the id under the "clubId" extra to ClubDetailActivity.
     */
    void openClubDetail(String clubId) {
        Intent intent = new Intent(getContext(), ClubDetailActivity.class);
        intent.putExtra("clubId", clubId);
        startActivity(intent);
    }

    @Override
    protected void initViews() {
    }

    @Override
    public void onLoadMore() {
        // The presenter advances its own offset, so this call only passes the type's value.
        presenter2.loadMore(clubType.getValue());
    }

    @Override
    public void onRefresh() {
        // The presenter resets its offset to 0 and replaces the list when the response arrives.
        presenter2.refresh(clubType.getValue());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_club_list, container, false);
        ButterKnife.bind(this, view);
        // The presenter must exist before the swipe listeners are registered below.
        setPresenter(new ClubListPresenterImpl(this));
        // Fails if the fragment was not built by newInstance, because the arguments would then be
        // missing.
        clubType = ClubType.fromValue(getArguments().getString("club_type"));
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(AppUtils.getColor(R.color.divider));
        dividerPaint.setStrokeWidth(AppUtils.getDimensionPixelSize(R.dimen.dimen_dot_5));
        dividerInset = AppUtils.getDimensionPixelSize(R.dimen.dimen_10);
        clubAdapter = new ClubListAdapter(getContext());
        clubAdapter.setClickListener(new ClubDetailOpener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(clubAdapter);
        // The decoration holds this fragment and reads the paint and inset on each draw.
        recyclerView.addItemDecoration(new DividerItemDecoration(this));

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        // Reaching the bottom while idle switches the layout into load-more mode.
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
        // The layout starts in refreshing mode; hideRefreshing turns this off after a refresh
        // request finishes.
        swipeLayout.setRefreshing(true);
        return view;
    }

    public void setPresenter(ClubListPresenter presenter) {
        this.presenter2 = presenter;
    }

    @Override
    public void showClubs(List<Club> clubs, boolean refresh) {
        // refresh true replaces the list, and false appends the new page.
        clubAdapter.updateClubs(clubs, refresh);
    }

    @Override
    public void showError(String error) {
        // Shows the description field of a server error.
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void setTitle(String s) {

    }

    @Override
    public void hideRefreshing() {
        // Called by the subscriber on completion or error of a refresh request.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void hideLoadingMore() {
        // The same for a load-more request.
        swipeLayout.setLoadingMore(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
