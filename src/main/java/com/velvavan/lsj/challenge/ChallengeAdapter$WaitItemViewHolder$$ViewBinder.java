/*
 * ButterKnife binder for the waiting challenge row holder. The unbinder's constructor assigns six
 * views found by id in source to the holder, and unbind resets them to null so the holder no
 * longer references the row's views.
 */
package com.velvavan.lsj.challenge;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class ChallengeAdapter$WaitItemViewHolder$$ViewBinder<T extends ChallengeAdapter.WaitItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new WaitItemViewHolderUnbinder<>(target, finder, source);
  }

  protected static class WaitItemViewHolderUnbinder<T extends ChallengeAdapter.WaitItemViewHolder> implements Unbinder {
    protected T target;

    protected WaitItemViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails with the quoted field name if the id is missing or its view
      // type differs.
      target.ivAvatarA = finder.findRequiredViewAsType(source, R.id.iv_avatar_a, "field 'ivAvatarA'", ImageView.class);
      target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
      target.tvAmount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
      target.tvOperate = finder.findRequiredViewAsType(source, R.id.tv_operate, "field 'tvOperate'", TextView.class);
      target.ivArrow = finder.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
      // ivArrow and ivFight are both bound here; the adapter toggles which one of the two is
      // visible.
      target.ivFight = finder.findRequiredViewAsType(source, R.id.iv_fight, "field 'ivFight'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against unbinding twice, since the final statement clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivAvatarA = null;
      target.tvNickname = null;
      target.tvAmount = null;
      target.tvOperate = null;
      target.ivArrow = null;
      target.ivFight = null;

      this.target = null;
    }
  }
}
