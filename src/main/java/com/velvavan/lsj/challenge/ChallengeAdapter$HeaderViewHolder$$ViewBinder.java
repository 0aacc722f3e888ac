/*
 * ButterKnife binder for the challenge list header holder. bind creates an unbinder whose
 * constructor looks up each required view in source by resource id and stores it in the holder's
 * matching field. unbind later sets those same fields, and its own target reference, back to null.
 */
package com.velvavan.lsj.challenge;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;
import com.velvavan.lsj.widget.DividerFrameLayout;

public class ChallengeAdapter$HeaderViewHolder$$ViewBinder<T extends ChallengeAdapter.HeaderViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new HeaderViewHolderUnbinder<>(target, finder, source);
  }

  protected static class HeaderViewHolderUnbinder<T extends ChallengeAdapter.HeaderViewHolder> implements Unbinder {
    protected T target;

    protected HeaderViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType raises an error carrying the quoted field description when the id
      // is absent from source or the view has a different type, so a layout missing any of these
      // ids fails at bind time.
      target.llChallengeDesc = finder.findRequiredViewAsType(source, R.id.ll_challenge_desc, "field 'llChallengeDesc'", LinearLayout.class);
      target.tvMmbAmount = finder.findRequiredViewAsType(source, R.id.tv_mmb_amount, "field 'tvMmbAmount'", TextView.class);
      target.llMmbAmount = finder.findRequiredViewAsType(source, R.id.ll_mmb_amount, "field 'llMmbAmount'", LinearLayout.class);
      target.llMmbExchange = finder.findRequiredViewAsType(source, R.id.ll_mmb_exchange, "field 'llMmbExchange'", LinearLayout.class);
      target.tvChallengeStatus = finder.findRequiredViewAsType(source, R.id.tv_challenge_status, "field 'tvChallengeStatus'", TextView.class);
      target.ivChallenge = finder.findRequiredViewAsType(source, R.id.iv_challenge, "field 'ivChallenge'", ImageView.class);
      target.flMineChallenge = finder.findRequiredViewAsType(source, R.id.fl_mine_challenge, "field 'flMineChallenge'", DividerFrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is cleared at the end, so a second unbind call on the same unbinder ends here
      // with an exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llChallengeDesc = null;
      target.tvMmbAmount = null;
      target.llMmbAmount = null;
      target.llMmbExchange = null;
      target.tvChallengeStatus = null;
      target.ivChallenge = null;
      target.flMineChallenge = null;

      this.target = null;
    }
  }
}
