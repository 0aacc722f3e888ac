/*
 * Shows the club screen: a title, four tabs each paging a ClubListFragment for one club type, and
 * a create-club button that opens CreateClubActivity. Each time the fragment resumes it asks its
 * presenter to load club info. The presenter reports back through ClubView, either enabling the
 * button or giving the reason creation is refused. The presenter comes through setPresenter, not
 * through newInstance.
 */
package com.velvavan.lsj.club;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.R;
import com.velvavan.lsj.club.clublist.ClubListFragment;
import com.velvavan.lsj.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ClubFragment extends BaseFragment implements ClubView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_menu)
    TextView tvMenu;

    private ClubPresenter presenter;

    public static ClubFragment newInstance() {
        return new ClubFragment();
    }

    @Override
    protected void initViews() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_club, container, false);
        // Fills the @BindView fields from root, so every later use of tvTitle, tabs, viewPager or
        // tvMenu depends on this running first.
        ButterKnife.bind(this, root);
        setTitle(AppUtils.getString(R.string.xiehui));

        // 添加标签
        tabs.addTab(tabs.newTab());
        tabs.addTab(tabs.newTab());
        tabs.addTab(tabs.newTab());
        tabs.addTab(tabs.newTab());

        List<Fragment> fragmentList = new ArrayList<>();
        // Each page receives the enum name through toString, such as "ALL", not the lowercase
        // value that getValue returns.
        fragmentList.add(ClubListFragment.newInstance(ClubType.ALL.toString()));
        fragmentList.add(ClubListFragment.newInstance(ClubType.ANCHOR.toString()));
        fragmentList.add(ClubListFragment.newInstance(ClubType.COLLEGE.toString()));
        fragmentList.add(ClubListFragment.newInstance(ClubType.OTHER.toString()));
        // Titles must stay in the same order as fragmentList, because the adapter pairs the two
        // lists by index.
        List<String> titles = new ArrayList<>();
        titles.add(AppUtils.getString(R.string.all_club));
        titles.add(AppUtils.getString(R.string.anchor_club));
        titles.add(AppUtils.getString(R.string.college_club));
        titles.add(AppUtils.getString(R.string.other_club));

        viewPager.setAdapter(new ClubPagerAdapter(this, getChildFragmentManager(), fragmentList, titles));
        // With four pages the limit is 3, so once built, every page stays created even when it is
        // off screen.
        viewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        tabs.setupWithViewPager(viewPager);

        // 创建俱乐部按钮
        tvMenu.setVisibility(View.VISIBLE);
        tvMenu.setBackgroundResource(R.drawable.bg_button);
        tvMenu.setTextColor(AppUtils.getColor(R.color.white));
        tvMenu.setText(R.string.create_club);
        // The button starts enabled; setCreateEnabled can turn it off once club info arrives.
        tvMenu.setEnabled(true);
        tvMenu.setOnClickListener(new CreateClubClickListener(this));

        return root;
    }

    /**
     * This must be called before onResume(), which dereferences presenter.
     */
    public void setPresenter(ClubPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void setCreateEnabled(boolean enabled) {
        tvMenu.setEnabled(enabled);
    }

    /**
     * An empty reason shows nothing, because showToast skips empty text.
     */
    @Override
    public void showCreateNotAllowedReason(String reason) {
        AppUtils.showToast(reason);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from CreateClubActivity checks again whether
        // creation is allowed.
        presenter.loadClubs();
    }

}
