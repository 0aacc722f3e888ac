/*
 * ButterKnife binder for the ongoing challenge row holder. bind hands off to an unbinder that
 * fills the holder's avatar, champion, nickname, amount and operate views by id at construction
 * and sets them back to null in unbind.
 */
package com.velvavan.lsj.challenge;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class ChallengeAdapter$OngoingItemViewHolder$$ViewBinder<T extends ChallengeAdapter.OngoingItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new OngoingItemViewHolderUnbinder<>(target, finder, source);
  }

  protected static class OngoingItemViewHolderUnbinder<T extends ChallengeAdapter.OngoingItemViewHolder> implements Unbinder {
    protected T target;

    protected OngoingItemViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails with its quoted field description if the row layout lacks the id or
      // holds a view of another type.
      target.ivAvatarA = finder.findRequiredViewAsType(source, R.id.iv_avatar_a, "field 'ivAvatarA'", ImageView.class);
      target.ivChampionA = finder.findRequiredViewAsType(source, R.id.iv_champion_a, "field 'ivChampionA'", ImageView.class);
      target.tvNicknameA = finder.findRequiredViewAsType(source, R.id.tv_nickname_a, "field 'tvNicknameA'", TextView.class);
      target.ivAvatarB = finder.findRequiredViewAsType(source, R.id.iv_avatar_b, "field 'ivAvatarB'", ImageView.class);
      target.tvNicknameB = finder.findRequiredViewAsType(source, R.id.tv_nickname_b, "field 'tvNicknameB'", TextView.class);
      target.tvAmount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
      target.tvOperate = finder.findRequiredViewAsType(source, R.id.tv_operate, "field 'tvOperate'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind may run once per unbinder; the target reference cleared at the end turns a repeat
      // call into this exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivAvatarA = null;
      target.ivChampionA = null;
      target.tvNicknameA = null;
      target.ivAvatarB = null;
      target.tvNicknameB = null;
      target.tvAmount = null;
      target.tvOperate = null;

      this.target = null;
    }
  }
}
