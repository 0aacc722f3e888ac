/*
 * Binds and releases the view fields of a tournament row holder. The constructor looks up nine
 * views in source by id and stores each one, typed, on the target. unbind() sets the same nine
 * fields back to null and drops the target, so the two lists must stay in step.
 */
package com.velvavan.lsj.home;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;
import com.velvavan.lsj.widget.DividerFrameLayout;

public class ItemViewHolderBinder<T extends TournamentAdapter.ItemViewHolder> implements Unbinder
{
    protected T target;

    /**
     * Every lookup is the required kind, so the row layout must contain all nine ids. The finder
     * abstracts the source it searches, so this binder does not depend on what kind of object
     * source is.
     */
    protected ItemViewHolderBinder(T target, Finder finder, Object source)
    {
        this.target = target;

        target.tvFund = finder.findRequiredViewAsType( source, R.id.tv_fund, "field 'tvFund'", TextView.class );
        target.tvGameTitle = finder.findRequiredViewAsType( source, R.id.tv_game_title, "field 'tvGameTitle'", TextView.class );
        target.tvTime = finder.findRequiredViewAsType( source, R.id.tv_time, "field 'tvTime'", TextView.class );
        target.tvPlayerNum = finder.findRequiredViewAsType( source, R.id.tv_player_num, "field 'tvPlayerNum'", TextView.class );
        target.tvOperate = finder.findRequiredViewAsType( source, R.id.tv_operate, "field 'tvOperate'", TextView.class );
        target.tvDate = finder.findRequiredViewAsType( source, R.id.tv_date, "field 'tvDate'", TextView.class );
        target.flDateContainer = finder.findRequiredViewAsType( source, R.id.fl_date_container, "field 'flDateContainer'", DividerFrameLayout.class );
        target.ivSign = finder.findRequiredViewAsType( source, R.id.iv_sign, "field 'ivSign'", ImageView.class );
        target.ivType = finder.findRequiredViewAsType( source, R.id.iv_type, "field 'ivType'", ImageView.class );
    }

    /**
     * Clearing the fields stops the holder from keeping the row's views after unbinding. After
     * this call, target is null.
     */
    @Override
    public void unbind()
    {
        target.tvFund = null;
        target.tvGameTitle = null;
        target.tvTime = null;
        target.tvPlayerNum = null;
        target.tvOperate = null;
        target.tvDate = null;
        target.flDateContainer = null;
        target.ivSign = null;
        target.ivType = null;

        this.target = null;
    }
}
