/*
 * Fragment that lists a club's matches. newInstance stores the club id in the arguments.
 * onCreateView inflates the layout and binds views. If the id is present, it creates the presenter
 * and adapter, wires the RecyclerView and asks the presenter to load matches; the results come
 * back through showMatches. An empty or missing id finishes the host activity instead.
 */
package com.velvavan.lsj.clubdetail.clubmatch;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.ClubMatch;

import java.util.ArrayList;

public class ClubMatchFragment extends BaseFragment implements ClubMatchView{
  @BindView(R.id.recycler_view) RecyclerView recyclerView;

  private ClubMatchPresenter presenter;
  private ClubMatchAdapter matchAdapter;

  /**
   * Passing the id through arguments rather than a field lets it survive fragment recreation,
   * since onCreateView reads it back from getArguments.
   */
  public static ClubMatchFragment newInstance(String clubId) {

    Bundle args = new Bundle();
    args.putString("clubId", clubId);
    ClubMatchFragment fragment = new ClubMatchFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected void initViews() {

  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_club_match, container, false);
    ButterKnife.bind(this, view);
    Bundle args = getArguments();
    String clubId = args.getString("clubId");
    // For an empty or null id the view is still returned, but the presenter and adapter stay null.
    if (TextUtils.isEmpty(clubId)) {
      getActivity().finish();
    } else {
      // The presenter must exist before loadMatches below. The adapter must be attached before
      // results arrive, because showMatches writes to it.
      setPresenter(new ClubMatchPresenterImpl(this));
      matchAdapter = new ClubMatchAdapter(getContext());
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      recyclerView.setAdapter(matchAdapter);
      presenter.loadMatches(clubId);
    }
    return view;
  }

  public void setPresenter(ClubMatchPresenter presenter) {
    this.presenter = presenter;
  }

  @Override protected void setTitle(String title) {

  }

  @Override
  public void showMatches(ArrayList<ClubMatch> matches) {
    // Replaces all rows through the adapter, so repeated loads never duplicate matches.
    matchAdapter.setMatches(matches);
  }
}
