package com.velvavan.lsj.mine.more;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import com.velvavan.lsj.util.PrefsUtil;

/**
 * Hands the new package's url to the system DownloadManager. The download id is stored as
 * "download_apk_id", where DownloadCompleteReceiver looks for it to start the install. The package
 * is saved in the app's own download folder, from which the installer can read it.
 */
class UpgradeClickListener implements DialogInterface.OnClickListener {

    final MoreFragment fragment;

    final String url;

    UpgradeClickListener(MoreFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType("application/vnd.android.package-archive");
        request.setDestinationInExternalFilesDir(fragment.getContext(), Environment.DIRECTORY_DOWNLOADS,
                Uri.parse(url).getLastPathSegment());
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager downloadManager = (DownloadManager) fragment.getContext()
                .getSystemService(Context.DOWNLOAD_SERVICE);
        long downloadId = downloadManager.enqueue(request);
        PrefsUtil.putLong("download_apk_id", downloadId);
        dialog.dismiss();
    }
}
