/*
 * Connects MoreFragment's view fields and its one onClick handler to the views of an inflated
 * layout, through ButterKnife's Finder. bind creates a MoreFragmentBindings. Its constructor fills
 * the target's fields and attaches a click listener to each of the three clickable views, and its
 * unbind clears them again. Each bindings object serves one bind and unbind cycle.
 */
package com.velvavan.lsj.mine.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;
import com.velvavan.lsj.widget.DividerFrameLayout;

public class MoreFragment$$ViewBinder<T extends MoreFragment> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    return new MoreFragmentBindings<>(target, finder, source);
  }

  protected static class MoreFragmentBindings<T extends MoreFragment> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept here, apart from the target's fields, so unbind can detach
     * their listeners after it has nulled those fields.
     */
    private View actionView;

    private View feedbackView;

    private View updateView;

    protected MoreFragmentBindings(T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      View view;
      // findRequiredView fails when the id is not in the layout. Its message names both the field
      // and the click handler that depend on this view.
      view = finder.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
      target.ivAction = (ImageView) finder.castView(view, R.id.iv_action, "field 'ivAction'");
      actionView = view;
      view.setOnClickListener(new ActionClickListener(this, target));
      view = finder.findRequiredView(source, R.id.fl_feedback, "field 'flFeedback' and method 'onClick'");
      target.flFeedback = (DividerFrameLayout) finder.castView(view, R.id.fl_feedback, "field 'flFeedback'");
      feedbackView = view;
      view.setOnClickListener(new FeedbackClickListener(this, target));
      view = finder.findRequiredView(source, R.id.fl_update, "field 'flUpdate' and method 'onClick'");
      target.flUpdate = (DividerFrameLayout) finder.castView(view, R.id.fl_update, "field 'flUpdate'");
      updateView = view;
      view.setOnClickListener(new UpdateClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind may run only once: the first call clears target at its end, so a second call throws
      // here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.ivAction = null;
      target.flFeedback = null;
      target.flUpdate = null;

      // Detaching listeners as well as nulling fields stops a click that arrives after unbind from
      // reaching the fragment.
      actionView.setOnClickListener(null);
      actionView = null;
      feedbackView.setOnClickListener(null);
      feedbackView = null;
      updateView.setOnClickListener(null);
      updateView = null;

      this.target = null;
    }
  }
}
