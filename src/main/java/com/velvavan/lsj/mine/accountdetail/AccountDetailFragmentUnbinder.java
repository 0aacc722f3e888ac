/*
 * Holds the fragment's view bindings. Its constructor fills the fragment's view fields through the
 * finder and wires three click listeners that each forward to the fragment's onClick, keeping the
 * clicked views for later. unbind detaches those listeners and nulls the fields, and throws
 * IllegalStateException when no target is held.
 */
package com.velvavan.lsj.mine.accountdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;

/**
 * generated class for {@link AccountDetailFragment} injections
 */
public class AccountDetailFragmentUnbinder<T extends AccountDetailFragment>
        implements Unbinder {
    protected T target;

    private View ivActionView;
    private View btLogoutView;
    private View flContainerView;

    protected AccountDetailFragmentUnbinder(T target, Finder finder,
                                            Object source) {
        this.target = target;
        // Required lookups throw when a view is missing or has the wrong type, so the layout must
        // contain all of these ids.
        target.ivAvatar = finder.findRequiredViewAsType(
                source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvEmail = finder.findRequiredViewAsType(
                source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        target.tvPhone = finder.findRequiredViewAsType(
                source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvTitle = finder.findRequiredViewAsType(
                source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // iv_action is both a field and a click target, so it is found once, cast for the field,
        // and then given a listener.
        view = finder.findRequiredView(
                source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
        target.ivAction = (ImageView) finder.castView(
                view, R.id.iv_action, "field 'ivAction'");
        // Kept so unbind can remove this listener later.
        ivActionView = view;
        view.setOnClickListener(new IconActionClickListener(this, target));

        view = finder.findRequiredView(
                source, R.id.bt_logout, "method 'onClick'");
        btLogoutView = view;
        view.setOnClickListener(new LogoutClickListener(this, target));

        view = finder.findRequiredView(
                source, R.id.fl_container, "method 'onClick'");
        flContainerView = view;
        view.setOnClickListener(new AvatarClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings unbound.");
        }

        // Listeners are detached before the fields are nulled, so no later click reaches the
        // fragment through a cleared binding.
        ivActionView.setOnClickListener(null);
        btLogoutView.setOnClickListener(null);
        flContainerView.setOnClickListener(null);

        // Nulling these leaves the fragment with no references into the unbound view hierarchy.
        target.ivAvatar = null;
        target.tvEmail = null;
        target.tvPhone = null;
        target.tvTitle = null;
        target.ivAction = null;
    }
}
