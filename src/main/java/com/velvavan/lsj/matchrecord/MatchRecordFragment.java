/*
 * Shows a user's match records as two swipeable pages, a tournament page and a challenge page,
 * each built for the uid in the fragment's arguments. newInstance stores the uid. onCreateView
 * binds the views, builds both child fragments, hands them to a FragmentPagerAdapter on the child
 * fragment manager and then ties the tabs to the pager. onAttachFragment gives every tournament
 * page its presenter, including pages the child manager restores itself, and a click on the back
 * icon calls navigateBack.
 */
package com.velvavan.lsj.matchrecord;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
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
import com.velvavan.lsj.mine.challengerecord.ChallengeRecordFragment;
import com.velvavan.lsj.mine.tournamentrecord.TournamentRecordFragment;
import com.velvavan.lsj.mine.tournamentrecord.TournamentRecordPresenter;

import java.util.ArrayList;
import java.util.List;

public class MatchRecordFragment extends BaseFragment {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_action)
    ImageView ivAction;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;

    /**
     * The uid travels in the arguments Bundle rather than in a field, so it survives when the
     * framework recreates the fragment through the empty constructor.
     */
    public static MatchRecordFragment newInstance(String uid) {
        Bundle args = new Bundle();
        args.putString("uid", uid);
        MatchRecordFragment fragment = new MatchRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public MatchRecordFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =
                inflater.inflate(R.layout.fragment_match_record, container, false);
        ButterKnife.bind(this, view);

        setTitle("比赛记录");
        showActionBar();

        tabs.addTab(tabs.newTab());
        tabs.addTab(tabs.newTab());

        // Falls back to an empty uid when the argument is absent, and both child pages receive
        // that value as is.
        String uid = getArguments().getString("uid", "");

        List<Fragment> fragmentList = new ArrayList<>();
        // The tournament page loads in its onCreateView, so it needs its presenter before then;
        // the challenge page sets its own.
        TournamentRecordFragment tournamentRecordFragment = TournamentRecordFragment.newInstance(uid);
        tournamentRecordFragment.setPresenter(new TournamentRecordPresenter(tournamentRecordFragment));
        fragmentList.add(tournamentRecordFragment);

        fragmentList.add(ChallengeRecordFragment.newInstance(uid));

        // Titles are positional: index 0 labels the tournament page and index 1 the challenge
        // page, matching the order of fragmentList.
        List<String> titles = new ArrayList<>();
        titles.add("锦标赛");
        titles.add("擂台赛");

        MatchRecordPagerAdapter pagerAdapter =
                new MatchRecordPagerAdapter(getChildFragmentManager(), fragmentList,
                        titles);
        viewPager.setAdapter(pagerAdapter);

        // setupWithViewPager rebuilds the tab list with one tab per adapter page, titled by
        // getPageTitle, and keeps tab selection and page swipes in step.
        tabs.setupWithViewPager(viewPager);

        return view;
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // A tournament page restored by the child fragment manager also needs its presenter
        // before its onCreateView runs.
        if (childFragment instanceof TournamentRecordFragment) {
            TournamentRecordFragment tournamentRecordFragment = (TournamentRecordFragment) childFragment;
            tournamentRecordFragment.setPresenter(new TournamentRecordPresenter(tournamentRecordFragment));
        }
    }

    @Override
    protected void setTitle(String strTitle) {
        tvTitle.setText(strTitle);
    }

    protected void showActionBar() {
        ivAction.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_action)
    public void onClick() {
        navigateBack();
    }

    /**
     * Serves a fixed list of prebuilt pages. FragmentPagerAdapter keeps each page it has created
     * in the child fragment manager, under a tag built from its position.
     */
    class MatchRecordPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments = null;
        private List<String> titles = null;

        public MatchRecordPagerAdapter(FragmentManager fm, List<Fragment> fragments,
                                       List<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (titles != null) {
                // titles needs at least as many entries as fragments, or a position past its end
                // throws IndexOutOfBoundsException.
                return titles.get(position);
            }
            return "";
        }

        /**
         * This is called only when the child manager holds no page for this position yet; after a
         * restore, the restored page is reused and the instance from this list is ignored.
         */
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments != null ? fragments.size() : 0;
        }
    }
}
