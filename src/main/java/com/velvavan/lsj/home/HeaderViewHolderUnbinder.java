/*
 * Fills the header view holder's view fields by looking up each id in the source through the
 * Butter Knife finder, and resolves two colors and two pixel sizes from the given resources and
 * theme. The header binder creates it and returns it as the Unbinder. A later unbind call nulls
 * every view field and drops the target, so the holder no longer points at the inflated views. The
 * color and size ints stay on the holder, since they hold no view references.
 */
package com.velvavan.lsj.home;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.velvavan.lsj.R;
import com.velvavan.lsj.widget.pageindicator.CirclePageIndicator;

@SuppressWarnings("deprecation")
public class HeaderViewHolderUnbinder<T extends TournamentAdapter.HeaderViewHolder> implements Unbinder {
        protected T target;

        /**
         * All lookups run at construction, so the holder's fields are usable as soon as the binder
         * returns. Each required lookup throws if the id is absent from the source, and the quoted
         * string names the field in that error.
         */
        protected HeaderViewHolderUnbinder(T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
            this.target = target;

            // findRequiredViewAsType also casts to the given class, so a layout that puts a
            // different widget type under this id fails here rather than at first use.
            target.tvNoKeyMatch = finder.findRequiredViewAsType(source, R.id.tv_no_key_match, "field 'tvNoKeyMatch'", TextView.class);
            // Plain findRequiredView is used where the field type is View, so no cast is needed.
            target.vNoKeyMatchSelected = finder.findRequiredView(source, R.id.v_no_key_match_selected, "field 'vNoKeyMatchSelected'");
            target.vNoKeyMatchUnselected = finder.findRequiredView(source, R.id.v_no_key_match_unselected, "field 'vNoKeyMatchUnselected'");
            target.flNoKeyMatch = finder.findRequiredViewAsType(source, R.id.fl_no_key_match, "field 'flNoKeyMatch'", FrameLayout.class);
            target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", AutoScrollViewPager.class);
            target.pageIndicator = finder.findRequiredViewAsType(source, R.id.page_indicator, "field 'pageIndicator'", CirclePageIndicator.class);
            target.flCourse = finder.findRequiredViewAsType(source, R.id.fl_course, "field 'flCourse'", FrameLayout.class);
            target.flClub = finder.findRequiredViewAsType(source, R.id.fl_club, "field 'flClub'", FrameLayout.class);
            target.flRule = finder.findRequiredViewAsType(source, R.id.fl_rule, "field 'flRule'", FrameLayout.class);
            target.recommendMatch = finder.findRequiredViewAsType(source, R.id.recommend_match, "field 'recommendMatch'", RecyclerView.class);
            target.tvAllMatch = finder.findRequiredViewAsType(source, R.id.tv_allMatch, "field 'tvAllMatch'", TextView.class);
            target.vAllMatchSelected = finder.findRequiredView(source, R.id.v_allMatch_selected, "field 'vAllMatchSelected'");
            target.vAllMatchUnselected = finder.findRequiredView(source, R.id.v_allMatch_unselected, "field 'vAllMatchUnselected'");
            target.tvMatchJoined = finder.findRequiredViewAsType(source, R.id.tv_matchJoined, "field 'tvMatchJoined'", TextView.class);
            target.vMatchJoinedSelected = finder.findRequiredView(source, R.id.v_matchJoined_selected, "field 'vMatchJoinedSelected'");
            target.vMatchJoinedUnselected = finder.findRequiredView(source, R.id.v_matchJoined_unselected, "field 'vMatchJoinedUnselected'");
            target.flAllMatch = finder.findRequiredViewAsType(source, R.id.fl_all_match, "field 'flAllMatch'", FrameLayout.class);
            target.flJoinedMatch = finder.findRequiredViewAsType(source, R.id.fl_joined_match, "field 'flJoinedMatch'", FrameLayout.class);
            // Colors resolve against the given theme and are copied into the holder as plain ints.
            target.mYellowColor = Utils.getColor(res, theme, R.color.yellow);
            target.mGreyColor = Utils.getColor(res, theme, R.color.grey);
            // getDimensionPixelSize converts the dimension for the current density and rounds it
            // to whole pixels.
            target.mRecommendMarginLeft = res.getDimensionPixelSize(R.dimen.dimen_5);
            target.mRecommendMarginTop = res.getDimensionPixelSize(R.dimen.dimen_10);
        }

        @Override
        public void unbind() {
            target.tvNoKeyMatch = null;
            target.vNoKeyMatchSelected = null;
            target.vNoKeyMatchUnselected = null;
            target.flNoKeyMatch = null;
            target.viewPager = null;
            target.pageIndicator = null;
            target.flCourse = null;
            target.flClub = null;
            target.flRule = null;
            target.recommendMatch = null;
            target.tvAllMatch = null;
            target.vAllMatchSelected = null;
            target.vAllMatchUnselected = null;
            target.tvMatchJoined = null;
            target.vMatchJoinedSelected = null;
            target.vMatchJoinedUnselected = null;
            target.flAllMatch = null;
            target.flJoinedMatch = null;

            // The target is dropped last, after its fields, so this object keeps no path to the
            // holder.
            this.target = null;
        }

    }
