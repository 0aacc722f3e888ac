/*
 * Fills the bottom-sheet holder's view fields from the views under a source. bind() returns an
 * InnerUnbinder whose constructor resolves eleven required views by id and casts each to its
 * declared type, and whose unbind() sets every one of those fields back to null. No listeners are
 * attached here; the holder's own constructor adds them after binding. Each unbinder serves a
 * single binding, because its target reference is cleared on unbind.
 */
package com.velvavan.lsj.storelist;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class StoreListFragment$BottomSheetHolder$$ViewBinder<T extends com.velvavan.lsj.storelist.StoreListFragment.BottomSheetHolder>
    implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target,
        Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends com.velvavan.lsj.storelist.StoreListFragment.BottomSheetHolder>
        implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder,
            Object source) {
            this.target = target;
            // Each call passes the description that appears in the error raised when that id is
            // missing under source or the view has another type.
            target.ivClose = finder.findRequiredViewAsType(source, R.id.iv_close,
                    "field 'ivClose'", ImageView.class);
            target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar,
                    "field 'ivAvatar'", ImageView.class);
            // The same tv_title id also names the fragment's title view. The lookup is limited to
            // the source given here, which is the bottom-sheet view, so this resolves to the view
            // inside that sheet.
            target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title,
                    "field 'tvTitle'", TextView.class);
            target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price,
                    "field 'tvPrice'", TextView.class);
            target.tvPercent = finder.findRequiredViewAsType(source, R.id.tv_percent,
                    "field 'tvPercent'", TextView.class);
            target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count,
                    "field 'tvCount'", TextView.class);
            target.tvMinus = finder.findRequiredViewAsType(source, R.id.tv_minus,
                    "field 'tvMinus'", TextView.class);
            target.etInput = finder.findRequiredViewAsType(source, R.id.et_input,
                    "field 'etInput'", EditText.class);
            target.tvAdd = finder.findRequiredViewAsType(source, R.id.tv_add,
                    "field 'tvAdd'", TextView.class);
            target.tvConfirm = finder.findRequiredViewAsType(source, R.id.tv_confirm,
                    "field 'tvConfirm'", TextView.class);
            target.tvPay = finder.findRequiredViewAsType(source, R.id.tv_pay,
                    "field 'tvPay'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target is cleared at the end of unbind(), so a repeated call throws here instead of
            // touching a released holder.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ivClose = null;
            target.ivAvatar = null;
            target.tvTitle = null;
            target.tvPrice = null;
            target.tvPercent = null;
            target.tvCount = null;
            target.tvMinus = null;
            target.etInput = null;
            target.tvAdd = null;
            target.tvConfirm = null;
            target.tvPay = null;

            this.target = null;
        }
    }
}
