/*
 * Binds the six views of one club list row to the fields of its holder by view id, and clears them
 * again. bind hands all work to an unbinder whose constructor looks up each required view in the
 * source and casts it to the field's declared type. unbind nulls the same fields and then the
 * stored target, so the holder stops referencing its views.
 */
package com.velvavan.lsj.club.search;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;
import com.velvavan.lsj.widget.DividerFrameLayout;

public class ClubListAdapter$ItemViewHolder$$ViewBinder<T extends com.velvavan.lsj.club.search.ClubListAdapter.ItemViewHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        return new com.velvavan.lsj.club.search.ClubListAdapter$ItemViewHolder$$ViewBinder.ItemViewHolderUnbinder<>(target, finder, source);
    }

    protected static class ItemViewHolderUnbinder<T extends com.velvavan.lsj.club.search.ClubListAdapter.ItemViewHolder> implements Unbinder {
        protected T target;

        protected ItemViewHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // The description string names the field in the error Butter Knife raises when the id
            // is missing from the row layout or the view has the wrong type.
            target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
            target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
            target.ivClubType = finder.findRequiredViewAsType(source, R.id.iv_club_type, "field 'ivClubType'", ImageView.class);
            target.tvPlayerNum = finder.findRequiredViewAsType(source, R.id.tv_player_num, "field 'tvPlayerNum'", TextView.class);
            // The id ll_star_container fills the field llStartContainer; the description string
            // uses the field's spelling, not the id's.
            target.llStartContainer = finder.findRequiredViewAsType(source, R.id.ll_star_container, "field 'llStartContainer'", LinearLayout.class);
            target.itemContainer = finder.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'", DividerFrameLayout.class);
        }

        @Override public void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so a second call fails loudly instead of
            // passing silently.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ivAvatar = null;
            target.tvName = null;
            target.ivClubType = null;
            target.tvPlayerNum = null;
            target.llStartContainer = null;
            target.itemContainer = null;

            // The target is cleared last so that the guard above trips on any later call.
            this.target = null;
        }
    }
}
