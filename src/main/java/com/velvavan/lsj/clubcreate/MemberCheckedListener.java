/*
 * Re-runs the fragment's form check whenever the member-cap radio selection changes, enabling or
 * disabling Create.
 */
package com.velvavan.lsj.clubcreate;

import android.widget.RadioGroup;

class MemberCheckedListener implements RadioGroup.OnCheckedChangeListener {
  final CreateClubFragment fragment;

  MemberCheckedListener(CreateClubFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    fragment.updateCreateButton();
  }
}
