/*
 * Shows a fixed page explaining club points, levels and funds. After binding, it reveals the back
 * action icon, sets the title and fills two text views with string resources run through
 * CommonUtils.parseColorTags using the yellow color. Tapping the icon calls navigateBack.
 */
package com.velvavan.lsj.clubdetail.clubrule;

import android.os.Bundle;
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
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.CommonUtils;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ClubRuleFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ClubRuleFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_action)
    ImageView ivAction;

    @BindView(R.id.tv_score_source)
    TextView tvScoreSource;

    @BindView(R.id.tv_rule_exchange)
    TextView tvRuleExchange;

    /**
     * Views are bound before initViews and setTitle run, because both write to bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_club_rule, container, false);
        ButterKnife.bind(this, view);

        initViews();

        setTitle("积分、等级、经费");

        // Both texts go through the same parser with the same color, so any change to the markup
        // format affects both.
        tvScoreSource.setText(CommonUtils.parseColorTags(AppUtils.getString(R.string.club_score_source), AppUtils.getColor(R.color.yellow)));
        tvRuleExchange.setText(CommonUtils.parseColorTags(AppUtils.getString(R.string.club_score_formula_detail), AppUtils.getColor(R.color.yellow)));

        return view;
    }

    @Override
    protected void setTitle(String text) {
        tvTitle.setText(text);
    }

    @Override
    protected void initViews() {
        // The action icon is hidden unless shown here, and it serves as this page's only way back.
        ivAction.setVisibility(View.VISIBLE);
    }

    /**
     * No arguments are passed, so the fragment needs no saved state to rebuild itself.
     */
    public static ClubRuleFragment newInstance() {
        return new ClubRuleFragment();
    }

    @OnClick(R.id.iv_action)
    public void onClick() {
        navigateBack();
    }


}
