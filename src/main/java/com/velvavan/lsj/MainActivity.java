package com.velvavan.lsj;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.b.af;
import android.support.v4.b.t;
import android.util.StateSet;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.club.ClubFragment;
import com.velvavan.lsj.club.ClubPresenterImpl;
import com.velvavan.lsj.home.HomeFragment;
import com.velvavan.lsj.home.HomeLoaderImpl;
import com.velvavan.lsj.mine.MineFragment;
import com.velvavan.lsj.mine.MineUserPresenter;
import com.velvavan.lsj.mymatch.MyMatchFragment;
import com.velvavan.lsj.mymatch.MyMatchPresenterImpl;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.widget.BottomTabLayout;

public class MainActivity extends BaseActivity {
    private final String tagHome = "";
    final private String tagClub = "";
    final private String tagMyMatch = "";
    final private String tagMine = "";
    @BindView
    BottomTabLayout bottomTabLayout;

    boolean pendingTabSelect = false;
    int pendingTabPosition = 0;
    private long lastBackPressTime = 0;
    Runnable pendingRunnable;

    private BroadcastReceiver loginStateReceiver;

    private void updateTabFragments(int position) {
        t home;
        t club;
        t myMatch;
        t mine;
        switch (position) {
            case 1:
                home = f().a(tagHome);
                club = f().a(tagClub);
                myMatch = f().a(tagMyMatch);
                mine = f().a(tagMine);
                break;
            case 2:
                home = f().a(tagHome);
                club = f().a(tagClub);
                myMatch = f().a(tagMyMatch);
                mine = f().a(tagMine);
                break;
            case 3:
                home = f().a(tagHome);
                club = f().a(tagClub);
                myMatch = f().a(tagMyMatch);
                mine = f().a(tagMine);
                break;
            default:
                home = f().a(tagHome);
                club = f().a(tagClub);
                myMatch = f().a(tagMyMatch);
                mine = f().a(tagMine);
                break;
        }
        f().a().c(home)
                .b(club)
                .b(myMatch)
                .b(mine)
                .b();
    }

    // Lets the tab listener switch the shown fragment
    static void showTab(MainActivity activity, int position) {
        activity.updateTabFragments(position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.a(this);

        af fm = f();
        HomeFragment homeFragment = (HomeFragment) fm.a(tagHome);
        if (homeFragment == null) {
            homeFragment = HomeFragment.newInstance();
            fm.a().a(R.id.fl_container, homeFragment, tagHome).a();
        }
        homeFragment.setPresenter(new HomeLoaderImpl(homeFragment));
        ClubFragment clubFragment = (ClubFragment) fm.a(tagClub);
        if (clubFragment == null) {
            clubFragment = ClubFragment.newInstance();
            fm.a().a(R.id.fl_container, clubFragment, tagClub).a();
        }
        clubFragment.setPresenter(new ClubPresenterImpl(clubFragment));
        MyMatchFragment myMatchFragment = (MyMatchFragment) fm.a(tagMyMatch);
        if (myMatchFragment == null) {
            myMatchFragment = MyMatchFragment.newInstance();
            fm.a().a(R.id.fl_container, myMatchFragment, tagMyMatch).a();
        }
        myMatchFragment.setPresenter(new MyMatchPresenterImpl(myMatchFragment));
        MineFragment mineFragment = (MineFragment) fm.a(tagMine);
        if (mineFragment == null) {
            mineFragment = MineFragment.newInstance();
            fm.a().a(R.id.fl_container, mineFragment, tagMine).a();
        }
        mineFragment.setPresenter(new MineUserPresenter(mineFragment));

        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_selected},
                        StateSet.WILD_CARD,
                },
                new int[]{
                        Color.parseColor(""),
                        Color.parseColor("")
                }
        );

        bottomTabLayout
                .addTab(getString(R.string.jinbiao),
                        AppUtils.getDrawable(R.drawable.icon_home),
                        colorStateList
                )
                .addTab(getString(R.string.xiehui),
                        AppUtils.getDrawable(R.drawable.icon_xiehui),
                        colorStateList
                )
                .addTab(getString(R.string.wodebisai),
                        AppUtils.getDrawable(R.drawable.icon_wodebisai),
                        colorStateList
                )
                .addTab(getString(R.string.mine),
                        AppUtils.getDrawable(R.drawable.icon_wode),
                        colorStateList
                );

        bottomTabLayout.setOnTabSelectedListener(new MainTabSelectListener(this));
        bottomTabLayout.setSelectedItemPosition(0);
        f().a().c(homeFragment)
                .b(clubFragment)
                .b(myMatchFragment)
                .b(mineFragment)
                .a();

        pendingRunnable = new AliasRunnable(this);
        loginStateReceiver = new LoginReceiver(this);
        android.support.v4.c.n.a(this).a(loginStateReceiver, new IntentFilter("login_state_change"));
    }

    @Override
    protected void onDestroy() {
        android.support.v4.c.n.a(this).a(loginStateReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastBackPressTime > 2000L) {
                AppUtils.showToast(getString(R.string.exit_app_str));
                lastBackPressTime = System.currentTimeMillis();
                return true;
            } else {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pendingTabSelect) {
            pendingTabSelect = false;
            bottomTabLayout.setSelectedItemPosition(pendingTabPosition);
        }
    }
}
