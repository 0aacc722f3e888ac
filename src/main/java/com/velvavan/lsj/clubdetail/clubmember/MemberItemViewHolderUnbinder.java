/*
 * Binds and unbinds the five views of a member row. The constructor looks up the avatar, name,
 * score, chairman badge and remove button in the source. unbind() nulls all five and drops the
 * holder, and a second unbind throws.
 */
package com.velvavan.lsj.clubdetail.clubmember;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;

public class MemberItemViewHolderUnbinder<T extends com.velvavan.lsj.clubdetail.clubmember.ClubMemberAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  protected MemberItemViewHolderUnbinder(T target, Finder finder,
      Object source) {
    this.target = target;

    // Each lookup is required: a missing id or wrong view type stops construction, leaving the
    // later fields unassigned.
    target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvMemberName = finder.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvMemberScore = finder.findRequiredViewAsType(source, R.id.tv_member_score, "field 'tvMemberScore'", TextView.class);
    // Looked up as an ImageView, so the layout's tv_chairman view must be an ImageView for binding
    // to succeed.
    target.tvChairman = finder.findRequiredViewAsType(source, R.id.tv_chairman, "field 'tvChairman'", ImageView.class);
    target.btRemove = finder.findRequiredViewAsType(source, R.id.bt_remove, "field 'btRemove'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, which is how a repeat call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivAvatar = null;
    target.tvMemberName = null;
    target.tvMemberScore = null;
    target.tvChairman = null;
    target.btRemove = null;
    this.target = null;
  }
}
