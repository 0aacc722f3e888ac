/*
 * Shows a search box and a result list, with an empty placeholder and a loading overlay switched
 * by showEmpty, showLoading and hideLoading. The fragment creates its own presenter in onCreate.
 * onCreateView binds the views, and onViewCreated attaches the text watcher and builds the adapter
 * and its listener. Results arrive through showUsers, and the back icon leaves through
 * navigateBack.
 */
package com.velvavan.lsj.searchfriend;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.SearchUser;

import java.util.Collections;
import java.util.List;

public class SearchFriendFragment extends BaseFragment implements SearchFriendContract.MyFriendView {
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.iv_action)
    ImageView ivAction;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.fl_empty)
    FrameLayout flEmpty;
    @BindView(R.id.fl_loading)
    FrameLayout flLoading;

    private SearchFriendAdapter adapter;
    SearchFriendContract.MyFriendPresenter presenter;

    public static SearchFriendFragment newInstance() {
        return new SearchFriendFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before any view exists, so each new fragment instance gets its own presenter
        // without the host activity's help.
        setPresenter(new SearchFriendPresenterImpl(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_friend, container, false);
        // Must run before initViews, which touches ivAction.
        ButterKnife.bind(this, view);

        initViews();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts with the placeholder shown and the overlay hidden until the first results arrive.
        showEmpty();

        etInput.addTextChangedListener(new SearchTextWatcher(this));

        // showUsers uses adapter, so it must not run before this method has created it.
        adapter = new SearchFriendAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setListener(new AdapterItemListener(this));
    }

    @OnClick({R.id.tv_menu, R.id.iv_action})
    public void onClick(View view) {
        // Only the back icon acts; a tap on the menu text matches no case and is ignored.
        switch (view.getId()) {
            case R.id.iv_action:
                navigateBack();
                break;
        }
    }

    public void showEmpty() {
        flLoading.setVisibility(View.GONE);
        flEmpty.setVisibility(View.VISIBLE);
    }

    final void showLoading() {
        flLoading.setVisibility(View.VISIBLE);
        flEmpty.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        flLoading.setVisibility(View.GONE);
    }

    @Override
    public void showUsers(List<SearchUser> users) {
        // Null and empty lists both show the placeholder and clear the rows by passing an empty
        // list, since setUsers cannot take null.
        if (users == null || users.size() <= 0) {
            showEmpty();
            adapter.setUsers(Collections.<SearchUser>emptyList());
        } else {
            // Hides only the placeholder; the loading overlay keeps its state until hideLoading.
            flEmpty.setVisibility(View.GONE);
            adapter.setUsers(users);
        }
    }

    protected void showMessage(String msg) {

    }

    @Override
    protected void initViews() {
        ivAction.setVisibility(View.VISIBLE);
    }

    public void setPresenter(SearchFriendContract.MyFriendPresenter presenter) {
        this.presenter = presenter;
    }
}
