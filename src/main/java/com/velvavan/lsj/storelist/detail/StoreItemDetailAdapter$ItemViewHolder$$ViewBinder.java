/*
 * Fills the buy-record row holder's four view fields from the views under a source, and clears
 * them again on unbind(), which may run once per binding.
 */
package com.velvavan.lsj.storelist.detail;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class StoreItemDetailAdapter$ItemViewHolder$$ViewBinder<T extends StoreItemDetailAdapter.ItemViewHolder>
    implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target,
        Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends StoreItemDetailAdapter.ItemViewHolder>
        implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder,
            Object source) {
            this.target = target;
            // Each lookup raises an error carrying its description when the id is missing under
            // source or the view is of another type.
            target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar,
                    "field 'ivAvatar'", ImageView.class);
            target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname,
                    "field 'tvNickname'", TextView.class);
            target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time,
                    "field 'tvTime'", TextView.class);
            target.tvConut = finder.findRequiredViewAsType(source, R.id.tv_conut,
                    "field 'tvConut'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target is cleared at the end of unbind(), so a second call throws instead of
            // clearing again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ivAvatar = null;
            target.tvNickname = null;
            target.tvTime = null;
            target.tvConut = null;

            // Dropping the target last is what makes the check above reject later calls.
            this.target = null;
        }
    }
}
