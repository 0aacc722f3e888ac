/*
 * ButterKnife ViewBinder for the member-row holder. bind() returns a MemberItemViewHolderUnbinder,
 * which assigns the avatar, name, score, chairman badge and remove button.
 */
package com.velvavan.lsj.clubdetail.clubmember;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ClubMemberAdapter$ItemViewHolder$$ViewBinder<T extends com.velvavan.lsj.clubdetail.clubmember.ClubMemberAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder,
      T target, Object source) {
    return new MemberItemViewHolderUnbinder<>(target, finder, source);
  }
}
