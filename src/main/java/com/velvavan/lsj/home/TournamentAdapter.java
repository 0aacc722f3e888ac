/*
 * Drives the home list: position 0 is a header with the banner pager, recommended tournaments and
 * filter tabs, and every later position shows one tournament from displayList. setTournaments
 * splits the incoming list into all, signed and no-key lists. applyFilter then copies the list
 * chosen by filterMode into displayList and refreshes the rows. setRecommendTournaments and
 * setPicNews store header data that reaches the header on its next bind. The last header bound is
 * remembered, so onResume and onPause can start and stop its banner auto-scroll.
 */
package com.velvavan.lsj.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.velvavan.lsj.R;
import com.velvavan.lsj.a.PicNewAdapter;
import com.velvavan.lsj.model.PicNew;
import com.velvavan.lsj.model.RecommendTournament;
import com.velvavan.lsj.model.Tournament;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.CommonUtils;
import com.velvavan.lsj.widget.DividerFrameLayout;
import com.velvavan.lsj.widget.pageindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TournamentAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows, and shared with the holders and click listeners, which build adapters
     * and start activities with it.
     */
    Context context;

    private List<PicNew> picNews;
    private List<RecommendTournament> recommendList;

    private ArrayList<Tournament> allList;//全部赛事列表
    private ArrayList<Tournament> noKeyList;//非密钥赛列表
    private ArrayList<Tournament> signedList;//已报名列表
    /**
     * Only this list is indexed by getItemCount and onBindViewHolder; the other three hold the
     * same Tournament objects and feed it through applyFilter.
     */
    private ArrayList<Tournament> displayList;//当前显示列表


    // 1: 非密钥赛, 2: 已报名, 其他: 全部
    int filterMode;

    /**
     * Null until the header has been bound once, which onResume and onPause check.
     */
    private HeaderViewHolder headerHolder;

    /**
     * Every list starts empty, so before any data arrives the adapter reports one row: the header.
     */
    public TournamentAdapter(Context context) {
        this.context = context;
        displayList = new ArrayList<Tournament>();
        recommendList = new ArrayList<RecommendTournament>();
        picNews = new ArrayList<PicNew>();
        signedList = new ArrayList<Tournament>();
        noKeyList = new ArrayList<Tournament>();
        allList = new ArrayList<Tournament>();
    }

    /**
     * Clears and refills displayList from one source list, then refreshes all rows; for example,
     * mode 2 copies signedList, and any mode other than 1 or 2 shows allList.
     */
    final void applyFilter() {
        displayList.clear();
        switch (filterMode) {
            case 1:
                displayList.addAll(noKeyList);
                break;
            case 2:
                displayList.addAll(signedList);
                break;
            default:
                displayList.addAll(allList);
                break;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra row holds the header, so row p shows displayList.get(p - 1), and an empty
        // displayList still yields 1.
        return displayList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout ids double as view types, so onCreateViewHolder can inflate straight from the
        // type.
        return position == 0 ? R.layout.view_home_header : R.layout.item_home;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {

            case R.layout.view_home_header:
                return new HeaderViewHolder(this, LayoutInflater.from(context).inflate(R.layout.view_home_header, parent, false));

            case R.layout.item_home:

            // item_home falls through to default, so any type other than the header gets an item
            // holder.
            default:
                return new ItemViewHolder(this, LayoutInflater.from(context).inflate(R.layout.item_home, parent, false));
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each header bind pushes the current recommend and banner data into the header's own
        // adapters and restarts auto-scroll. The holder is kept for the lifecycle methods.
        if (position == 0) {//头部
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.recommendAdapter.replaceData(recommendList);
            headerViewHolder.bannerAdapter.setData(picNews);
            headerHolder = headerViewHolder;
            headerViewHolder.viewPager.startAutoScroll();
        } else {
            ItemViewHolder h = (ItemViewHolder) holder;
            Tournament tournament = displayList.get(position - 1);
            // The first tournament row never shows a date bar.
            if (position == 1) {
                h.flDateContainer.setVisibility(View.GONE);
            } else if (CommonUtils.isAfterToday(tournament.getTstartTime())) {
                // position is at least 2 here, so position - 2 is the previous tournament.
                boolean isSameday = CommonUtils.isSameDay(displayList.get(position - 2).getTstartTime(), tournament.getTstartTime()); //上一个日期跟这个一样吗。
                boolean isTomorrow = CommonUtils.isTomorrow(tournament.getTstartTime());
                if (isSameday) {
                    h.flDateContainer.setVisibility(View.GONE);
                } else {
                    if (isTomorrow) {
                        h.tvDate.setText(R.string.tomorrow);
                    } else {
                        h.tvDate.setText(CommonUtils.formatDate(new Date(tournament.getTstartTime()), "MM月dd日"));
                    }
                    h.flDateContainer.setVisibility(View.VISIBLE);
                }
            } else {
                // Starts today or earlier never show a date bar.
                h.flDateContainer.setVisibility(View.GONE);
            }
            h.tvGameTitle.setText(tournament.getTname());
            h.ivSign.setVisibility(tournament.isSigned() ? View.VISIBLE : View.GONE);
            // When the operate background is a LevelListDrawable, its level is set to matchStatus,
            // which picks the matching state image; other drawables are left as they are.
            Drawable d = h.tvOperate.getBackground();
            int matchStatus = tournament.getMatchStatus();
            if (d instanceof LevelListDrawable) {
                LevelListDrawable levelListDrawable = (LevelListDrawable) d;
                levelListDrawable.setLevel(matchStatus);
            }
            // Status 4 shows the participant count alone. Otherwise the text is signed/limit, with
            // the wait count in brackets when it is positive; for example, 12 signed, a limit of
            // 16 and 3 waiting give 12/16(3).
            if (matchStatus == 4) {
                h.tvPlayerNum.setText(String.valueOf(tournament.getParticipantNumber()));
            } else if (tournament.getWaitNumber() > 0) {
                h.tvPlayerNum.setText(tournament.getSignNumber() + "/" + tournament.getPlayerLimit() + "(" + tournament.getWaitNumber() + ")");
            } else {
                h.tvPlayerNum.setText(tournament.getSignNumber() + "/" + tournament.getPlayerLimit());
            }
            // Statuses 2 to 5 each set their own text and color; any other value shows the
            // go-to-sign text in white.
            switch (matchStatus) {
                case 2:
                    h.tvOperate.setTextColor(AppUtils.getColor(R.color.soft_black));
                    h.tvOperate.setText(R.string.signed);
                    break;
                case 3:
                    h.tvOperate.setTextColor(AppUtils.getColor(R.color.yellow));
                    h.tvOperate.setText(R.string.confirming);
                    break;
                case 4:
                    h.tvOperate.setTextColor(AppUtils.getColor(R.color.white));
                    h.tvOperate.setText(R.string.ongoing);
                    break;
                case 5:
                    h.tvOperate.setTextColor(AppUtils.getColor(R.color.green));
                    h.tvOperate.setText(R.string.about_to_begin);
                    break;
                default:
                    h.tvOperate.setText(R.string.goto_sign);
                    h.tvOperate.setTextColor(AppUtils.getColor(R.color.white));
                    break;
            }
            // A key takes precedence over club type, and any club type other than college, anchor
            // or other, including null, hides the icon.
            if (tournament.isHasKey()) {
                h.ivType.setVisibility(View.VISIBLE);
                h.ivType.setImageResource(R.drawable.ic_home_key);
            } else if ("college".equals(tournament.getClubType())) {
                h.ivType.setVisibility(View.VISIBLE);
                h.ivType.setImageResource(R.drawable.ic_home_college);
            } else if ("anchor".equals(tournament.getClubType())) {
                h.ivType.setVisibility(View.VISIBLE);
                h.ivType.setImageResource(R.drawable.ic_home_anchor);
            } else if ("other".equals(tournament.getClubType())) {
                h.ivType.setVisibility(View.VISIBLE);
                h.ivType.setImageResource(R.drawable.ic_home_other);
            } else {
                h.ivType.setVisibility(View.GONE);
            }
            long startTime = tournament.getTstartTime();
            Date startDate = new Date(startTime);
            // Today and tomorrow put only the HH:mm time into a template string; other days show
            // MM-dd HH:mm.
            if (DateUtils.isToday(startTime)) {
                h.tvTime.setText(AppUtils.getString(R.string.tournament_start_time_today, CommonUtils.formatDate(startDate, "HH:mm")));
            } else if (CommonUtils.isTomorrow(startTime)) {
                h.tvTime.setText(AppUtils.getString(R.string.tournament_start_time_tomorrow, CommonUtils.formatDate(startDate, "HH:mm")));
            } else {
                h.tvTime.setText(CommonUtils.formatDate(startDate, "MM-dd HH:mm"));
            }
            // A fresh listener is needed on each bind because a recycled holder shows different
            // tournaments over time.
            h.itemView.setOnClickListener(new TournamentClickListener(this, tournament));
            h.tvFund.setText(AppUtils.getString(R.string.bonus_amount, tournament.getTotalBonus()));
        }
    }

    /**
     * allList takes the elements, not the caller's list, so later changes to that list do not
     * reach the adapter. A tournament can land in both signedList and noKeyList, and no-key means
     * no key plus a null or empty club type. applyFilter then reapplies the current filterMode.
     */
    public void setTournaments(List<Tournament> tournaments) {
        allList.clear();
        allList.addAll(tournaments);
        signedList.clear();
        noKeyList.clear();
        for (Tournament tournament : allList) {
            if (tournament.isSigned()) signedList.add(tournament);
            if (!tournament.isHasKey() && TextUtils.isEmpty(tournament.getClubType())) {
                noKeyList.add(tournament);
            }
        }
        applyFilter();
    }

    /**
     * The data is only stored here; the header's recommend adapter receives it when
     * notifyDataSetChanged rebinds position 0.
     */
    public void setRecommendTournaments(List<RecommendTournament> list) {
        recommendList.clear();
        recommendList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * As with the recommend list, the banner adapter receives these items on the next header bind.
     */
    public void setPicNews(List<PicNew> pics) {
        picNews.clear();
        picNews.addAll(pics);
        notifyDataSetChanged();
    }

    /**
     * Only the last bound header resumes; before any header bind this does nothing.
     */
    public void onResume() {
        if (headerHolder != null) headerHolder.viewPager.startAutoScroll();
    }

    public void onPause() {
        if (headerHolder != null) headerHolder.viewPager.stopAutoScroll();
    }

    /**
     * Header row: its constructor binds the views, attaches tab and link listeners, and builds the
     * banner pager and the horizontal recommend list it owns.
     */
    @SuppressWarnings("deprecation")
    public static class HeaderViewHolder extends RecyclerView.ViewHolder{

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
        /**
         * Passed to each listener and to the item decoration so they can reach the adapter.
         */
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

        public HeaderViewHolder(TournamentAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            // Must run before the listener calls below, because those fields are null until bound.
            ButterKnife.bind(this, view);
            flAllMatch.setOnClickListener(new AllMatchTabClickListener(this, adapter));
            flJoinedMatch.setOnClickListener(new MatchJoinedTabClickListener(this, adapter));
            flNoKeyMatch.setOnClickListener(new NoKeyMatchTabClickListener(this, adapter));
            // One listener instance serves all three link frames.
            HeaderLinkClickListener l = new HeaderLinkClickListener(this, adapter);
            flCourse.setOnClickListener(l);
            flClub.setOnClickListener(l);
            flRule.setOnClickListener(l);

            //设置home页面顶部轮播图
            bannerAdapter = new PicNewAdapter(adapter.context);
            viewPager.setAdapter(bannerAdapter);
            // Border mode 1 and interval 3000 are handed straight to the auto-scroll pager;
            // scrolling starts only from onBindViewHolder or onResume.
            viewPager.setSlideBorderMode(1);
            viewPager.setInterval(3000);
            ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
            // Width comes from the system display rather than the parent, so the banner spans the
            // full screen. Height is width / 2.594; for example, 1080 px wide gives 416 px.
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            int width = displayMetrics.widthPixels;
            layoutParams.width = width;
            layoutParams.height = (int) (width / 2.593985080718994);
            viewPager.setLayoutParams(layoutParams);
            // The indicator is attached after the pager has its adapter, so it sees the banner
            // pages.
            pageIndicator.setViewPager(viewPager);

            //设置主页推荐比赛
            recommendMatch.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(adapter.context, android.support.v7.widget.LinearLayoutManager.HORIZONTAL, false));
            recommendAdapter = new RecommendMatchAdapter(adapter.context);
            // Clicks on recommended items go to TournamentItemClickCallback, which is given this
            // holder and the adapter.
            recommendAdapter.setListener(new TournamentItemClickCallback(this, adapter));
            recommendMatch.setAdapter(recommendAdapter);
            recommendMatch.addItemDecoration(new HeaderItemDecoration(this, adapter));
        }
    }

    /**
     * Tournament row whose views onBindViewHolder sets on each bind.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_date)
        TextView tvDate;//日期文本

        @BindView(R.id.fl_date_container)
        DividerFrameLayout flDateContainer;//日期容器

        @BindView(R.id.tv_game_title)
        TextView tvGameTitle;//比赛名称

        @BindView(R.id.tv_player_num)
        TextView tvPlayerNum;//比赛人数

        @BindView(R.id.tv_fund)
        TextView tvFund;//奖金

        @BindView(R.id.iv_sign)
        ImageView ivSign;//是否报名

        @BindView(R.id.tv_time)
        TextView tvTime;//比赛时间

        @BindView(R.id.iv_type)
        ImageView ivType;//比赛类型  密钥或者非密

        @BindView(R.id.tv_operate)
        TextView tvOperate;//操作文本
        final TournamentAdapter adapter;

        ItemViewHolder(TournamentAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // The fields are null until this call fills them from itemView.
            ButterKnife.bind(this, itemView);

        }
    }
}
