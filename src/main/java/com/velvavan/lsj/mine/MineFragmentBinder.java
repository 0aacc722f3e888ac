/*
 * Binds MineFragment's views and click handlers through a ButterKnife Finder, and later undoes
 * that binding. The constructor looks up each required view by id and stores it in the target's
 * fields. For the six clickable views it also keeps the view and attaches a debouncing listener
 * that forwards to MineFragment.onClick. unbind nulls those fields, detaches the listeners and
 * drops the target, and it may run only once.
 */
package com.velvavan.lsj.mine;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;
import com.velvavan.lsj.widget.DividerFrameLayout;

/**
 * The target is held until unbind, and a null target marks the binding as cleared.
 */
public class MineFragmentBinder<T extends MineFragment> implements Unbinder {
  protected T target;

  /**
   * The six raw view fields keep the clickable views so that unbind can detach their listeners
   * after the target's typed fields are nulled.
   */
  private View flUserNoLoginView;

  private View flUserLoginView;

  private View btRmbWithdrawView;

  private View btMmbWithdrawView;

  private View flSignView;

  private View flAlipayView;

  /**
   * Each findRequired lookup throws when its id is missing from source and puts the description
   * string in the message, so the layout must contain every id used here.
   */
  protected MineFragmentBinder(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    // view is reused for each clickable lookup: it is fetched untyped, cast for the field, then
    // kept for listener wiring.
    View view;
    view = finder.findRequiredView(source, R.id.fl_user_no_login, "field 'flUserNoLogin' and method 'onClick'");
    // castView throws if the view found is not the requested type, here a FrameLayout.
    target.flUserNoLogin = (FrameLayout) finder.castView(view, R.id.fl_user_no_login, "field 'flUserNoLogin'");
    flUserNoLoginView = view;
    // Every listener receives this binder and the target, and each is removed again in unbind.
    flUserNoLoginView.setOnClickListener(new NoLoginClickListener(this, target));
    target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvEmail = finder.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvUid = finder.findRequiredViewAsType(source, R.id.tv_uid, "field 'tvUid'", TextView.class);
    view = finder.findRequiredView(source, R.id.fl_user_login, "field 'flUserLogin' and method 'onClick'");
    target.flUserLogin = (RelativeLayout) finder.castView(view, R.id.fl_user_login, "field 'flUserLogin'");
    flUserLoginView = view;
    flUserLoginView.setOnClickListener(new LoginClickListener(this, target));
    target.tvRmbAmount = finder.findRequiredViewAsType(source, R.id.tv_rmb_amount, "field 'tvRmbAmount'", TextView.class);
    view = finder.findRequiredView(source, R.id.bt_rmb_withdraw, "field 'btRmbWithdraw' and method 'onClick'");
    target.btRmbWithdraw = (Button) finder.castView(view, R.id.bt_rmb_withdraw, "field 'btRmbWithdraw'");
    btRmbWithdrawView = view;
    btRmbWithdrawView.setOnClickListener(new RmbWithdrawClickListener(this, target));
    target.tvMmbAmount = finder.findRequiredViewAsType(source, R.id.tv_mmb_amount, "field 'tvMmbAmount'", TextView.class);
    view = finder.findRequiredView(source, R.id.bt_mmb_withdraw, "field 'btMmbWithdraw' and method 'onClick'");
    target.btMmbWithdraw = (Button) finder.castView(view, R.id.bt_mmb_withdraw, "field 'btMmbWithdraw'");
    btMmbWithdrawView = view;
    btMmbWithdrawView.setOnClickListener(new MmbWithdrawClickListener(this, target));
    target.ivModify = finder.findRequiredViewAsType(source, R.id.iv_modify, "field 'ivModify'", ImageView.class);
    target.gameId = finder.findRequiredViewAsType(source, R.id.game_id, "field 'gameId'", DividerFrameLayout.class);
    target.tournamentRecord = finder.findRequiredViewAsType(source, R.id.tournament_record, "field 'tournamentRecord'", DividerFrameLayout.class);
    target.withdrawRecord = finder.findRequiredViewAsType(source, R.id.withdraw_record, "field 'withdrawRecord'", DividerFrameLayout.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAlipay = finder.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    target.ivArrow = finder.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSign = finder.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    target.tvSign = finder.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    view = finder.findRequiredView(source, R.id.fl_sign, "field 'flSign' and method 'onClick'");
    target.flSign = (FrameLayout) finder.castView(view, R.id.fl_sign, "field 'flSign'");
    flSignView = view;
    flSignView.setOnClickListener(new SignClickListener(this, target));
    target.flClub = finder.findRequiredViewAsType(source, R.id.fl_club, "field 'flClub'", DividerFrameLayout.class);
    // fl_alipay gets a click handler but no target field, so flAlipayView is its only reference.
    view = finder.findRequiredView(source, R.id.fl_alipay, "method 'onClick'");
    flAlipayView = view;
    flAlipayView.setOnClickListener(new AlipayClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is read once into a local so the check and the clearing use the same reference.
    T target = this.target;
    // A second unbind throws, so each binding may be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Typed fields are nulled so the fragment holds none of the bound views. fl_alipay has no
    // field to clear.
    target.ivAvatar = null;
    target.flUserNoLogin = null;
    target.tvNickname = null;
    target.tvEmail = null;
    target.tvUid = null;
    target.flUserLogin = null;
    target.tvRmbAmount = null;
    target.btRmbWithdraw = null;
    target.tvMmbAmount = null;
    target.btMmbWithdraw = null;
    target.ivModify = null;
    target.gameId = null;
    target.tournamentRecord = null;
    target.withdrawRecord = null;
    target.tvPhone = null;
    target.tvAlipay = null;
    target.ivArrow = null;
    target.tvTitle = null;
    target.ivSign = null;
    target.tvSign = null;
    target.flSign = null;
    target.flClub = null;

    // Detaching each listener stops the view from referencing it, and so the binder and target,
    // before the view field is dropped.
    flUserNoLoginView.setOnClickListener(null);
    flUserNoLoginView = null;
    flUserLoginView.setOnClickListener(null);
    flUserLoginView = null;
    btRmbWithdrawView.setOnClickListener(null);
    btRmbWithdrawView = null;
    btMmbWithdrawView.setOnClickListener(null);
    btMmbWithdrawView = null;
    flSignView.setOnClickListener(null);
    flSignView = null;
    flAlipayView.setOnClickListener(null);
    flAlipayView = null;

    // The target is cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
