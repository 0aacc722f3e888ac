/*
 * Operations the fragment calls on its presenter: photo target, activity results, submit.
 */
package com.velvavan.lsj.clubcreate;

import android.content.Intent;
import android.net.Uri;

public interface CreateClubPresenter {
	Uri getPhotoUri();
	void onActivityResult(int requestCode, int resultCode, Intent data);
	void submit();
}
