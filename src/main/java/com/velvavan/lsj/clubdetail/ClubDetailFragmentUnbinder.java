/*
 * Binds ClubDetailFragment's view fields from the source view, wires click listeners on the four
 * clickable views and reads two dimension values; unbind clears all of it again. Each lookup uses
 * findRequiredView or findRequiredViewAsType, which throws when a view is missing or has the wrong
 * type, so the layout and the field types must agree. The clickable views are also kept in fields
 * here so unbind can remove their listeners after the fragment's fields are nulled.
 */
package com.velvavan.lsj.clubdetail;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;
import com.velvavan.lsj.widget.DividerFrameLayout;

public class ClubDetailFragmentUnbinder<T extends ClubDetailFragment> implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null marks the binder as already
   * unbound.
   */
  protected T target;

  /**
   * The clickable views are held here as well as on the fragment because iv_chat has no fragment
   * field, and unbind needs all four to clear their listeners.
   */
  private View ivActionView;

  private View btClubView;

  private View ivEditView;

  private View ivChatView;

  protected ClubDetailFragmentUnbinder(final T target, butterknife.internal.Finder finder, Object source, Resources res) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A view that both fills a field and receives clicks is found once as a plain View and then
    // cast, so the same instance gets the listener.
    view = finder.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
    target.ivAction = (ImageView) finder.castView(view, R.id.iv_action, "field 'ivAction'");
    ivActionView = view;
    ivActionView.setOnClickListener(new IvActionClickListener(this, target));
    target.tvClubName = finder.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
    target.ivClubType = finder.findRequiredViewAsType(source, R.id.iv_club_type, "field 'ivClubType'", ImageView.class);
    view = finder.findRequiredView(source, R.id.bt_club, "field 'btClub' and method 'onClick'");
    target.btClub = (TextView) finder.castView(view, R.id.bt_club, "field 'btClub'");
    btClubView = view;
    btClubView.setOnClickListener(new BtClubClickListener(this, target));
    target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.ivClubAvatar = finder.findRequiredViewAsType(source, R.id.iv_club_avatar, "field 'ivClubAvatar'", ImageView.class);
    target.tvClubDescription = finder.findRequiredViewAsType(source, R.id.tv_club_description, "field 'tvClubDescription'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onClick'");
    target.ivEdit = (ImageView) finder.castView(view, R.id.iv_edit, "field 'ivEdit'");
    ivEditView = view;
    ivEditView.setOnClickListener(new IvEditClickListener(this, target));
    target.flClubInfo = finder.findRequiredViewAsType(source, R.id.fl_club_info, "field 'flClubInfo'", DividerFrameLayout.class);
    target.ivUserAvatar = finder.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvUserScore = finder.findRequiredViewAsType(source, R.id.tv_user_score, "field 'tvUserScore'", TextView.class);
    target.tvBuy = finder.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.flUserInfo = finder.findRequiredViewAsType(source, R.id.fl_user_info, "field 'flUserInfo'", DividerFrameLayout.class);
    // iv_chat is looked up only for its click listener; no field on the fragment receives it.
    ivChatView = finder.findRequiredView(source, R.id.iv_chat, "method 'onClick'");
    ivChatView.setOnClickListener(new IvChatClickListener(this, target));
    // Both values are converted to whole pixels from the dimension resources, matching the
    // @BindDimen declarations on the fragment.
    target.mAvatarSize = res.getDimensionPixelSize(R.dimen.dimen_60);
    target.mAvatarRadius = res.getDimensionPixelSize(R.dimen.dimen_5);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTitle = null;
    target.ivAction = null;
    target.tvClubName = null;
    target.ivClubType = null;
    target.btClub = null;
    target.tabs = null;
    target.viewPager = null;
    target.ivClubAvatar = null;
    target.tvClubDescription = null;
    target.ivEdit = null;
    target.flClubInfo = null;
    target.ivUserAvatar = null;
    target.tvNickname = null;
    target.tvUserScore = null;
    target.tvBuy = null;
    target.flUserInfo = null;
    // Removing the listeners stops the clicked views from referring to them, and those listeners
    // hold this binder and the fragment.
    ivActionView.setOnClickListener(null);
    ivActionView = null;
    btClubView.setOnClickListener(null);
    btClubView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    ivChatView.setOnClickListener(null);
    ivChatView = null;
    this.target = null;
  }
}
