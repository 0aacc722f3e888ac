/*
 * Opens a web page for one of three header links. The path is chosen by the clicked view's id and
 * prefixed with the host string resource.
 */
package com.velvavan.lsj.home;

import android.view.View;

import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;

//关联点击
class HeaderLinkClickListener implements View.OnClickListener
{
    final TournamentAdapter.HeaderViewHolder holder;
    final TournamentAdapter adapter;

    HeaderLinkClickListener(TournamentAdapter.HeaderViewHolder holder, TournamentAdapter adapter)
    {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v)
    {
        // Only fl_rule, fl_course and fl_club are handled; a click from any other view id falls
        // through and opens nothing.
        switch ( v.getId() )
        {
            case R.id.fl_rule:
                AppUtils.openWebUrl( holder.adapter.context, AppUtils.getString(R.string.host) + "/rules" );
                break;
            case R.id.fl_course:
                AppUtils.openWebUrl( holder.adapter.context, AppUtils.getString(R.string.host) + "/news/29" );
                break;
            case R.id.fl_club:
                AppUtils.openWebUrl( holder.adapter.context, AppUtils.getString(R.string.host) + "/news/4" );
                break;
        }
    }
}
