/*
 * Turns the fragment's actions into work: it holds the photo destination URI, builds a downscaled
 * thumbnail from a camera or gallery result, and sends the create request on submit. photoUri is
 * the shared state: getPhotoUri sets it, and the thumbnail code, the size filter and the request
 * builder read it. submit runs an Rx chain that checks the photo size, shows progress, posts the
 * request on the io scheduler and reports back on the main thread.
 */
package com.velvavan.lsj.clubcreate;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.CommonUtils;
import com.velvavan.lsj.util.ImageSizeUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreateClubPresenterImpl implements CreateClubPresenter {
	Uri photoUri;

	CreateClubView view;
	private int thumbWidth;
	private int thumbHeight;

	public CreateClubPresenterImpl(CreateClubView view) {
		this.view = view;
		thumbWidth = AppUtils.getDimensionPixelSize(R.dimen.dimen_200);
		thumbHeight = AppUtils.getDimensionPixelSize(R.dimen.dimen_100);
	}

	@Override public Uri getPhotoUri() {
		// Each call makes a new URI and replaces the stored one, so the latest call decides which
		// file is later decoded and uploaded.
		photoUri = CommonUtils.createPhotoUri();
		return photoUri;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 1003: photo taken with the camera, 1002: image picked from the device
		if (requestCode == 1003) {
			if (resultCode == Activity.RESULT_OK && photoUri != null) {
				BitmapFactory.Options options = new BitmapFactory.Options();
				// The first pass reads only the image bounds into outWidth and outHeight; the
				// second decodes pixels at the sample size chosen from them.
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(photoUri.getPath(), options);
				options.inSampleSize = ImageSizeUtil.calculateInSampleSize(
						thumbWidth, thumbHeight, options.outWidth, options.outHeight);
				options.inJustDecodeBounds = false;
				Bitmap picThumbnail = BitmapFactory.decodeFile(photoUri.getPath(), options);
				view.showThumbnail(picThumbnail);
			}

		} else if (requestCode == 1002
				&& resultCode == Activity.RESULT_OK
				&& data != null && data.getData() != null) {
			InputStream inputStream = null;
			FileOutputStream fos = null;
			try {
				// Creates the destination for a local copy, so that thumbnail and upload both work
				// from a plain file path.
				getPhotoUri();
				inputStream = LSJApplication.getInstance()
						.getContentResolver()
						.openInputStream(data.getData());
				if (inputStream != null) {
					view.showProgress();
					File f = new File(photoUri.getPath());
					fos = new FileOutputStream(f);

					byte[] buffer = new byte[512];
					int count;
					// Copies in 512-byte chunks until read returns -1; a 1300-byte image takes
					// writes of 512, 512 and 276.
					while ((count = inputStream.read(buffer)) > 0) {
						fos.write(buffer, 0, count);
					}
					// Closed before decoding so all bytes are in the file; closing again in
					// finally has no further effect.
					fos.close();
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(photoUri.getPath(), options);
					options.inJustDecodeBounds = false;
					options.inSampleSize = ImageSizeUtil.calculateInSampleSize(
							thumbWidth, thumbHeight, options.outWidth, options.outHeight);
					Bitmap picThumbnail = BitmapFactory.decodeFile(photoUri.getPath(), options);
					view.showThumbnail(picThumbnail);
					view.hideProgress();
				}
			} catch (IOException e) {
				view.hideProgress();
				e.printStackTrace();
				// The partly written copy is deleted on failure.
				if (photoUri != null) {
					new File(photoUri.getPath()).delete();
				}
			} finally {
				closeQuietly(fos);
				closeQuietly(inputStream);
			}
		}
	}

	private static void closeQuietly(Closeable c) {
		if (c == null) {
			return;
		}
		try {
			c.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void submit() {
		// All form values are read here, before the chain moves work to the io scheduler.
		String clubName = view.getClubName();
		String clubDescription = view.getDescription();
		String qqNum = view.getQqNum();
		String memberNum = view.getMemberNum();
		String groupType = view.getGroupType();
		String gameName = view.getGameName();
		String anchorUrl = "";
		String collegeName = "";
		// Only the extra value that matches the type is filled; the other stays empty.
		if (groupType.equals("college")) {
			collegeName = view.getCollegeName();
		}
		if (groupType.equals("anchor")) {
			anchorUrl = view.getAnchorUrl();
		}

		// doOnSubscribe sits above subscribeOn, so showProgress runs on the main thread. When the
		// filter rejects, nothing is emitted and onCompleted hides the dialog again.
		Observable.just(photoUri)
				.filter(new FileSizeCheckFunc(this))
				.doOnSubscribe(new ShowProgressAction(this))
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(Schedulers.io())
				.flatMap(new CreateClubRequestFunc(this, clubName, memberNum, groupType, clubDescription, gameName,
						qqNum, collegeName, anchorUrl))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new CreateClubSubscriber(this));
	}
}
