/*
 * Connects ChallengeDetailFragment's view fields to views in its inflated layout and attaches
 * listeners to the four clickable views, then undoes both on unbind. bind only creates a
 * FragmentUnbinder, whose constructor performs every lookup. The unbinder keeps the fragment and
 * the four clickable views, so unbind can clear the fragment fields, detach each listener and drop
 * its own references. After one bind, unbind may be called only once.
 */
package com.velvavan.lsj.challenge.detail;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class ChallengeDetailFragment$$ViewBinder<T extends ChallengeDetailFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new FragmentUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound fragment plus each view that received a click listener; a null target marks
   * the bindings as already cleared.
   */
  protected static class FragmentUnbinder<T extends ChallengeDetailFragment> implements Unbinder {
    protected T target;

    private View ivActionView;

    private View ivAvatarView;

    private View ivOperateView;

    private View btConfirmView;

    /**
     * Each required lookup throws, naming the quoted field, when source lacks the id or the view
     * has the wrong type. Views with click handlers are fetched as plain View, cast into the
     * fragment field, and also kept here so their listeners can be removed later.
     */
    protected FragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      // The description names both the field and the onClick method because this single view
      // serves both bindings.
      view = finder.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
      target.ivAction = (ImageView) finder.castView(view, R.id.iv_action, "field 'ivAction'");
      ivActionView = view;
      ivActionView.setOnClickListener(new ActionClickListener(this, target));
      view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
      target.ivAvatar = (ImageView) finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
      ivAvatarView = view;
      ivAvatarView.setOnClickListener(new AvatarClickListener(this, target));
      target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
      target.tvAmount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
      target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
      target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
      view = finder.findRequiredView(source, R.id.iv_operate, "field 'ivOperate' and method 'onClick'");
      target.ivOperate = (ImageView) finder.castView(view, R.id.iv_operate, "field 'ivOperate'");
      ivOperateView = view;
      ivOperateView.setOnClickListener(new OperateClickListener(this, target));
      target.ivCute = finder.findRequiredViewAsType(source, R.id.iv_cute, "field 'ivCute'", ImageView.class);
      view = finder.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClick'");
      target.btConfirm = (Button) finder.castView(view, R.id.bt_confirm, "field 'btConfirm'");
      btConfirmView = view;
      btConfirmView.setOnClickListener(new ConfirmClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws instead of silently doing nothing, because the first call
      // nulls target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.ivAction = null;
      target.ivAvatar = null;
      target.tvNickname = null;
      target.tvAmount = null;
      target.tvDesc = null;
      target.swipeLayout = null;
      target.ivOperate = null;
      target.ivCute = null;
      target.btConfirm = null;

      // Listeners are removed through the views kept in this unbinder, because the matching
      // fragment fields were already nulled just above.
      ivActionView.setOnClickListener(null);
      ivActionView = null;
      ivAvatarView.setOnClickListener(null);
      ivAvatarView = null;
      ivOperateView.setOnClickListener(null);
      ivOperateView = null;
      btConfirmView.setOnClickListener(null);
      btConfirmView = null;

      this.target = null;
    }
  }
}
