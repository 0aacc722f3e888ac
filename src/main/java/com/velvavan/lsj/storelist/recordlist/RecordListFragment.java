/*
 * Lists past award records for one store item, with pull to refresh. The item id comes from the
 * "good_id" argument. A RecordListPresenterImpl created in onCreate loads the records when the
 * view is created and on each swipe, and answers through showRecords and hideLoading. The back
 * icon in the header closes the screen.
 */
package com.velvavan.lsj.storelist.recordlist;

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
import com.velvavan.lsj.model.AwardRecord;

import java.util.List;

public class RecordListFragment extends BaseFragment implements RecordListContract.RecordListView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_action)
    ImageView ivAction;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    RecordListContract.RecordListPresenter presenter;
    private RecordListAdapter adapter;
    String goodId;

    /**
     * Stored under "good_id", the same key onCreate() reads back.
     */
    public static RecordListFragment newInstance(String goodId) {
        Bundle args = new Bundle();
        args.putString("good_id", goodId);
        RecordListFragment fragment = new RecordListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only if the fragment was built through newInstance() or given
        // arguments another way; a missing key yields null, which is then passed to every
        // loadRecords call.
        goodId = getArguments().getString("good_id");
        setPresenter(new RecordListPresenterImpl(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_record_list, container, false);
        // Must run before onViewCreated touches any bound field.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("往期获奖记录");
        initViews();
        // The adapter is attached before the first loadRecords call, so a result delivered at any
        // point has a list to fill.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecordListAdapter(getContext());
        recyclerView.setAdapter(adapter);
        presenter.loadRecords(goodId);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadRecords(goodId);
            }
        });
    }

    @Override
    protected void setTitle(String text) {
        tvTitle.setText(text);
    }

    @Override
    protected void initViews() {
        ivAction.setVisibility(View.VISIBLE);
    }

    public void setPresenter(RecordListContract.RecordListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Bound only to the back icon.
     */
    @OnClick(R.id.iv_action)
    public void onClick() {
        navigateBack();
    }


    @Override
    public void hideLoading() {
        // Only stops the swipe spinner; this screen has no loading dialog.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showRecords(List<AwardRecord> list) {
        adapter.setRecords(list);
    }
}
