package com.velvavan.lsj.home;

import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.velvavan.lsj.R;
import com.velvavan.lsj.a.PicNewAdapter;
import com.velvavan.lsj.widget.pageindicator.CirclePageIndicator;

/**
 * Header row holder. It binds views, wires tab and link clicks, and sets up the auto-scrolling
 * banner and the horizontal recommended list.
 */
@SuppressWarnings("deprecation")
public class TournamentAdapter$HeaderViewHolder extends RecyclerView.ViewHolder{
        
        @BindView(R.id.tv_no_key_match)
        TextView tvNoKeyMatch;
        
        @BindView(R.id.v_no_key_match_selected)
        View vNoKeyMatchSelected;
        
        @BindView(R.id.v_no_key_match_unselected)
        View vNoKeyMatchUnselected;
        
        @BindView(R.id.fl_no_key_match)
        FrameLayout flNoKeyMatch;
        
        @BindView(R.id.view_pager)
        AutoScrollViewPager viewPager;
        
        @BindView(R.id.page_indicator)
        CirclePageIndicator pageIndicator;
        
        @BindView(R.id.fl_course)
        FrameLayout flCourse;
        
        @BindView(R.id.fl_club)
        FrameLayout flClub;
        
        @BindView(R.id.fl_rule)
        FrameLayout flRule;
        
        @BindView(R.id.recommend_match)
        RecyclerView recommendMatch;
        
        @BindView(R.id.tv_allMatch)
        TextView tvAllMatch;
        
        @BindView(R.id.v_allMatch_selected)
        View vAllMatchSelected;
        
        @BindView(R.id.v_allMatch_unselected)
        View vAllMatchUnselected;
        
        @BindView(R.id.tv_matchJoined)
        TextView tvMatchJoined;
        
        @BindView(R.id.v_matchJoined_selected)
        View vMatchJoinedSelected;
        
        @BindView(R.id.v_matchJoined_unselected)
        View vMatchJoinedUnselected;
        
        @BindView(R.id.fl_all_match)
        FrameLayout flAllMatch;
        
        @BindView(R.id.fl_joined_match)
        FrameLayout flJoinedMatch;
        final TournamentAdapter adapter;
        PicNewAdapter bannerAdapter;
        RecommendMatchAdapter recommendAdapter;

        @BindColor(R.color.yellow)
        int mYellowColor;//黄色

        @BindColor(R.color.grey)
        int mGreyColor;//灰色

        @BindDimen(R.dimen.dimen_5)
        int mRecommendMarginLeft;//推荐赛距离左右的屏幕边距

        @BindDimen(R.dimen.dimen_10)
        int mRecommendMarginTop;//推荐赛距离顶部的边距

        /**
         * ButterKnife.bind must run before any listener or adapter setup, because the bound fields
         * are null until then.
         */
        public TournamentAdapter$HeaderViewHolder(TournamentAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            ButterKnife.bind(this, view);
            flAllMatch.setOnClickListener(new AllMatchTabClickListener(this, adapter));
            flJoinedMatch.setOnClickListener(new MatchJoinedTabClickListener(this, adapter));
            flNoKeyMatch.setOnClickListener(new NoKeyMatchTabClickListener(this, adapter));
            // One listener is shared by the course, club and rule links, so it has to tell them
            // apart by view.
            HeaderLinkClickListener l = new HeaderLinkClickListener(this, adapter);
            flCourse.setOnClickListener(l);
            flClub.setOnClickListener(l);
            flRule.setOnClickListener(l);
            
            //设置home页面顶部轮播图
            bannerAdapter = new PicNewAdapter(adapter.context);
            viewPager.setAdapter(bannerAdapter);
            viewPager.setSlideBorderMode(1);
            // Auto-scroll interval in milliseconds: 3000 is 3 seconds per page.
            viewPager.setInterval(3000);
            ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
            // Uses the system display width, so the banner spans the full screen whatever the
            // parent's padding.
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            int width = displayMetrics.widthPixels;
            layoutParams.width = width;
            // Height follows width at a fixed ratio. For example, 1080 px wide gives 1080 / 2.594
            // ≈ 416.35, cast down to 416 px.
            layoutParams.height = (int) (width / 2.593985080718994);
            viewPager.setLayoutParams(layoutParams);
            // The indicator is attached after the pager has its adapter so it can read the page
            // count.
            pageIndicator.setViewPager(viewPager);
            
            //设置主页推荐比赛
            recommendMatch.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(adapter.context, android.support.v7.widget.LinearLayoutManager.HORIZONTAL, false));
            // Created once per holder. onBindViewHolder only replaces its data.
            recommendAdapter = new RecommendMatchAdapter(adapter.context);
            recommendAdapter.setListener(new TournamentItemClickCallback(this, adapter));
            recommendMatch.setAdapter(recommendAdapter);
            recommendMatch.addItemDecoration(new HeaderItemDecoration(this, adapter));
        }
    }
