/*
 * Shows the extra field with a hint matching the club type for anchor or college, hides it
 * otherwise, then re-checks the form.
 */
package com.velvavan.lsj.clubcreate;

import android.view.View;
import android.widget.RadioGroup;

import com.velvavan.lsj.R;

class TypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
  final CreateClubFragment fragment;

  TypeCheckedListener(CreateClubFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    if (checkedId == R.id.rb_anchor) {
        fragment.etExtra.setVisibility(View.VISIBLE);
        fragment.etExtra.setHint(R.string.input_anchor_url);
    } else if (checkedId == R.id.rb_college) {
        fragment.etExtra.setVisibility(View.VISIBLE);
        fragment.etExtra.setHint(R.string.input_college_name);
    } else {
        fragment.etExtra.setVisibility(View.GONE);
    }
    // Runs after the visibility change so the check sees the new type; with other chosen, the
    // extra field is not required.
    fragment.updateCreateButton();
  }
}
