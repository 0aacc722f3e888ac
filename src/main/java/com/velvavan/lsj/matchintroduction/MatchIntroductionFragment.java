/*
 * Shows a tournament's introduction as four tabbed pages (info, rules, a web page from the
 * counterpart table URL, and chat) under a title bar. It also drives an operate button whose look
 * and text follow a status code from the presenter. Views are bound in onCreateView, and clicks on
 * the button, the menu text and the action icon reach onClick. onClick passes the two operate
 * controls to presenter.operate. The presenter must be set through setPresenter before
 * onViewCreated, which loads the first status; later reloads come from the login broadcast
 * receiver and from Feedback bus events, both registered in onCreateView and released in
 * onDestroyView.
 */
package com.velvavan.lsj.matchintroduction;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.Logger;
import com.velvavan.lsj.R;
import com.velvavan.lsj.dialog.InputTournamentKeyDialog;
import com.velvavan.lsj.leancloud.ChatFragment;
import com.velvavan.lsj.matchintroduction.matchinfo.MatchInfoFragment;
import com.velvavan.lsj.matchintroduction.matchrule.MatchRuleFragment;
import com.velvavan.lsj.model2.Feedback;
import com.velvavan.lsj.model2.Tag;
import com.velvavan.lsj.mymatch.matchdetail.MatchDetailActivity;
import com.velvavan.lsj.userlogin.UserLoginActivity;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.webview.WebFragment;
import com.velvavan.lsj.widget.DividerFrameLayout;
import com.velvavan.lsj.widget.EnableViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchIntroductionFragment extends BaseFragment implements MatchIntroductionView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_action)
    ImageView ivAction;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.bt_operate)
    Button btOperate;
    @BindView(R.id.fl_operate)
    DividerFrameLayout flOperate;
    @BindView(R.id.view_pager)
    EnableViewPager viewPager;

    /**
     * Key entry dialog, built on the first showPickerDialog and reused after that;
     * ConfirmDialogListener reads its key.
     */
    InputTournamentKeyDialog dialog;
    /**
     * Filled from the "tid" argument in onCreate and read by the receiver, the child pages and
     * every presenter call.
     */
    String tournamentId = "";
    /**
     * Set by the host activity; onViewCreated and the listeners call it without a null check, so
     * it must be set before the view is created.
     */
    MatchIntroductionPresenter presenter;

    /**
     * Built on the first showLoading and reused; onDestroyView nulls it, so the next view lifetime
     * gets a dialog for the current context.
     */
    private ProgressDialog progressDialog = null;
    private BroadcastReceiver loginReceiver;
    /**
     * Child pages in tab order. Positions 0 and 1 keep the operate bar, and position 2 (the web
     * page) locks swiping in InfoPageChangeListener.
     */
    private List<Fragment> fragments = null;

    /**
     * The id travels in the arguments bundle, so it is still there when the system recreates the
     * fragment.
     */
    public static MatchIntroductionFragment newInstance(String tid) {
        Bundle args = new Bundle();
        args.putString("tid", tid);
        MatchIntroductionFragment fragment = new MatchIntroductionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Needs the arguments set by newInstance; a bundle without "tid" gives an empty id.
        tournamentId = bundle.getString("tid", "");
        // finish() does not stop this method, which returns normally after the call.
        if (TextUtils.isEmpty(tournamentId)) {
            getActivity().finish();
        }
    }

    @Override
    protected void initViews() {
        // Runs from onCreateView after binding, so ivAction is already set here.
        ivAction.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.log("lazy_load" + "\t" + this.getClass().getSimpleName() + "\t " + "on create view");
        View view = inflater.inflate(R.layout.fragment_match_introduction, container, false);
        // Assigns the @BindView fields and the @OnClick listeners; none of the view fields below
        // may be touched before this call.
        ButterKnife.bind(this, view);

        // setupWithViewPager later rebuilds the tabs from the adapter and takes their text from
        // getPageTitle.
        tabs.addTab(tabs.newTab());
        tabs.addTab(tabs.newTab());
        tabs.addTab(tabs.newTab());
        tabs.addTab(tabs.newTab());

        loginReceiver = new LoginStateReceiver(this);
        // Any login_state_change broadcast reloads the button status; the receiver is unregistered
        // in onDestroyView().
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(loginReceiver, new IntentFilter("login_state_change"));
        // This order fixes the tab positions and must match the titles list, because the adapter
        // indexes both by position.
        fragments = new ArrayList<>();
        Fragment fragment = MatchInfoFragment.newInstance(tournamentId);
        fragments.add(fragment);
        fragment = MatchRuleFragment.newInstance(tournamentId);
        fragments.add(fragment);
        // The page URL is the host string followed by the counterpart table path formatted with
        // the tournament id.
        fragment = WebFragment.newInstance(AppUtils.getString(R.string.host) + AppUtils.getString(R.string.counterpart_table_url, tournamentId), true);
        fragments.add(fragment);
        fragment = ChatFragment.newInstance(tournamentId, "tid");
        fragments.add(fragment);

        List<String> titles = new ArrayList<>();
        titles.add(AppUtils.getString(R.string.match_info));
        titles.add(AppUtils.getString(R.string.match_rule));
        titles.add(AppUtils.getString(R.string.match_counterpart));
        titles.add(AppUtils.getString(R.string.chat_room));

        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        TabPagerAdapter adapter = new TabPagerAdapter(this, getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // With four pages, a limit of 3 keeps every page alive, since from any position the other
        // three are within range.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new InfoPageChangeListener(this));

        // setButtonStatus changes this background's level, which takes effect only if the drawable
        // is a LevelListDrawable.
        tvMenu.setBackgroundResource(R.drawable.bg_match_operate);

        tvMenu.setVisibility(View.VISIBLE);

        initViews();
        // Runs after setAdapter so the tabs can take their titles from the adapter.
        tabs.setupWithViewPager(viewPager);

        setTitle(AppUtils.getString(R.string.match_info));
        // Paired with the unregister in onDestroyView(); Feedback and Tag events reach this fragment only
        // while it is registered.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * One dialog serves the whole view lifetime, so calling this twice shows the same instance.
     */
    @Override
    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
        }
        progressDialog.show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads the first button status as soon as the view exists; with no presenter set, this
        // throws NullPointerException.
        presenter.loadStatus(tournamentId);
    }

    public void setPresenter(MatchIntroductionPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Applies a status code to both the operate button and the menu text: the code becomes each
     * background's level and selects the label and text colour. For example, 4 sets level 4,
     * yellow text and goto_confirm on both. Codes outside 0–9 still set the level but leave text
     * and colour unchanged.
     */
    @Override
    public void setButtonStatus(int buttonStatus) {
        Drawable button = btOperate.getBackground();
        // Only a LevelListDrawable changes with setLevel here; any other background keeps its
        // look.
        if (button instanceof LevelListDrawable) {
            button.setLevel(buttonStatus);
        }

        Drawable textView = tvMenu.getBackground();
        if (textView instanceof LevelListDrawable) {
            textView.setLevel(buttonStatus);
        }

        switch (buttonStatus) {
            case 0:
                btOperate.setText(R.string.goto_sign);
                btOperate.setTextColor(AppUtils.getColor(R.color.white));

                tvMenu.setText(R.string.goto_sign);
                tvMenu.setTextColor(AppUtils.getColor(R.color.white));
                break;
            case 1:
                btOperate.setText(R.string.goto_sign_to_wait);
                btOperate.setTextColor(AppUtils.getColor(R.color.white));

                tvMenu.setText(R.string.goto_sign_to_wait);
                tvMenu.setTextColor(AppUtils.getColor(R.color.white));
                break;
            case 2:
                btOperate.setTextColor(AppUtils.getColor(R.color.soft_black));
                btOperate.setText(R.string.signed);
                tvMenu.setTextColor(AppUtils.getColor(R.color.soft_black));
                tvMenu.setText(R.string.signed);
                break;
            case 3:
                btOperate.setTextColor(AppUtils.getColor(R.color.yellow));
                btOperate.setText(R.string.confirming);
                tvMenu.setTextColor(AppUtils.getColor(R.color.yellow));
                tvMenu.setText(R.string.confirming);
                break;
            case 4:
                btOperate.setTextColor(AppUtils.getColor(R.color.yellow));
                btOperate.setText(R.string.goto_confirm);
                tvMenu.setTextColor(AppUtils.getColor(R.color.yellow));
                tvMenu.setText(R.string.goto_confirm);
                break;
            case 5:
                btOperate.setTextColor(AppUtils.getColor(R.color.yellow));
                btOperate.setText(R.string.confirmed);
                tvMenu.setTextColor(AppUtils.getColor(R.color.yellow));
                tvMenu.setText(R.string.confirmed);
                break;
            case 6:
                btOperate.setTextColor(AppUtils.getColor(R.color.green));
                btOperate.setText(R.string.about_to_begin);
                tvMenu.setTextColor(AppUtils.getColor(R.color.green));
                tvMenu.setText(R.string.about_to_begin);
                break;
            case 7:
                btOperate.setTextColor(AppUtils.getColor(R.color.white));
                btOperate.setText(R.string.ongoing);
                tvMenu.setTextColor(AppUtils.getColor(R.color.white));
                tvMenu.setText(R.string.ongoing);
                break;
            case 8:
                btOperate.setTextColor(AppUtils.getColor(R.color.white));
                btOperate.setText(R.string.goto_match);
                tvMenu.setTextColor(AppUtils.getColor(R.color.white));
                tvMenu.setText(R.string.goto_match);
                break;
            case 9:
                btOperate.setTextColor(AppUtils.getColor(R.color.white));
                btOperate.setText(R.string.match_finish);
                tvMenu.setTextColor(AppUtils.getColor(R.color.white));
                tvMenu.setText(R.string.match_finish);
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * The fee is shown as a decimal string inside the message. Confirming calls presenter.signUp
     * with an empty key through SignUpDialogListener, and cancelling only closes the dialog.
     */
    @Override
    public void showFeeDialog(int fee) {
        new AlertDialog.Builder(getContext())
                .setMessage((AppUtils.getString(R.string.sign_up_need_additional_fee, String.valueOf(fee))))
                .setPositiveButton(R.string.confirm, new SignUpDialogListener(this))
                .setNegativeButton(R.string.cancel, new CancelDialogListener(this))
                .create().show();
    }

    @Override
    protected void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void showPickerDialog() {
        // The dialog and its confirm listener are created once; every later call shows the same
        // instance again.
        if (dialog == null) {
            dialog = new InputTournamentKeyDialog(getContext());
            dialog.setClickListener(new ConfirmDialogListener(this));
        }
        dialog.show();
    }

    @Override
    public void gotoMatchDetail(String mid) {
        Intent intent = new Intent(getContext(), MatchDetailActivity.class);
        intent.putExtra("matchId", mid);
        startActivity(intent);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.log("lazy_load" + "\t" + this.getClass().getSimpleName() + "\t " + "set user visible hint" + "\t" + isVisibleToUser);
    }

    @Override
    public String getTournamentId() {
        // The presenter reads the id through this method when building its API calls.
        return tournamentId;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void gotoLogin() {
        Intent intent = new Intent(getContext(), UserLoginActivity.class);
        // Opens the login screen with request code 1001.
        startActivityForResult(intent, 1001);
    }

    @Override
    public void dismissPicker() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Undoes the registrations made in onCreateView, namely the bus subscription and the login
     * receiver, and drops the progress dialog so it does not outlive the view.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(loginReceiver);
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroyView();
    }

    @OnClick({R.id.bt_operate, R.id.tv_menu, R.id.iv_action})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_operate:
            case R.id.tv_menu:
                presenter.operate();
                break;
            case R.id.iv_action:
                navigateBack();
                break;
            default:
                break;
        }
    }

    /**
     * Any Feedback event reloads the status; its contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshButtonStatus(Feedback feedback) {
        presenter.loadStatus(tournamentId);
    }

    /**
     * The Tag's value replaces the title text set in onCreateView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetTitle(Tag tag) {
        setTitle(tag.value);
    }
}
