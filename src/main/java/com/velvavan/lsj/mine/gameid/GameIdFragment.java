/*
 * Displays the user's game ids in a list and lets the user add one or go back. onCreateView binds
 * the views, styles the add menu, attaches the adapter and asks the presenter to load ids. The
 * presenter answers through the GameIdView methods. Tapping the menu opens an input dialog whose
 * confirm button passes the typed id to the presenter, and the back icon calls navigateBack.
 */
package com.velvavan.lsj.mine.gameid;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.R;
import com.velvavan.lsj.dialog.AddGameIdDialog;
import com.velvavan.lsj.model.GameId;
import com.velvavan.lsj.util.AppUtils;

import java.util.ArrayList;

public class GameIdFragment extends BaseFragment implements GameIdView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_action)
    ImageView ivAction;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindDimen(R.dimen.dimen_7)
    int mMenuPaddingTop;
    @BindDimen(R.dimen.dimen_10)
    int mMenuPaddingLeft;
    AddGameIdDialog inputDialog;
    GameIdPresenter presenter;
    private ProgressDialog progressDialog;
    private GameIdAdapter adapter;

    public static GameIdFragment newInstance() {
        return new GameIdFragment();
    }

    @Override
    protected void initViews() {
        ivAction.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_id, container, false);
        // Binding must come first, because setTitle and initViews write to the bound fields.
        ButterKnife.bind(this, view);
        setTitle(AppUtils.getString(R.string.game_id));
        initViews();
        tvMenu.setText(R.string.add);
        tvMenu.setBackgroundResource(R.drawable.shape_yellow_solid);
        // Horizontal padding uses dimen_10 and vertical padding uses dimen_7, both already
        // converted to pixels by the binding.
        tvMenu.setPadding(mMenuPaddingLeft, mMenuPaddingTop, mMenuPaddingLeft, mMenuPaddingTop);
        tvMenu.setVisibility(View.VISIBLE);
        tvMenu.setTextColor(AppUtils.getColor(R.color.white));
        tvMenu.setOnClickListener(new MenuClickListener(this));

        adapter = new GameIdAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // setPresenter must have been called before the view is created, or this call throws
        // NullPointerException on a null presenter.
        presenter.loadGameIds();
        return view;
    }

    public void setPresenter(GameIdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress() {
        // One dialog is created lazily and reused for every later request until the view is
        // destroyed.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
        }
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissing and dropping the dialog keeps it from outliving this view; the next
        // showProgress builds a new one.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showGameIds(ArrayList<GameId> gameIds) {
        adapter.setGameIds(gameIds);
    }

    @Override
    protected void setTitle(String title) {
        tvTitle.setText(title);
    }
    @OnClick(R.id.iv_action)
    public void onClick() {
        navigateBack();
    }
}
