package com.velvavan.lsj.storelist;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

/**
 * Binds the bottom-sheet holder. The source is the sheet view, not the fragment root, so ids such
 * as tv_title resolve inside the sheet, even though the fragment has its own tv_title.
 */
public class StoreListFragment$BottomSheetHolder$$ViewBinder<T extends com.velvavan.lsj.storelist.StoreListFragment.BottomSheetHolder>
    implements butterknife.a.h<T> {
    @Override
    public Unbinder a(butterknife.a.c_2 finder, T target,
        Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends com.velvavan.lsj.storelist.StoreListFragment.BottomSheetHolder>
        implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, butterknife.a.c_2 finder,
            Object source) {
            this.target = target;
            // Every holder field is looked up with its expected class, so the sheet layout must
            // contain all eleven ids with compatible view types.
            target.ivClose = finder.a(source, R.id.iv_close,
                    "field 'ivClose'", ImageView.class);
            target.ivAvatar = finder.a(source, R.id.iv_avatar,
                    "field 'ivAvatar'", ImageView.class);
            target.tvTitle = finder.a(source, R.id.tv_title,
                    "field 'tvTitle'", TextView.class);
            target.tvPrice = finder.a(source, R.id.tv_price,
                    "field 'tvPrice'", TextView.class);
            target.tvPercent = finder.a(source, R.id.tv_percent,
                    "field 'tvPercent'", TextView.class);
            target.tvCount = finder.a(source, R.id.tv_count,
                    "field 'tvCount'", TextView.class);
            target.tvMinus = finder.a(source, R.id.tv_minus,
                    "field 'tvMinus'", TextView.class);
            target.etInput = finder.a(source, R.id.et_input,
                    "field 'etInput'", EditText.class);
            target.tvAdd = finder.a(source, R.id.tv_add,
                    "field 'tvAdd'", TextView.class);
            target.tvConfirm = finder.a(source, R.id.tv_confirm,
                    "field 'tvConfirm'", TextView.class);
            target.tvPay = finder.a(source, R.id.tv_pay,
                    "field 'tvPay'", TextView.class);
        }
    }
}
