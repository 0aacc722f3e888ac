/*
 * Hosts the tournament introduction screen in the content container and swaps it for the member
 * list when an event bus signal arrives. The tournament id comes from the "tid" extra. Each
 * fragment placed here gets a new presenter that takes that fragment as its view. Bus registration
 * follows onStart and onStop, so the swap only happens while the activity is started.
 */
package com.velvavan.lsj.matchintroduction;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.matchintroduction.matchmember.MatchMemberFragment;
import com.velvavan.lsj.matchintroduction.matchmember.MatchMemberPresenterImpl;
import com.velvavan.lsj.matchintroduction.matchmember.MatchMemberView;
import com.velvavan.lsj.model2.Coupon;
import com.velvavan.lsj.util.FragmentTransactions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchIntroductionActivity extends BaseActivity {

    private String tournamentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tournamentId = getIntent().getStringExtra("tid");
        // An absent or empty id ends the activity before any fragment is added.
        if (TextUtils.isEmpty(tournamentId)) {
            finish();
            return;
        }
        // After the activity is recreated, the fragment manager returns the restored fragment,
        // which may be either screen. The presenter is set again below for whichever type is
        // found.
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment == null) {
            fragment = MatchIntroductionFragment.newInstance(tournamentId);
            FragmentTransactions.addFragment(getSupportFragmentManager(), fragment, android.R.id.content);
        }

        if (fragment instanceof MatchIntroductionFragment) {
            ((MatchIntroductionFragment) fragment).setPresenter(new MatchIntroductionPresenterImpl((MatchIntroductionView) fragment));
        }

        if (fragment instanceof MatchMemberFragment) {
            ((MatchMemberFragment) fragment).setPresenter(new MatchMemberPresenterImpl((MatchMemberView) fragment));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotoPlayerList(Coupon coupon) {
        // The Coupon payload is not read; the event only triggers a replace with a member fragment
        // for the same tournament.
        MatchMemberFragment fragment = MatchMemberFragment.newInstance(tournamentId);
        fragment.setPresenter(new MatchMemberPresenterImpl(fragment));
        FragmentTransactions.replaceFragment(getSupportFragmentManager(), fragment, android.R.id.content);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
