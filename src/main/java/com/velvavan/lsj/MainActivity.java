/*
 * Main screen: a bottom tab bar over four fragments that share fl_container and are switched by
 * hiding and showing, never by replacing. onCreate reuses fragments found by their class-name tags
 * or adds new ones, gives each a new presenter, builds the tabs and shows the tab named by the
 * "tab_index" extra. A local receiver for "login_state_change" lives from onCreate to onDestroy.
 * Two back presses within two seconds send the user to the home screen.
 */
package com.velvavan.lsj;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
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
    /**
     * Tags are class names, so fragments the FragmentManager keeps across recreation are found
     * again instead of being added twice.
     */
    private final String tagHome = HomeFragment.class.getName();
    final private String tagClub = ClubFragment.class.getName();
    final private String tagMyMatch = MyMatchFragment.class.getName();
    final private String tagMine = MineFragment.class.getName();
    @BindView(R.id.bottom_tab_layout)
    BottomTabLayout bottomTabLayout;

    /**
     * When pendingTabSelect is true, the next onResume reselects pendingTabPosition and clears the
     * flag.
     */
    boolean pendingTabSelect = false;
    int pendingTabPosition = 0;
    private long lastBackPressTime = 0;
    Runnable pendingRunnable;

    private BroadcastReceiver loginStateReceiver;

    // Shows the fragment of the tab at position and hides the other three.
    void updateTabFragments(int position) {
        Fragment home = getSupportFragmentManager().findFragmentByTag(tagHome);
        Fragment club = getSupportFragmentManager().findFragmentByTag(tagClub);
        Fragment myMatch = getSupportFragmentManager().findFragmentByTag(tagMyMatch);
        Fragment mine = getSupportFragmentManager().findFragmentByTag(tagMine);
        Fragment shown;
        // Positions other than 1, 2 and 3, such as 0 or 7, fall back to home.
        switch (position) {
            case 1:
                shown = club;
                break;
            case 2:
                shown = myMatch;
                break;
            case 3:
                shown = mine;
                break;
            default:
                shown = home;
                break;
        }
        // commitAllowingStateLoss lets this run even after the activity state is saved; all four
        // fragments must already exist, which onCreate ensures.
        getSupportFragmentManager().beginTransaction().hide(home)
                .hide(club)
                .hide(myMatch)
                .hide(mine)
                .show(shown)
                .commitAllowingStateLoss();
    }

    // Lets the tab listener switch the shown fragment
    static void showTab(MainActivity activity, int position) {
        activity.updateTabFragments(position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        FragmentManager fm = getSupportFragmentManager();
        HomeFragment homeFragment = (HomeFragment) fm.findFragmentByTag(tagHome);
        if (homeFragment == null) {
            homeFragment = HomeFragment.newInstance();
            fm.beginTransaction().add(R.id.fl_container, homeFragment, tagHome).commit();
        }
        // Set whether the fragment was found or just created, so a restored fragment gets a
        // presenter too.
        homeFragment.setPresenter(new HomeLoaderImpl(homeFragment));
        ClubFragment clubFragment = (ClubFragment) fm.findFragmentByTag(tagClub);
        if (clubFragment == null) {
            clubFragment = ClubFragment.newInstance();
            fm.beginTransaction().add(R.id.fl_container, clubFragment, tagClub).commit();
        }
        clubFragment.setPresenter(new ClubPresenterImpl(clubFragment));
        MyMatchFragment myMatchFragment = (MyMatchFragment) fm.findFragmentByTag(tagMyMatch);
        if (myMatchFragment == null) {
            myMatchFragment = MyMatchFragment.newInstance();
            fm.beginTransaction().add(R.id.fl_container, myMatchFragment, tagMyMatch).commit();
        }
        myMatchFragment.setPresenter(new MyMatchPresenterImpl(myMatchFragment));
        MineFragment mineFragment = (MineFragment) fm.findFragmentByTag(tagMine);
        if (mineFragment == null) {
            mineFragment = MineFragment.newInstance();
            fm.beginTransaction().add(R.id.fl_container, mineFragment, tagMine).commit();
        }
        mineFragment.setPresenter(new MineUserPresenter(mineFragment));

        // The first matching state wins, so the selected entry must come before WILD_CARD, which
        // matches every state.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_selected},
                        StateSet.WILD_CARD,
                },
                new int[]{
                        AppUtils.getColor(R.color.tab_text_selected),
                        AppUtils.getColor(R.color.tab_text_normal)
                }
        );

        // Tab order must match updateTabFragments: 0 home, 1 club, 2 my match, 3 mine.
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
        // "tab_index" (MyFriendFragment passes 3) picks the tab shown first; home by default.
        pendingTabPosition = getIntent().getIntExtra("tab_index", 0);
        bottomTabLayout.setSelectedItemPosition(pendingTabPosition);
        // Commits the default layout with home shown; this transaction and the adds above are only
        // queued at this point.
        getSupportFragmentManager().beginTransaction().show(homeFragment)
                .hide(clubFragment)
                .hide(myMatchFragment)
                .hide(mineFragment)
                .commit();
        if (pendingTabPosition != 0) {
            // Runs the queued adds and the default show/hide now, so updateTabFragments finds all
            // four fragments by tag and its own show/hide lands after the default one. Example:
            // tab_index 3 shows home, then at once hides it and shows mine.
            fm.executePendingTransactions();
            updateTabFragments(pendingTabPosition);
        }

        pendingRunnable = new AliasRunnable(this);
        loginStateReceiver = new LoginReceiver(this);
        // Paired with the unregister in onDestroy so the manager stops holding this activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(loginStateReceiver, new IntentFilter("login_state_change"));
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginStateReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a press counts, so holding back does not exit; lastBackPressTime
        // starts at 0, so the first press always shows the toast.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            long currentTime = System.currentTimeMillis();
            // Example: a press at 1000 ms shows the toast, another at 2500 ms (1500 later) goes
            // home, and one at 3500 ms (2500 after the stored 1000) shows the toast again.
            if (currentTime - lastBackPressTime > 2000L) {
                AppUtils.showToast(getString(R.string.exit_app_str));
                lastBackPressTime = System.currentTimeMillis();
                return true;
            } else {
                // Launching the home screen moves the app to the background without finishing this
                // activity.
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
        // Cleared before use so later resumes keep whatever tab the user picked.
        if (pendingTabSelect) {
            pendingTabSelect = false;
            bottomTabLayout.setSelectedItemPosition(pendingTabPosition);
        }
    }
}
