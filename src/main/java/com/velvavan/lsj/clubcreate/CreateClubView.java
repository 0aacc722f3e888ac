/*
 * Calls the presenter makes on its screen: getters for form values and hooks for progress,
 * thumbnail and success.
 */
package com.velvavan.lsj.clubcreate;

import android.graphics.Bitmap;

public interface CreateClubView {
	String getClubName();
	String getDescription();
	void showThumbnail(Bitmap bitmap);
	String getGroupType();
	String getMemberNum();
	String getGameName();
	String getQqNum();
	void hideProgress();
	void showProgress();
	void onCreateSuccess();
	String getAnchorUrl();
	String getCollegeName();
}
