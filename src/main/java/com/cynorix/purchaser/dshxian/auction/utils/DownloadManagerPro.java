/*
 * Looks up the status of one system download by its id, through a DownloadManager passed in at
 * construction. The query cursor is closed in every case, even when reading it throws.
 */
package com.cynorix.purchaser.dshxian.auction.utils;

import android.app.DownloadManager;
import android.database.Cursor;

/**
 * Queries of the system DownloadManager.
 */
public class DownloadManagerPro {

    private final DownloadManager downloadManager;

    public DownloadManagerPro(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    /**
     * One of DownloadManager.STATUS_*, or -1 when the download is unknown.
     */
    public int getStatusById(long downloadId) {
        int status = -1;
        Cursor cursor = null;
        try {
            cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
            // An id the manager does not know gives an empty cursor, so the -1 set above is
            // returned.
            if (cursor != null && cursor.moveToFirst()) {
                status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return status;
    }
}
