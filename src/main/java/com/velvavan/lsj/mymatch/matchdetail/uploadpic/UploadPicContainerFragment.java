/*
 * Shows the upload-picture screen for one match as a tab pager with one page per player. When its
 * view is created, it reads the match id and requests the match info. The request runs on an IO
 * thread, and the result is delivered on the main thread to MatchDetailSubscriber. bindTabs turns
 * a MatchDetail into two UploadPicFragment pages, one for player A and one for player B. Each page
 * gets its own ImageUploadPresenter as its activity-result listener. A progress dialog is created
 * lazily, reused, and released when the view is destroyed.
 */
package com.velvavan.lsj.mymatch.matchdetail.uploadpic;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.R;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.MatchApi;
import com.velvavan.lsj.model.MatchDetail;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class UploadPicContainerFragment extends BaseFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_action)
    ImageView ivAction;
    /**
     * It comes from the fragment arguments and is also passed to both pages.
     */
    private String matchId;
    /**
     * The dialog is created on first show and cleared in onDestroyView, so a recreated view builds
     * a fresh one.
     */
    private Dialog progressDialog;

    /**
     * The id is stored in arguments, so it survives the fragment being recreated by the system.
     */
    public static UploadPicContainerFragment newInstance(String matchId) {
        Bundle args = new Bundle();
        args.putString("matchId", matchId);
        UploadPicContainerFragment fragment = new UploadPicContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        ivAction.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upload_pic_container, container, false);
        // Binding must come before initViews, which reads the bound ivAction.
        ButterKnife.bind(this, view);
        initViews();
        // The empty default turns a missing argument into "", which the check below treats as
        // invalid.
        matchId = getArguments().getString("matchId", "");
        if (TextUtils.isEmpty(matchId)) {
            getActivity().finish();
        } else {
            // The first subscribeOn moves the request to an IO thread. The second makes the
            // doOnSubscribe action above it run on the main thread. observeOn delivers results to
            // the subscriber on the main thread.
            ApiClient.getRetrofit().create(MatchApi.class).getMatchInfo(matchId, Integer.MIN_VALUE)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .doOnSubscribe(new RefreshAction(UploadPicContainerFragment.this))
                    .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new MatchDetailSubscriber(UploadPicContainerFragment.this));
        }
        return view;
    }

    /**
     * This does nothing if the dialog was never shown.
     */
    final void dismissLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * It needs an attached fragment, because getContext() supplies the dialog's context on first
     * use.
     */
    final void showLoading() {
        if (progressDialog == null) {
            progressDialog = DialogUtil.createProgressDialog(getContext());
        }
        progressDialog.show();
    }

    @Override
    public void onDestroyView() {
        // The dialog is cleared here so a later showLoading builds one tied to the current view.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroyView();
    }

    /**
     * Both players' pages get the same screenshot JSON; the isPlayerA flag picks which side's
     * paths each page reads. The isMyself flag is true only on the page whose player uid equals
     * the current user's. getPlayerA and getPlayerB must be non-null, and LSJApplication.getUid()
     * must be non-null because .equals is called on it.
     */
    void bindTabs(MatchDetail matchDetail) {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        String picString = new Gson().toJson(matchDetail.getPrintScreens());
        UploadPicFragment fragmentA = UploadPicFragment.newInstance(picString, LSJApplication.getUid()
                .equals(matchDetail.getPlayerA().getUid()), true, matchId);
        // Each page gets its own handler, bound to that page, for its activity results.
        fragmentA.setActivityResultListener(new ImageUploadPresenter(fragmentA));
        UploadPicFragment fragmentB = UploadPicFragment.newInstance(picString, LSJApplication.getUid()
                .equals(matchDetail.getPlayerB().getUid()), false, matchId);
        fragmentB.setActivityResultListener(new ImageUploadPresenter(fragmentB));
        fragments.add(fragmentA);
        fragments.add(fragmentB);
        // Titles follow the order of the pages: A first, then B.
        titles.add(matchDetail.getPlayerA().getUname());
        titles.add(matchDetail.getPlayerB().getUname());
        UploadPicPagerAdapter adapter = new UploadPicPagerAdapter(UploadPicContainerFragment.this,
                getChildFragmentManager(), fragments, titles);
        // Two tabs are added first; setupWithViewPager then rebuilds the tab list from the
        // adapter.
        tabs.addTab(tabs.newTab());
        tabs.addTab(tabs.newTab());
        viewPager.setAdapter(adapter);
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    protected void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * iv_action navigates back, and tv_menu calls AppUtils.openQqChat with the current context.
     */
    @OnClick({R.id.iv_action, R.id.tv_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_action:
                navigateBack();
                break;
            case R.id.tv_menu:
                AppUtils.openQqChat(getContext());
                break;
            default:
                break;
        }
    }

}
