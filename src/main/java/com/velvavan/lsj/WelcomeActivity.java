/*
 * Full-screen welcome pager. onCreate builds four center-cropped images that fill the page and
 * collects them in pages. It then sets a WelcomePagerAdapter on the pager and links the circle
 * indicator to it. Only the last image is clickable, through WelcomeNextListener.
 */
package com.velvavan.lsj;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.widget.pageindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    CirclePageIndicator indicator;

    List<View> pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set on the decor view before the layout is inflated, hiding the status bar and letting
        // the layout extend beneath it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        // pages is filled before the adapter is created at the end of onCreate.
        pages = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            ImageView image = new ImageView(this);
            image.setLayoutParams(new ViewGroup
                    .LayoutParams(ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            switch (i) {
                case 0:
                    image.setImageResource(R.drawable.ic_welcome_0);
                    break;
                case 1:
                    image.setImageResource(R.drawable.ic_welcome_1);
                    break;
                case 2:
                    image.setImageResource(R.drawable.ic_welcome_2);
                    break;
                case 3:
                    image.setImageResource(R.drawable.ic_welcome_3);
                    // Index 3 is the last page, so only it gets a click listener.
                    image.setOnClickListener(new WelcomeNextListener(this));

            }
            pages.add(image);
        }
        WelcomePagerAdapter adapter = new WelcomePagerAdapter(this);
        viewPager.setAdapter(adapter);
        // The indicator is linked only after the pager has its adapter.
        indicator.setViewPager(viewPager);
        indicator.setStrokeColor(AppUtils.getColor(R.color.light_soft_grey));
    }
}
