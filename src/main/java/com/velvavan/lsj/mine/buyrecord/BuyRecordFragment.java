/*
 * Lists the user's purchase records with pull-to-refresh, acting as the view side of
 * BuyRecordContract. The presenter is created in onCreate, ahead of the view. onViewCreated sets
 * up the title, back icon, list and adapter before asking the presenter to load, and the presenter
 * answers through showRecords and stopRefreshing.
 */
package com.velvavan.lsj.mine.buyrecord;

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
import com.velvavan.lsj.model.BuyRecord;

import java.util.List;

public class BuyRecordFragment extends BaseFragment implements BuyRecordContract.BuyRecordView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_action)
    ImageView ivAction;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    private BuyRecordAdapter adapter;
    BuyRecordContract.BuyRecordPresenter presenter;

    public BuyRecordFragment() {
        // Required empty public constructor
    }

    public static BuyRecordFragment newInstance() {
        return new BuyRecordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_buy_record, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView and onViewCreated, so presenter is set by the time
        // loadRecords is called.
        setPresenter(new BuyRecordPresenterImpl(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle("竞购记录");
        initViews();

        // The adapter must exist before loadRecords runs, because a result passed to showRecords
        // goes straight to it.
        adapter = new BuyRecordAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        presenter.loadRecords();

        swipeLayout.setOnRefreshListener(new BuyRecordRefreshListener(this));
    }

    @Override
    protected void setTitle(String strTitle) {
        tvTitle.setText(strTitle);
    }

    @Override
    protected void initViews() {
        ivAction.setVisibility(View.VISIBLE);
    }

    public void setPresenter(BuyRecordContract.BuyRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.iv_action)
    public void onClick() {
        navigateBack();
    }

    @Override
    public void showRecords(List<BuyRecord> records) {
        // Replaces the whole list rather than appending to it, so each load or refresh shows
        // exactly the records it returned.
        adapter.setRecords(records);
    }

    @Override
    public void stopRefreshing() {
        // Hides the swipe layout's spinner, which otherwise stays visible after a pull-to-refresh.
        swipeLayout.setRefreshing(false);
    }
}
