/*
 * Shows the user's friend list with pull-to-refresh, a back icon, and a menu text that opens
 * MainActivity. The presenter is created once in onCreate. Each onCreateView binds the layout,
 * builds a new MyFriendAdapter, shows the progress dialog and asks the presenter to load friends.
 * The presenter answers through showFriends, which hands the list to the adapter, and hideLoading,
 * which closes both the dialog and the swipe spinner.
 */
package com.velvavan.lsj.mine.myfriend;

import android.app.Dialog;
import android.content.Intent;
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
import com.velvavan.lsj.MainActivity;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.DialogUtil;
import com.velvavan.lsj.model.FriendInfo;

import java.util.List;

public class MyFriendFragment extends BaseFragment implements MyFriendContract.MyFriendView {
    /**
     * Created in onCreate, so it lasts across view recreations, unlike the adapter and the bound
     * views.
     */
    MyFriendContract.MyFriendPresenter presenter;
    private Dialog dialog;

    @BindView(R.id.iv_action)
    ImageView ivAction;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    private MyFriendAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setPresenter(new MyFriendPresenterImpl(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_friend, container, false);
        // Must run before the calls below, which all use bound fields.
        ButterKnife.bind(this, view);

        initViews();
        setTitle("我的好友");
        tvMenu.setVisibility(View.VISIBLE);
        tvMenu.setText(R.string.message);
        // A fresh adapter for each new view; showFriends writes into whichever adapter is current.
        adapter = new MyFriendAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // RefreshListener is given this fragment. The spinner that a pull starts is stopped in
        // hideLoading.
        swipeLayout.setOnRefreshListener(new RefreshListener(this));

        // The dialog is shown before the load request is made, so it covers the whole initial load
        // until hideLoading dismisses it.
        showLoading();
        presenter.loadFriends();

        return view;
    }

    private void showLoading(){
        // The dialog is created on first use and reused for every later show until the view is destroyed.
        if(dialog == null){
            dialog = DialogUtil.createProgressDialog(getContext());
        }
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view goes away, and nulled so a recreated view builds a new dialog.
        if(dialog != null){
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroyView();
    }

    public static MyFriendFragment newInstance(){
        return new MyFriendFragment();
    }

    @Override
    protected void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    protected void initViews() {
        ivAction.setVisibility(View.VISIBLE);
    }

    public void setPresenter(MyFriendContract.MyFriendPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.tv_menu, R.id.iv_action})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_action:
                navigateBack();
                break;
            case R.id.tv_menu:
                // Starts MainActivity with an int extra under the key tab_index.
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("tab_index", 3);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void hideLoading() {
        if(dialog != null){
            dialog.dismiss();
        }
        // Also stops the swipe spinner, so one callback ends both the initial load and a
        // pull-to-refresh.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showFriends(List<FriendInfo> infos) {
        // Replaces the adapter's whole list; a null list fails inside setData.
        adapter.setData(infos);
    }
}
