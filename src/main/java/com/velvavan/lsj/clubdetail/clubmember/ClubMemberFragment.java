/*
 * Fragment showing a club's members, with support for removing one. onCreate creates the
 * presenter. onCreateView binds views and divider resources, builds the divider paint, wires the
 * adapter and MemberDividerDecoration, installs RemoveConfirmListener and calls loadMembers. The
 * presenter reports back through showMembers, showLoading and hideLoading. presenter and clubId
 * are package-visible so ConfirmClickListener can issue the removal for this club.
 */
package com.velvavan.lsj.clubdetail.clubmember;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.Member;
import com.velvavan.lsj.util.DialogUtil;

import java.util.ArrayList;

public class ClubMemberFragment extends BaseFragment implements ClubMemberView {

  /**
   * Created on the first showLoading and reused afterwards. It is nulled in onDestroyView, so a
   * recreated view builds a fresh dialog.
   */
  private Dialog loadingDialog;

  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  ClubMemberPresenter presenter;
  Paint dividerPaint;

  @BindColor(R.color.divider) int mDividerColor;
  @BindDimen(R.dimen.dimen_dot_5)  int mDividerWidth;
  @BindDimen(R.dimen.dimen_15) int mDividerMargin;

  private ClubMemberAdapter adapter;
  String clubId;

  public static ClubMemberFragment newInstance(String clubId) {

    Bundle args = new Bundle();
    args.putString("clubId", clubId);
    ClubMemberFragment fragment = new ClubMemberFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected void initViews() {

  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_club_member, container, false);
    // Besides the recycler view, this fills mDividerColor, mDividerWidth and mDividerMargin from
    // resources. The paint setup below reads them, so it must come after this call.
    ButterKnife.bind(this, view);
    Bundle args = getArguments();
    // A missing id defaults to the empty string. Unlike the match fragment, an empty id is still
    // passed to loadMembers rather than closing the activity.
    clubId = args.getString("clubId", "");
    dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    dividerPaint.setStrokeWidth(mDividerWidth);
    dividerPaint.setColor(mDividerColor);
    adapter = new ClubMemberAdapter(getContext());
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter);
    // The decoration receives the fragment itself, so it can read fragment state such as the paint
    // built above.
    recyclerView.addItemDecoration(new MemberDividerDecoration(this));
    // Without this listener, tapping a row's remove button does nothing, because
    // RemoveClickListener skips a null listener.
    adapter.setListener(new RemoveConfirmListener(this));
    // presenter must already be set; onCreate sets it, and without it this call throws.
    presenter.loadMembers(clubId);
    return view;
  }

  public void setPresenter(ClubMemberPresenter presenter) {
    this.presenter = presenter;
  }

  @Override protected void setTitle(String title) {

  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setPresenter(new ClubMemberPresenterImpl(this));
  }

  @Override public void showMembers(ArrayList<Member> members) {
    // adapter is only non-null after onCreateView, so results must not arrive before the view
    // exists.
    adapter.setMembers(members);
  }

  @Override public void showLoading() {
    // The dialog is created lazily with the current context, so repeated loads reuse one dialog
    // instead of stacking new ones.
    if (loadingDialog == null) {
      loadingDialog = DialogUtil.createProgressDialog(getContext());
    }
    loadingDialog.show();
  }

  @Override public void hideLoading() {
    // Does nothing if showLoading never ran.
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }

  @Override public void onDestroyView() {
    // Dismissed here so the dialog is not left showing after the fragment's view goes away.
    if (loadingDialog != null) {
      loadingDialog.dismiss();
      loadingDialog = null;
    }
    super.onDestroyView();
  }

}
