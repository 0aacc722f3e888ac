package com.velvavan.lsj.dialog;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

/**
 * Fills target's tvTitle, ivClose and btConfirm from source by view id.
 */
public class ChooseHeroDialogBinding<T extends ChooseHeroDialog> implements Unbinder {
  protected T target;

  protected ChooseHeroDialogBinding(T target, butterknife.a.c_2 finder, Object source) {
    this.target = target;

    // These ids must exist in the layout behind source.
    target.tvTitle = finder.a(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = finder.a(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.btConfirm = finder.a(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
  }

}
