/*
 * Search screen for clubs. It binds its views, creates a presenter that receives this view,
 * attaches an InputWatcher to the text field and sets up the result list with a ClubListAdapter.
 * The presenter drives three panes (loading, empty and list) through showLoading, hideLoading and
 * showClubs. Since they start hidden and each call shows at most one, no more than one pane is
 * ever visible.
 */
package com.velvavan.lsj.club.search;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.Club;

import java.util.List;

public class ClubSearchFragment extends BaseFragment implements ClubSearchContract.ClubSearchView {

    ClubSearchContract.ClubSearchPresenter presenter;

    @BindView(R.id.et_input)
    EditText etInput;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.fl_empty)
    FrameLayout flEmpty;

    @BindView(R.id.fl_loading)
    FrameLayout flLoading;

    private ClubListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_club_search, container, false);
        ButterKnife.bind(this, view);

        // Each new view gets a fresh presenter, so any presenter state is lost when the view is
        // recreated.
        setPresenter(new ClubSearchPresenterImpl(this));

        etInput.setInputType(InputType.TYPE_CLASS_TEXT);
        etInput.addTextChangedListener(new InputWatcher(this));

        adapter = new ClubListAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        adapter.setOnClubSelectListener(new ClubSelectListenerImpl(this));

        // Nothing is shown until the presenter reports loading or results.
        recyclerView.setVisibility(View.GONE);
        flEmpty.setVisibility(View.GONE);
        flLoading.setVisibility(View.GONE);

        return view;
    }

    @Override
    protected void setTitle(String text) {
        // ignore
    }

    @Override
    protected void initViews() {
        // ignore
    }

    public void setPresenter(ClubSearchContract.ClubSearchPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Clearing the text with setText also fires the text watcher, just as typing does. Any other
     * id falls through and does nothing.
     */
    @OnClick({R.id.tv_menu, R.id.iv_action})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_menu:
                etInput.setText("");
                break;
            case  R.id.iv_action:
                navigateBack();
                break;
        }
    }

    @Override
    public void showLoading() {
        flLoading.setVisibility(View.VISIBLE);
        flEmpty.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        // The list and empty panes stay as they were. After showLoading both are hidden, so the
        // screen stays blank until showClubs runs.
        flLoading.setVisibility(View.GONE);
    }

    @Override
    public void showClubs(List<Club> clubs) {
        // A null list and an empty list are treated alike. The adapter keeps its previous rows but
        // they stay hidden.
        if (clubs == null || clubs.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            flEmpty.setVisibility(View.VISIBLE);
            flLoading.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            flEmpty.setVisibility(View.GONE);
            flLoading.setVisibility(View.GONE);
            // reset is true, so a new search replaces the earlier results instead of appending to
            // them.
            adapter.updateClubs(clubs, true);
        }
    }
}
