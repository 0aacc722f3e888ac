package com.velvavan.lsj.mymatch.matchdetail;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

/**
 * Binds the fragment's views by id and wires three clickable views to the fragment.
 */
public class MatchDetailFragmentBinder<T extends MatchDetailFragment> implements Unbinder {
    private View ivActionView;
    private View tvMenuView;
    private View ivChatView;
    protected T target;

    protected MatchDetailFragmentBinder(final T target, butterknife.a.c_2 finder, Object source) {
        this.target = target;

        target.tvTitle = finder.a(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The looked-up view is kept in ivActionView and also cast into target.ivAction, so both
        // refer to the same view.
        View view = finder.a(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
        target.ivAction = (ImageView) finder.a(view, R.id.iv_action, "field 'ivAction'");
        ivActionView = view;
        // tv_menu, iv_action and iv_chat all forward to target.onClick, which has to tell them
        // apart by the clicked view.
        view.setOnClickListener(new ChatClickListener(this, target));
        target.tvScore = finder.a(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvTotalTime = finder.a(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
        target.tvRound = finder.a(source, R.id.tv_round, "field 'tvRound'", TextView.class);
        target.tvMode = finder.a(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
        target.bothSideHeroContainer = finder.a(source, R.id.both_side_hero_container, "field 'bothSideHeroContainer'", ViewStub.class);
        target.vsHeroPickedContainer = finder.a(source, R.id.hero_picked_container, "field 'vsHeroPickedContainer'", ViewStub.class);
        target.vsPickHeroContainer = finder.a(source, R.id.pick_hero_container, "field 'vsPickHeroContainer'", ViewStub.class);
        target.waitToCommit = finder.a(source, R.id.wait_to_commit, "field 'waitToCommit'", ViewStub.class);
        target.waitRivalToCommit = finder.a(source, R.id.wait_rival_to_commit, "field 'waitRivalToCommit'", ViewStub.class);
        target.submitConflict = finder.a(source, R.id.submit_conflict, "field 'submitConflict'", ViewStub.class);
        view = finder.a(source, R.id.tv_menu, "field 'tvMenu' and method 'onClick'");
        target.tvMenu = (TextView) finder.a(view, R.id.tv_menu, "field 'tvMenu'");
        tvMenuView = view;
        view.setOnClickListener(new MenuClickListener(this, target));
        target.swipeLayout = finder.a(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        // iv_chat is bound only for its click and has no field on the target.
        view = finder.a(source, R.id.iv_chat, "method 'onClick'");
        ivChatView = view;
        view.setOnClickListener(new ChatButtonClickListener(this, target));
    }
}
