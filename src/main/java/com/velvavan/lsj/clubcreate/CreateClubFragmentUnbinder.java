/*
 * Binds the fragment's annotated view fields to views found in the inflated layout, and wires the
 * three clickable views to the fragment's onClick. On unbind it clears those fields and listeners.
 * The constructor does all the binding. unbind may run once, since it nulls the fragment reference
 * and throws if called again. The kept view references exist only so unbind can detach their click
 * listeners.
 */
package com.velvavan.lsj.clubcreate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;

/**
 * Generated class from Butter Knife. Do not modify.
 *
 * @param <T> The fragment this unbinder was generated for.
 */
public class CreateClubFragmentUnbinder<T extends CreateClubFragment> implements Unbinder {
  /**
   * Non-null while bound; unbind uses null as the already-cleared marker.
   */
  protected T fragment;

  /**
   * Kept, like the two fields below, only so unbind can remove the click listener set on it.
   */
  private View takePicView;

  private View createView;

  private View actionView;

  protected CreateClubFragmentUnbinder(final T fragment, Finder finder, Object source) {
    this.fragment = fragment;

    // Each findRequired call fails with an exception naming the field when the id is absent from
    // the layout, so a layout missing any of these views cannot bind.
    fragment.etClubName = finder.findRequiredViewAsType(source, R.id.et_club_name, "field 'etClubName'", EditText.class);
    fragment.etClubDescription = finder.findRequiredViewAsType(source, R.id.et_club_description, "field 'etClubDescription'", EditText.class);
    // Clickable views are fetched untyped first, so the same View can be cast for the field and
    // also given a listener.
    View view = finder.findRequiredView(source, R.id.tv_take_pic, "field 'tvTakePic' and method 'onClick'");
    fragment.tvTakePic = (TextView) finder.castView(view, R.id.tv_take_pic, "field 'tvTakePic'");
    takePicView = view;
    // Debounced listener: repeat taps that arrive before the library re-enables clicks are
    // dropped, and the rest go to the fragment's onClick.
    view.setOnClickListener(new TakePicClickListener(this, fragment));
    fragment.etQqNum = finder.findRequiredViewAsType(source, R.id.et_qq_num, "field 'etQqNum'", EditText.class);
    fragment.tvMember8 = finder.findRequiredViewAsType(source, R.id.tv_member_8, "field 'tvMember8'", RadioButton.class);
    fragment.tvMember16 = finder.findRequiredViewAsType(source, R.id.tv_member_16, "field 'tvMember16'", RadioButton.class);
    fragment.tvMember32 = finder.findRequiredViewAsType(source, R.id.tv_member_32, "field 'tvMember32'", RadioButton.class);
    fragment.tvMember64 = finder.findRequiredViewAsType(source, R.id.tv_member_64, "field 'tvMember64'", RadioButton.class);
    fragment.tvMember128 = finder.findRequiredViewAsType(source, R.id.tv_member_128, "field 'tvMember128'", RadioButton.class);
    fragment.tvMember256 = finder.findRequiredViewAsType(source, R.id.tv_member_256, "field 'tvMember256'", RadioButton.class);
    fragment.tvMember512 = finder.findRequiredViewAsType(source, R.id.tv_member_512, "field 'tvMember512'", RadioButton.class);
    fragment.tvMember1024 = finder.findRequiredViewAsType(source, R.id.tv_member_1024, "field 'tvMember1024'", RadioButton.class);
    fragment.groupMember = finder.findRequiredViewAsType(source, R.id.group_member, "field 'groupMember'", RadioGroup.class);
    fragment.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The local shadows the field, so the field is set through this; the anonymous listener
    // captures the final fragment parameter.
    View actionView = finder.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
    fragment.ivAction = (ImageView) finder.castView(actionView, R.id.iv_action, "field 'ivAction'");
    this.actionView = actionView;
    actionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    fragment.rbAnchor = finder.findRequiredViewAsType(source, R.id.rb_anchor, "field 'rbAnchor'", RadioButton.class);
    fragment.rbCollege = finder.findRequiredViewAsType(source, R.id.rb_college, "field 'rbCollege'", RadioButton.class);
    fragment.rbOther = finder.findRequiredViewAsType(source, R.id.rb_other, "field 'rbOther'", RadioButton.class);
    fragment.ivPicThumbnail = finder.findRequiredViewAsType(source, R.id.iv_pic_thumbnail, "field 'ivPicThumbnail'", ImageView.class);
    View createButtonView = finder.findRequiredView(source, R.id.bt_create, "field 'btCreate' and method 'onClick'");
    fragment.btCreate = (Button) finder.castView(createButtonView, R.id.bt_create, "field 'btCreate'");
    createView = createButtonView;
    // Create clicks go through the same debounce, so a quick double tap submits once.
    createButtonView.setOnClickListener(new CreateClickListener(this, fragment));
    fragment.groupType = finder.findRequiredViewAsType(source, R.id.group_type, "field 'groupType'", RadioGroup.class);
    fragment.etExtra = finder.findRequiredViewAsType(source, R.id.et_extra, "field 'etExtra'", EditText.class);
  }

  @Override
  public void unbind() {
    T fragment = this.fragment;
    // A second unbind hits this check, because the last step below clears the reference.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    fragment.etClubName = null;
    fragment.etClubDescription = null;
    fragment.tvTakePic = null;
    fragment.etQqNum = null;
    fragment.tvMember8 = null;
    fragment.tvMember16 = null;
    fragment.tvMember32 = null;
    fragment.tvMember64 = null;
    fragment.tvMember128 = null;
    fragment.tvMember256 = null;
    fragment.tvMember512 = null;
    fragment.tvMember1024 = null;
    fragment.groupMember = null;
    fragment.tvTitle = null;
    fragment.ivAction = null;
    fragment.rbAnchor = null;
    fragment.rbCollege = null;
    fragment.rbOther = null;
    fragment.ivPicThumbnail = null;
    fragment.btCreate = null;
    fragment.groupType = null;
    fragment.etExtra = null;
    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    takePicView.setOnClickListener(null);
    takePicView = null;
    createView.setOnClickListener(null);
    createView = null;
    actionView.setOnClickListener(null);
    actionView = null;
    // Cleared last; this is what makes the guard above fire on a repeated call.
    this.fragment = null;
  }
}
