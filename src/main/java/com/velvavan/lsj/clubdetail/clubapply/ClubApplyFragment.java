/*
 * Screen that shows one club's applicants. newInstance stores the club id in the arguments, and
 * onCreateView reads it back. onCreateView then builds a ClubApplyRemote as controller, attaches
 * the adapter and row spacing, wires row actions to the controller and starts loading. The remote
 * calls back through the ClubApplyView methods to show or hide a progress dialog and to hand over
 * members, which go straight into the adapter.
 */
package com.velvavan.lsj.clubdetail.clubapply;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.ApplyMember;
import com.velvavan.lsj.util.DialogUtil;

import java.util.ArrayList;

public class ClubApplyFragment extends BaseFragment implements ClubApplyView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Filled at bind time from a dimension resource, in pixels. MemberItemDecoration reads it as
     * the gap below each row.
     */
    @BindDimen(R.dimen.dimen_10)
    int mItemMargin;
    private ClubApplyAdapter adapter;
    private Dialog loadingDialog;
    ClubApplyController controller;

    public static ClubApplyFragment newInstance(String clubId) {
        Bundle args = new Bundle();
        args.putString("clubId", clubId);
        ClubApplyFragment fragment = new ClubApplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_club_apply, container, false);
        ButterKnife.bind(this, view);
        String clubId = getArguments().getString("clubId", "");
        // A missing or empty club id closes the host activity and skips all setup, so the
        // controller and adapter stay null for this view.
        if (TextUtils.isEmpty(clubId)) {
            getActivity().finish();
        } else {
            // The controller must be set before loadMembers runs, and the adapter must be attached
            // before any reply can reach showMembers.
            setController(new ClubApplyRemote(this));
            adapter = new ClubApplyAdapter(getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            MemberItemDecoration itemDecoration = new MemberItemDecoration(this);
            recyclerView.addItemDecoration(itemDecoration);
            adapter.setListener(new ApplyActionBridge(this, clubId));
            controller.loadMembers(clubId);
        }
        return view;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setTitle(String title) {

    }

    @Override
    public void showLoading() {
        // The dialog is created once, on first use, and reused for every later loading phase.
        if (loadingDialog == null) {
            loadingDialog = DialogUtil.createProgressDialog(getContext());
        }
        loadingDialog.show();
    }

    public void setController(ClubApplyController controller) {
        this.controller = controller;
    }

    @Override
    public void showMembers(ArrayList<ApplyMember> members, boolean canHandle) {
        adapter.updateMembers(members, canHandle);
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        // Dismisses the dialog only if one was ever created, and does so before the view is
        // destroyed.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroyView();
    }
}
