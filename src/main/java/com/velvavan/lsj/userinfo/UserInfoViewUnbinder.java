/*
 * Binds UserInfoFragment's annotated fields to views in a given source and later undoes that. The
 * constructor looks up each required view through the ButterKnife finder, writes it into the
 * fragment's package-visible fields and wires the action icon's click to the fragment's onClick.
 * unbind nulls those fields, removes that click listener and clears target, so an instance can be
 * unbound only once.
 */
package com.velvavan.lsj.userinfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;
import com.velvavan.lsj.widget.DividerFrameLayout;

public class UserInfoViewUnbinder<T extends UserInfoFragment> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null here as a second call.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener set on the action icon.
   */
  private View actionView;

  protected UserInfoViewUnbinder(T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    View view;
    // Each description string names the field in the error the finder raises when a required view
    // is absent or of the wrong type.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looked up untyped first so the same view can be cast for the field and also given the click
    // listener.
    view = finder.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
    target.ivAction = (ImageView) finder.castView(view, R.id.iv_action, "field 'ivAction'");
    actionView = view;
    // The listener holds this unbinder and the target and routes clicks to target.onClick.
    view.setOnClickListener(new ActionClickListener(this, target));
    target.tvMenu = finder.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvEmail = finder.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.flEmail = finder.findRequiredViewAsType(source, R.id.fl_email, "field 'flEmail'", FrameLayout.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvUid = finder.findRequiredViewAsType(source, R.id.tv_uid, "field 'tvUid'", TextView.class);
    target.flUserLogin = finder.findRequiredViewAsType(source, R.id.fl_user_login, "field 'flUserLogin'", RelativeLayout.class);
    target.tvJoined = finder.findRequiredViewAsType(source, R.id.tv_joined, "field 'tvJoined'", TextView.class);
    // Fields declared as plain View use findRequiredView with no cast.
    target.vJoinedSelected = finder.findRequiredView(source, R.id.v_joined_selected, "field 'vJoinedSelected'");
    target.vJoinedUnselected = finder.findRequiredView(source, R.id.v_joined_unselected, "field 'vJoinedUnselected'");
    target.flJoined = finder.findRequiredViewAsType(source, R.id.fl_joined, "field 'flJoined'", FrameLayout.class);
    target.tvCreated = finder.findRequiredViewAsType(source, R.id.tv_created, "field 'tvCreated'", TextView.class);
    target.vCreatedSelected = finder.findRequiredView(source, R.id.v_created_selected, "field 'vCreatedSelected'");
    target.vCreatedUnselected = finder.findRequiredView(source, R.id.v_created_unselected, "field 'vCreatedUnselected'");
    target.flCreated = finder.findRequiredViewAsType(source, R.id.fl_created, "field 'flCreated'", FrameLayout.class);
    target.clubContainer = finder.findRequiredViewAsType(source, R.id.club_container, "field 'clubContainer'", LinearLayout.class);
    target.flClub = finder.findRequiredViewAsType(source, R.id.fl_club, "field 'flClub'", DividerFrameLayout.class);
    target.tvKey = finder.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    target.tournamentRecord = finder.findRequiredViewAsType(source, R.id.tournament_record, "field 'tournamentRecord'", DividerFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivAction = null;
    target.tvMenu = null;
    target.ivAvatar = null;
    target.tvNickname = null;
    target.tvEmail = null;
    target.flEmail = null;
    target.tvPhone = null;
    target.tvUid = null;
    target.flUserLogin = null;
    target.tvJoined = null;
    target.vJoinedSelected = null;
    target.vJoinedUnselected = null;
    target.flJoined = null;
    target.tvCreated = null;
    target.vCreatedSelected = null;
    target.vCreatedUnselected = null;
    target.flCreated = null;
    target.clubContainer = null;
    target.flClub = null;
    target.tvKey = null;
    target.tournamentRecord = null;

    // Removing the listener drops the view's references to this unbinder and the fragment.
    actionView.setOnClickListener(null);
    actionView = null;

    // Marks the bindings as cleared for the check at the top of unbind.
    this.target = null;
  }
}
