/*
 * Fills the detail header holder's view fields from the views under a source. bind() returns an
 * InnerUnbinder whose constructor resolves sixteen required views by id, each cast to the type
 * passed with it, three of them DividerFrameLayout panels. unbind() sets all sixteen fields back
 * to null and then drops the target, so the holder no longer points at the views. No listeners are
 * attached here; the adapter sets click listeners on the detail and record panels each time it
 * binds the header.
 */
package com.velvavan.lsj.storelist.detail;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;
import com.velvavan.lsj.widget.DividerFrameLayout;

public class StoreItemDetailAdapter$HeaderViewHolder$$ViewBinder<T extends StoreItemDetailAdapter.HeaderViewHolder>
    implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target,
        Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends StoreItemDetailAdapter.HeaderViewHolder>
        implements Unbinder {
        protected T target;

        /**
         * Each description string appears in the error raised when its id is missing under source
         * or the view is not of the given class. A layout that lacks any of these ids therefore
         * fails at binding rather than on first use.
         */
        protected InnerUnbinder(T target, Finder finder,
            Object source) {
            this.target = target;
            target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar,
                    "field 'ivAvatar'", ImageView.class);
            target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name,
                    "field 'tvName'", TextView.class);
            target.tvTag = finder.findRequiredViewAsType(source, R.id.tv_tag,
                    "field 'tvTag'", TextView.class);
            target.tvRound = finder.findRequiredViewAsType(source, R.id.tv_round,
                    "field 'tvRound'", TextView.class);
            target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price,
                    "field 'tvPrice'", TextView.class);
            target.pbProgress = finder.findRequiredViewAsType(source, R.id.pb_progress,
                    "field 'pbProgress'", ProgressBar.class);
            target.tvProgress = finder.findRequiredViewAsType(source, R.id.tv_progress,
                    "field 'tvProgress'", TextView.class);
            target.tvPercent = finder.findRequiredViewAsType(source, R.id.tv_percent,
                    "field 'tvPercent'", TextView.class);
            target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date,
                    "field 'tvDate'", TextView.class);
            target.ivUserAvatar = finder.findRequiredViewAsType(source, R.id.iv_user_avatar,
                    "field 'ivUserAvatar'", ImageView.class);
            target.llWinnerContainer = finder.findRequiredViewAsType(source, R.id.ll_winner_container,
                    "field 'llWinnerContainer'", LinearLayout.class);
            target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status,
                    "field 'tvStatus'", TextView.class);
            // The three panel fields are typed as DividerFrameLayout, so the views with these ids
            // must be of that class or a subclass for the cast to succeed.
            target.flDetail = finder.findRequiredViewAsType(source, R.id.fl_detail,
                    "field 'flDetail'", DividerFrameLayout.class);
            target.flRecord = finder.findRequiredViewAsType(source, R.id.fl_record,
                    "field 'flRecord'", DividerFrameLayout.class);
            target.flRecordHeader = finder.findRequiredViewAsType(source, R.id.fl_record_header,
                    "field 'flRecordHeader'", DividerFrameLayout.class);
            target.tvUserNickname = finder.findRequiredViewAsType(source, R.id.tv_user_nickname,
                    "field 'tvUserNickname'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Because target is set to null at the end, only the first unbind() clears anything; a
            // second call throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ivAvatar = null;
            target.tvName = null;
            target.tvTag = null;
            target.tvRound = null;
            target.tvPrice = null;
            target.pbProgress = null;
            target.tvProgress = null;
            target.tvPercent = null;
            target.tvDate = null;
            target.ivUserAvatar = null;
            target.llWinnerContainer = null;
            target.tvStatus = null;
            target.flDetail = null;
            target.flRecord = null;
            target.flRecordHeader = null;
            target.tvUserNickname = null;

            // Dropping the target last is what marks this unbinder as used.
            this.target = null;
        }
    }
}
