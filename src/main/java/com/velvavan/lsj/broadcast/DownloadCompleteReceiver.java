/*
 * Handles the system's download-finished broadcast for one tracked download. It compares the
 * finished download id with the id stored in preferences under "download_apk_id", and only on a
 * match queries DownloadManager for that row. When the row reports a successful status, it opens
 * the local file through an ACTION_VIEW intent typed as an Android package archive, so the system
 * installer can take it.
 */
package com.velvavan.lsj.broadcast;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.velvavan.lsj.Logger;
import com.velvavan.lsj.util.PrefsUtil;

public class DownloadCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Logger.log("download from receiver %d" ,
                intent.getLongExtra("extra_download_id", 0));

        Logger.log("download from receiver and id from shared preference is %d",
                PrefsUtil.getLong("download_apk_id"));

        // 假设在开始下载的时候，有很多应用通过系统DownloadManager在下载，那么要做的就是对比保存的id
        long completeDownloadId =
                intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
        // A missing extra yields 0 here; downloads started by other apps carry other ids and are
        // ignored.
        if (completeDownloadId == PrefsUtil.getLong("download_apk_id")) {
            // if the download occurred to be the id, gets the apk location
            DownloadManager downloadManager
                    = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

            // 根据下载ID过滤查询
            // 如果没有用setFilterById(xxx),返回全部下载的项
            Cursor cursor = downloadManager.query(
                    new DownloadManager.Query().setFilterById(completeDownloadId));

            // The checks short-circuit, so an empty cursor or a failed or still-pending download
            // skips the install and goes straight to close.
            if (cursor.getCount() > 0 && cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    == DownloadManager.STATUS_SUCCESSFUL) {
                cursor.moveToFirst();

                // 下载内容保存的本地路径
                Logger.log("download is complete and the file location is %s",
                        cursor.getString(cursor
                                .getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME)));

                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(
                        Uri.parse(cursor.getString(cursor
                                .getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)))
                        , "application/vnd.android.package-archive");
                // A receiver's context is not an activity, so the new-task flag is needed for
                // startActivity to launch from it.
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                context.startActivity(install);

            }
            // Closed inside the matching branch whether or not the install started.
            cursor.close();
        }
    }
}
