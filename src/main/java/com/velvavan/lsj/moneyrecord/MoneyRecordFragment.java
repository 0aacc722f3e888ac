/*
 * Builds the fund-change screen: a title bar with an action button, and two tabs for withdrawal
 * records and top-up records, each backed by its own nested fragment in a pager. onCreateView
 * binds the views first, because setTitle and initViews write to the bound title and action
 * fields. The pager adapter uses the child fragment manager, so the nested pages belong to this
 * fragment. Clicking the action button calls navigateBack.
 */
package com.velvavan.lsj.moneyrecord;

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
import com.velvavan.lsj.mine.withdraw.WithdrawFragment;
import com.velvavan.lsj.mine.withdraw.WithdrawPresenterImpl;
import com.velvavan.lsj.moneyrecord.charge.ChargeRecordFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 资金变动 Fragment
 */
public class MoneyRecordFragment extends BaseFragment {

    @BindView(R.id.tabs)
    TabLayout tabs; // 标签栏

    @BindView(R.id.view_pager)
    ViewPager viewPager; // 页面容器

    @BindView(R.id.tv_title)
    TextView tvTitle; // 标题

    @BindView(R.id.iv_action)
    ImageView ivAction; // 功能按钮

    public static MoneyRecordFragment newInstance() {
        return new MoneyRecordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_money_record, container, false);
        ButterKnife.bind(this, root);
        setTitle("资金变动"); // 设置标题
        initViews();

        // 添加标签
        tabs.addTab(tabs.newTab());
        // These two blank tabs do not last: setupWithViewPager below removes them and builds one
        // tab per adapter page, labelled with getPageTitle.
        tabs.addTab(tabs.newTab());

        // 添加页面
        List<Fragment> nestedFragments = new ArrayList<>();
        // Page order must match the titles list below: index 0 pairs with 提现记录 and index 1 with
        // 充值记录.
        // The withdraw page loads through its presenter in onCreateView, so it needs one set here.
        WithdrawFragment withdrawFragment = WithdrawFragment.newInstance();
        withdrawFragment.setPresenter(new WithdrawPresenterImpl(withdrawFragment));
        nestedFragments.add(withdrawFragment);
        nestedFragments.add(ChargeRecordFragment.newInstance());

        // 添加标签名称
        List<String> titles = new ArrayList<>();
        titles.add("提现记录");
        titles.add("充值记录");

        // getChildFragmentManager ties the nested pages to this fragment's lifecycle rather than
        // the activity's.
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), nestedFragments, titles));
        tabs.setupWithViewPager(viewPager);
        return root;
    }

    @Override
    protected void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    protected void initViews() {
        ivAction.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_action)
    public void onClick() {
        navigateBack();
    }

    /**
     * 标签页面适配器
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        /**
         * Parallel lists: position n shows fragments[n] under titles[n].
         */
        private List<Fragment> fragments = null;
        private List<String> titles = null;

        /**
         * 创建标签页面
         *
         * @param fm 碎片管理器
         * @param fragments 显示的碎片列表
         * @param titles 显示的标题列表
         */
        public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // A null fragment list counts as zero pages rather than throwing.
            return fragments != null ? fragments.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // With titles null, every tab gets an empty label. A titles list shorter than the
            // fragment list throws IndexOutOfBoundsException for the extra positions.
            return titles != null ? titles.get(position) : "";
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the manager holds no fragment for the
            // position yet, so after a restore the re-attached fragments are shown instead of
            // these list entries.
            return fragments.get(position);
        }
    }
}
