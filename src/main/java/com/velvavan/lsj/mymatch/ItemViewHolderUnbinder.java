package com.velvavan.lsj.mymatch;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

/**
 * Fills the eight view fields of an item holder from the views with matching ids. The quoted text
 * names the field being bound. Each id must exist in the row layout the holder was built from.
 */
public class ItemViewHolderUnbinder<T extends MyMatchAdapter.ItemViewHolder> implements Unbinder {
    protected T target;

    protected ItemViewHolderUnbinder(T target, butterknife.a.c_2 finder, Object source) {
        this.target = target;

        target.ivAvatarA = finder.a(source, R.id.iv_avatar_a, "field 'ivAvatarA'", ImageView.class);
        target.ivWinnerA = finder.a(source, R.id.iv_winner_a, "field 'ivWinnerA'", ImageView.class);
        target.tvNicknameA = finder.a(source, R.id.tv_nickname_a, "field 'tvNicknameA'", TextView.class);
        target.tvGameTitle = finder.a(source, R.id.tv_game_title, "field 'tvGameTitle'", TextView.class);
        target.tvGameState = finder.a(source, R.id.tv_game_state, "field 'tvGameState'", TextView.class);
        target.ivAvatarB = finder.a(source, R.id.iv_avatar_b, "field 'ivAvatarB'", ImageView.class);
        target.ivWinnerB = finder.a(source, R.id.iv_winner_b, "field 'ivWinnerB'", ImageView.class);
        target.tvNicknameB = finder.a(source, R.id.tv_nickname_b, "field 'tvNicknameB'", TextView.class);
    }
}
