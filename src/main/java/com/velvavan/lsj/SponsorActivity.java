/*
 * Shows the sponsorship screen with the want_sponsor title and a visible action image whose clicks
 * go to SponsorBackListener; ButterKnife.bind runs after setContentView so the bound views exist.
 */
package com.velvavan.lsj;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SponsorActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_action)
    ImageView ivAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsor);
        ButterKnife.bind(this);
        ivAction.setVisibility(View.VISIBLE);
        ivAction.setOnClickListener(new SponsorBackListener(this));
        tvTitle.setText(R.string.want_sponsor);
    }

}
