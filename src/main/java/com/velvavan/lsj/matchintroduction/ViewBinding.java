/*
 * Finds the fragment's seven views in the given source and assigns them to its fields. It sets
 * click listeners on the action icon, the menu text and the operate button, each forwarding to the
 * fragment's onClick. Required lookups throw if a view is missing, with a message that names the
 * field. The three clickable views are kept so that unbind can detach their listeners before
 * clearing every field and the target.
 */
package com.velvavan.lsj.matchintroduction;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;
import com.velvavan.lsj.widget.DividerFrameLayout;
import com.velvavan.lsj.widget.EnableViewPager;

public class ViewBinding<T extends MatchIntroductionFragment> implements Unbinder {
  protected T target;

  private View actionView;
  private View menuView;
  private View operateView;

  protected ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One local is reused for the three clickable views: each is found once, cast to its field
    // type, remembered, and then given its listener.
    View view;
    view = finder.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
    target.ivAction = (ImageView) finder.castView(view, R.id.iv_action, "field 'ivAction'");
    actionView = view;
    view.setOnClickListener(new ActionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onClick'");
    target.tvMenu = (TextView) finder.castView(view, R.id.tv_menu, "field 'tvMenu'");
    menuView = view;
    view.setOnClickListener(new MenuClickListener(this, target));
    target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    view = finder.findRequiredView(source, R.id.bt_operate, "field 'btOperate' and method 'onClick'");
    target.btOperate = (Button) finder.castView(view, R.id.bt_operate, "field 'btOperate'");
    operateView = view;
    view.setOnClickListener(new OperateClickListener(this, target));
    target.flOperate = finder.findRequiredViewAsType(source, R.id.fl_operate, "field 'flOperate'", DividerFrameLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", EnableViewPager.class);
  }

  @Override
  public void unbind() {
    target.tvTitle = null;
    target.ivAction = null;
    target.tvMenu = null;
    target.tabs = null;
    target.btOperate = null;
    target.flOperate = null;
    target.viewPager = null;

    // Removing the listeners drops the views' references to them, since each listener holds the
    // fragment.
    actionView.setOnClickListener(null);
    actionView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    operateView.setOnClickListener(null);
    operateView = null;

    this.target = null;
  }

}
