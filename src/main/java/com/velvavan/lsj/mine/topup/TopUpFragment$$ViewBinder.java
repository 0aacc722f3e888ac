/*
 * Binds a TopUpFragment's views in one pass. The unbinder's constructor looks up each required
 * view by id in the source, casts it and stores it into the matching fragment field. It also
 * attaches click listeners to the action icon, the top-up button and the withdraw text. unbind
 * reverses this once, nulling the fragment's fields and detaching those listeners. A second unbind
 * call throws.
 */
package com.velvavan.lsj.mine.topup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class TopUpFragment$$ViewBinder<T extends TopUpFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding work happens in the ViewUnbinder constructor, so the returned object is both the
    // result of binding and the handle for undoing it.
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends TopUpFragment> implements Unbinder {
    protected T target;

    /**
     * The three clickable views are kept here as well as in the fragment, so unbind can still
     * reach them to clear their listeners after the fragment fields are nulled.
     */
    private View ivActionView;

    private View btTopUpView;

    private View tvWithdrawView;

    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused for each of the three clickable views in turn.
      View view;
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      // The lookup and the cast are split so the uncast view can be kept and given a listener; a
      // required lookup fails if the id is absent rather than yielding null.
      view = finder.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
      target.ivAction = (ImageView) finder.castView(view, R.id.iv_action, "field 'ivAction'");
      ivActionView = view;
      view.setOnClickListener(new ActionClickListener(this, target));
      target.tvTopUp5 = finder.findRequiredViewAsType(source, R.id.tv_top_up_5, "field 'tvTopUp5'", TextView.class);
      target.tvTopUp10 = finder.findRequiredViewAsType(source, R.id.tv_top_up_10, "field 'tvTopUp10'", TextView.class);
      target.tvTopUp20 = finder.findRequiredViewAsType(source, R.id.tv_top_up_20, "field 'tvTopUp20'", TextView.class);
      target.tvTopUp50 = finder.findRequiredViewAsType(source, R.id.tv_top_up_50, "field 'tvTopUp50'", TextView.class);
      target.tvTopUp100 = finder.findRequiredViewAsType(source, R.id.tv_top_up_100, "field 'tvTopUp100'", TextView.class);
      target.tvTopUp500 = finder.findRequiredViewAsType(source, R.id.tv_top_up_500, "field 'tvTopUp500'", TextView.class);
      view = finder.findRequiredView(source, R.id.bt_top_up, "field 'btTopUp' and method 'onClick'");
      target.btTopUp = (Button) finder.castView(view, R.id.bt_top_up, "field 'btTopUp'");
      btTopUpView = view;
      view.setOnClickListener(new TopUpClickListener(this, target));
      target.tvRmb = finder.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tvRmb'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onClick'");
      target.tvWithdraw = (TextView) finder.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'");
      tvWithdrawView = view;
      view.setOnClickListener(new WithdrawClickListener(this, target));
      target.etInput = finder.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so calling it twice throws instead of silently
      // passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.ivAction = null;
      target.tvTopUp5 = null;
      target.tvTopUp10 = null;
      target.tvTopUp20 = null;
      target.tvTopUp50 = null;
      target.tvTopUp100 = null;
      target.tvTopUp500 = null;
      target.btTopUp = null;
      target.tvRmb = null;
      target.tvWithdraw = null;
      target.etInput = null;

      // Listeners are cleared through the saved view references, because the fragment's own fields
      // were nulled just above.
      ivActionView.setOnClickListener(null);
      ivActionView = null;
      btTopUpView.setOnClickListener(null);
      btTopUpView = null;
      tvWithdrawView.setOnClickListener(null);
      tvWithdrawView = null;

      // Clearing the target marks the bindings as gone, which makes any later unbind hit the check
      // above.
      this.target = null;
    }
  }
}
