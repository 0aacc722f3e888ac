/*
 * Form screen for creating a club: it reads the name, description, QQ number, member cap, club
 * type and an extra field, and shows a picked photo's thumbnail. Radio-group listeners and a
 * shared text watcher call updateCreateButton, which enables Create only once the form is
 * complete. Clicks reach onClick through the ButterKnife unbinder, and Create hands off to the
 * presenter. The presenter then reads values back through the getters and later calls
 * showProgress, showThumbnail, hideProgress and onCreateSuccess. setPresenter must run before any
 * click or activity result arrives.
 */
package com.velvavan.lsj.clubcreate;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.R;
import com.velvavan.lsj.dialog.PhotoPickDialog;
import com.velvavan.lsj.model2.Label;
import com.velvavan.lsj.util.AppUtils;

public class CreateClubFragment extends BaseFragment implements CreateClubView {

	public static CreateClubFragment newInstance() {
		return new CreateClubFragment();
	}

	@BindView(R.id.et_club_name) EditText etClubName;
	@BindView(R.id.et_club_description) EditText etClubDescription;

	@BindView(R.id.tv_take_pic) TextView tvTakePic;
	@BindView(R.id.et_qq_num) EditText etQqNum;
	@BindView(R.id.tv_member_8) RadioButton tvMember8;
	@BindView(R.id.tv_member_16) RadioButton tvMember16;
	@BindView(R.id.tv_member_32) RadioButton tvMember32;
	@BindView(R.id.tv_member_64) RadioButton tvMember64;
	@BindView(R.id.tv_member_128) RadioButton tvMember128;
	@BindView(R.id.tv_member_256) RadioButton tvMember256;
	@BindView(R.id.tv_member_512) RadioButton tvMember512;
	@BindView(R.id.tv_member_1024) RadioButton tvMember1024;
	@BindView(R.id.group_member) RadioGroup groupMember;
	@BindView(R.id.tv_title) TextView tvTitle;
	@BindView(R.id.iv_action) ImageView ivAction;
	@BindView(R.id.rb_anchor) RadioButton rbAnchor;
	@BindView(R.id.rb_college) RadioButton rbCollege;
	@BindView(R.id.rb_other) RadioButton rbOther;
	@BindView(R.id.iv_pic_thumbnail) ImageView ivPicThumbnail;
	@BindView(R.id.bt_create) Button btCreate;
	@BindView(R.id.group_type) RadioGroup groupType;
	@BindView(R.id.et_extra) EditText etExtra;
	private PhotoPickDialog picDialog;
	private ProgressDialog progressDialog;

	CreateClubPresenter presenter;

	/**
	 * Enables Create only when the three text fields are non-empty, both groups have a selection,
	 * and the extra field is filled unless the type is other. getCheckedRadioButtonId gives -1
	 * when nothing is checked, hence the <= 0 test. Example: college chosen with an empty extra
	 * field leaves the button disabled, and switching to other enables it. The photo is not
	 * checked here.
	 */
	final void updateCreateButton() {
		boolean empty = TextUtils.isEmpty(etClubName.getText().toString())
				|| TextUtils.isEmpty(etClubDescription.getText().toString())
				|| TextUtils.isEmpty(etQqNum.getText().toString())
				|| groupMember.getCheckedRadioButtonId() <= 0
				|| groupType.getCheckedRadioButtonId() <= 0
				|| (groupType.getCheckedRadioButtonId() != R.id.rb_other
						&& TextUtils.isEmpty(etExtra.getText().toString()));
		btCreate.setEnabled(!empty);
	}

	@Override
	protected void initViews() {
		ivAction.setVisibility(View.VISIBLE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_create_club, container,
				false);
		// Binding must come first: the view fields stay null until ButterKnife fills them, and
		// initViews and setTitle use them.
		ButterKnife.bind(this, view);
		initViews();
		setTitle(AppUtils.getString(R.string.create_club));

		groupMember.setOnCheckedChangeListener(new MemberCheckedListener(this));
		groupType.setOnCheckedChangeListener(new TypeCheckedListener(this));

		// A single watcher instance is shared by all four text fields.
		TextWatcher watcher = new ClubTextWatcher(this);
		etClubDescription.addTextChangedListener(watcher);
		etQqNum.addTextChangedListener(watcher);
		etClubName.addTextChangedListener(watcher);
		etExtra.addTextChangedListener(watcher);
		// Starts disabled because the form is empty; later listener callbacks recompute it.
		btCreate.setEnabled(false);

		return view;
	}

	@Override public String getClubName() {
		return etClubName.getText().toString();
	}

	@Override public String getDescription() {
		return etClubDescription.getText().toString();
	}

	/**
	 * Maps the checked type button to the value sent to the server; with no selection the default
	 * branch yields other.
	 */
	@Override public String getGroupType() {
		String type;
		switch (groupType.getCheckedRadioButtonId()) {
		case R.id.rb_anchor: type = "anchor"; break;
		case R.id.rb_college: type = "college"; break;
		case R.id.rb_other: default: type = "other"; break;
		}
		return type;
	}

	@Override public String getQqNum() {
		return etQqNum.getText().toString();
	}

	/**
	 * Returns the member cap as a string for the request. If nothing is checked, the default
	 * branch gives 1024, though Create stays disabled in that state.
	 */
	@Override public String getMemberNum() {
		String memberNum;
		switch (groupMember.getCheckedRadioButtonId()) {
		case R.id.tv_member_8: memberNum = "8"; break;
		case R.id.tv_member_16: memberNum = "16"; break;
		case R.id.tv_member_32: memberNum = "32"; break;
		case R.id.tv_member_64: memberNum = "64"; break;
		case R.id.tv_member_128: memberNum = "128"; break;
		case R.id.tv_member_256: memberNum = "256"; break;
		case R.id.tv_member_512: memberNum = "512"; break;
		case R.id.tv_member_1024: default: memberNum = "1024"; break;
		}
		return memberNum;
	}

	@Override public String getGameName() {
		return "hearthstone";
	}

	@Override
	protected void setTitle(String title) {
		tvTitle.setText(title);
	}

	/**
	 * Results go to the presenter, which tells camera and gallery results apart by request code.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		presenter.onActivityResult(requestCode, resultCode, data);
	}

	@Override public void showThumbnail(Bitmap bitmap) {
		ivPicThumbnail.setVisibility(View.VISIBLE);
		ivPicThumbnail.setImageBitmap(bitmap);
	}

	public void setPresenter(CreateClubPresenter presenter) {
		this.presenter = presenter;
	}

	@Override public void hideProgress() {
		if (progressDialog != null) progressDialog.dismiss();
	}

	@OnClick({R.id.tv_take_pic, R.id.bt_create, R.id.iv_action})
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_take_pic:
			// The picture dialog and its listener are built once and reused on later taps.
			if (picDialog == null) {
				picDialog = new PhotoPickDialog(getContext());
				picDialog.setClickListener(new PicSourceClickListener(this));
			}
			picDialog.show();
			break;

		case R.id.bt_create:
			// The presenter reads the field values itself through this view's getters.
			presenter.submit();
			break;

		case R.id.iv_action:
			navigateBack();
			break;

		default:
			break;
		}
	}

	/**
	 * The dialog is created lazily here. hideProgress does nothing before the first showProgress.
	 */
	@Override public void showProgress() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(getContext());
		}
		progressDialog.show();
	}

	@Override
	public void onDestroyView() {
		// Dismissing and dropping the dialog keeps its window from outliving the view; the next
		// showProgress builds a new one.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
		super.onDestroyView();
	}

	/**
	 * Posts a "create" label on the default bus so that subscribers can react, then calls finish
	 * on getActivity().
	 */
	@Override public void onCreateSuccess() {
		EventBus.getDefault().post(new Label("create"));
		getActivity().finish();
	}

	/**
	 * Both this and getCollegeName read the same extra field; submit calls only the one that
	 * matches the selected type.
	 */
	@Override public String getAnchorUrl() {
		return etExtra.getText().toString();
	}

	@Override public String getCollegeName() {
		return etExtra.getText().toString();
	}
}
