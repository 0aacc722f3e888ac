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

/**
 * Fills each bound view field of the fragment from the inflated layout and wires the action icon
 * click. Binding must finish before any of these fields is read.
 */
public class UserInfoViewUnbinder<T extends UserInfoFragment> implements Unbinder {
  protected T target;

  /**
   * The action icon that received the click listener.
   */
  private View actionView;

  protected UserInfoViewUnbinder(T target, butterknife.a.c_2 finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.a(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The action view is looked up once. It serves both as the field and as the view that gets the
    // listener calling onClick.
    view = finder.a(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
    target.ivAction = (ImageView) finder.a(view, R.id.iv_action, "field 'ivAction'");
    actionView = view;
    view.setOnClickListener(new ActionClickListener(this, target));
    target.tvMenu = finder.a(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    target.ivAvatar = finder.a(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickname = finder.a(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvEmail = finder.a(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.flEmail = finder.a(source, R.id.fl_email, "field 'flEmail'", FrameLayout.class);
    target.tvPhone = finder.a(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvUid = finder.a(source, R.id.tv_uid, "field 'tvUid'", TextView.class);
    target.flUserLogin = finder.a(source, R.id.fl_user_login, "field 'flUserLogin'", RelativeLayout.class);
    target.tvJoined = finder.a(source, R.id.tv_joined, "field 'tvJoined'", TextView.class);
    target.vJoinedSelected = finder.a(source, R.id.v_joined_selected, "field 'vJoinedSelected'");
    target.vJoinedUnselected = finder.a(source, R.id.v_joined_unselected, "field 'vJoinedUnselected'");
    target.flJoined = finder.a(source, R.id.fl_joined, "field 'flJoined'", FrameLayout.class);
    target.tvCreated = finder.a(source, R.id.tv_created, "field 'tvCreated'", TextView.class);
    target.vCreatedSelected = finder.a(source, R.id.v_created_selected, "field 'vCreatedSelected'");
    target.vCreatedUnselected = finder.a(source, R.id.v_created_unselected, "field 'vCreatedUnselected'");
    target.flCreated = finder.a(source, R.id.fl_created, "field 'flCreated'", FrameLayout.class);
    target.clubContainer = finder.a(source, R.id.club_container, "field 'clubContainer'", LinearLayout.class);
    target.flClub = finder.a(source, R.id.fl_club, "field 'flClub'", DividerFrameLayout.class);
    // Resolved against the whole layout. onCreateView looks up tv_key inside tournamentRecord
    // separately, so the two may refer to different views.
    target.tvKey = finder.a(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    target.tournamentRecord = finder.a(source, R.id.tournament_record, "field 'tournamentRecord'", DividerFrameLayout.class);
  }
}
