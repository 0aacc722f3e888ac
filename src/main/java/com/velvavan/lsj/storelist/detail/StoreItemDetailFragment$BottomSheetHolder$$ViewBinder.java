package com.velvavan.lsj.storelist.detail;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

/**
 * Binds the BottomSheetHolder fields. Here source is the bottom sheet view the holder was built
 * with, not the whole fragment layout.
 */
public class StoreItemDetailFragment$BottomSheetHolder$$ViewBinder<T extends StoreItemDetailFragment.BottomSheetHolder> implements butterknife.a.h<T> {
  @Override
  public Unbinder a(butterknife.a.c_2 finder, T target, Object source) {
    return new BottomSheetHolderUnbinder<>(target, finder, source);
  }

  protected static class BottomSheetHolderUnbinder<T extends StoreItemDetailFragment.BottomSheetHolder> implements Unbinder {
    protected T target;

    /**
     * No listeners are set here. The holder's constructor attaches them right after binding, so
     * every field must be assigned first.
     */
    protected BottomSheetHolderUnbinder(T target, butterknife.a.c_2 finder, Object source) {
      this.target = target;

      target.ivClose = finder.a(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
      target.ivAvatar = finder.a(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
      target.tvTitle = finder.a(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvPrice = finder.a(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
      target.tvPercent = finder.a(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
      target.tvCount = finder.a(source, R.id.tv_count, "field 'tvCount'", TextView.class);
      target.tvMinus = finder.a(source, R.id.tv_minus, "field 'tvMinus'", TextView.class);
      target.etInput = finder.a(source, R.id.et_input, "field 'etInput'", EditText.class);
      target.tvAdd = finder.a(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
      target.tvConfirm = finder.a(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
      target.tvPay = finder.a(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    }
  }
}
