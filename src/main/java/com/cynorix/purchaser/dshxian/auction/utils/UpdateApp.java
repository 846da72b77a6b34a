/*
 * Downloads an update APK through the system DownloadManager and opens the package installer for a
 * local APK file. downloadFile deletes any earlier file at the public target path, enqueues a
 * request that shows a notification, and stores the returned download id in preferences under
 * "downloadId" for other code to read. install opens the file with a FileProvider content URI on
 * API 24 and above, and with a file URI below that.
 */
package com.cynorix.purchaser.dshxian.auction.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.cynorix.purchaser.dshxian.auction.R;

import java.io.File;

/** 升级软件 */
public class UpdateApp {
	private String updateMsg = "有最新的软件包哦，亲快下载吧~";

	/* 下载保存路径 */
	private static final String savePath = FileManager.getInstance().getDefaultDir() + "/";
	/* 保存软件名称 */
	private static final String saveFileName = savePath + "nstauction.apk";

	private Context mContext;
	private String apkUrl;

	public UpdateApp(Context context, String apkUrl, String updateMsg) {
		super();
		this.apkUrl = apkUrl;
		this.mContext = context;
		this.updateMsg = updateMsg;
	}

	/**
	 * Opens an installer view for the fixed save path and does nothing when that file is absent.
	 */
	private void installApk() {
		File apkfile = new File(saveFileName);
		if (!apkfile.exists()) {
			return;
		}
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
		mContext.startActivity(i);
	}

	/**
	 * Returns the DownloadManager id, or 0 when building or enqueuing the request throws.
	 */
	public long downloadFile(Context mContext, String dirName, String fileName, String apkUrl, DownloadManager downloadManager){
		long downloadId = 0;
		File path = new File(dirName); //dirName=like /download
		if (!path.exists() || !path.isDirectory()) {
			path.mkdirs();
		}
		// Builds the path external-storage-root/dirName/fileName, which is where
		// setDestinationInExternalPublicDir writes. Any earlier file there is deleted before the
		// new request is made.
		StringBuilder pathFile = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath());
		pathFile = pathFile.append(File.separator).append(dirName).append(File.separator).append(fileName);
		File file = new File(pathFile.toString());
		if (file.exists()){
			file.delete();
		}
		try {
			//  开始请求下载
			DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl.trim()));
			//设置保存路径和文件
			request.setDestinationInExternalPublicDir(dirName, fileName);
			//通知栏显示的标题，下载中和下载失败都会显示
			request.setTitle(mContext.getResources().getString(R.string.auction_update_title));
			//通知栏显示的描述，下载中和下载失败都会显示
			request.setDescription(mContext.getResources().getString(R.string.auction_update_title));
			//设置通知栏的可见性：下载中和下载完成后都显示通知栏
			request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
			// The download is hidden from the Downloads app, while its notification still shows
			// progress and completion.
			request.setVisibleInDownloadsUi(false);
			//设置每个 媒体播放器（多媒体扫描器）是否可以扫描文件
			request.allowScanningByMediaScanner();
			//设置request的类型，显然是一个应用程序类型的
			request.setMimeType("application/vnd.android.package-archive");
			//enqueue进入队列，开始下载
			downloadId = downloadManager.enqueue(request);
			// The id is saved only after a successful enqueue.
			PreferencesUtils.putLong(mContext,"downloadId",downloadId);
		}catch (Exception e) {
			CLog.e("UpdateApp", "download request failed: " + e);
		}
		return downloadId;
	}

	/**
	 * 安装APK
	 * @param context
	 * @param apkFilePath
	 * @return
	 */
	public static boolean install(Context context, String apkFilePath) {
		Intent intent = new Intent(Intent.ACTION_VIEW);

		File apkFile = new File(apkFilePath);
		// Returns false without starting anything unless the path is an existing, non-empty
		// regular file.
		if (apkFile == null || apkFile.length() <= 0 || !apkFile.exists() || !apkFile.isFile()) {
			return false;
		}

		if (Build.VERSION.SDK_INT < 24) {
			intent.setDataAndType(Uri.parse("file://" + apkFilePath), "application/vnd.android.package-archive");
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			context.startActivity(intent);
			return true;
		} else {

			// This authority has to match a FileProvider declared in the app manifest, or
			// getUriForFile throws.
			String provider = "com.cynorix.purchaser.dshxian.auction" + ".fileprovider";
			CLog.e("UpdateApp","provider =======" + provider);
			CLog.e("UpdateApp","file =======" + apkFile);
			Uri data = FileProvider.getUriForFile(context, provider, apkFile);
			// setFlags replaces any flags already set; read permission is then added so the
			// installer can open the content URI.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

			intent.setDataAndType(data, "application/vnd.android.package-archive");
			context.startActivity(intent);
			return true;
		}
	}

}
