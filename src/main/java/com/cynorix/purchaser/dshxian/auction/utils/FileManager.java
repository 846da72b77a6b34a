/*
 * Chooses a storage root and keeps one data folder under it for the app. initialize must run
 * before getDefaultDir. It tries the first storage volume, falls back to the second, appends the
 * folder name and creates the directory. On SDK versions below 14 both path lookups return the
 * primary external storage directory.
 */
package com.cynorix.purchaser.dshxian.auction.utils;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import java.io.File;

public class FileManager {
    private static FileManager mInstance;

    /**
     * Set by initialize; it stays null when neither storage lookup yields a path, and
     * getDefaultDir then returns null.
     */
    private File mDefaultDataDir = null;

    private FileManager() {
    }

    public static FileManager getInstance() {
        if (mInstance == null) {
            mInstance = new FileManager();
        }
        return mInstance;
    }

    /**
     * For example, with volume paths [/storage/emulated/0, /storage/sdcard1], where the first
     * passes the mount check, and folder name app, the directory becomes /storage/emulated/0/app.
     */
    public void initialize(Context context, String folderName) {
        String rootPath = getInternalSdcardPath(context);
        if (TextUtils.isEmpty(rootPath)) {
            rootPath = getExternalSdcardPath(context);
        }
        if (!TextUtils.isEmpty(rootPath)) {
                        mDefaultDataDir = new File(rootPath + "/" + folderName);
        }
        if (isParentDirAvailable()) {
            if (!mDefaultDataDir.exists()) {
                mDefaultDataDir.mkdirs();
            }
        }
    }

    /**
     * True only when mDefaultDataDir is set, exists or could be created, and is a directory rather
     * than a plain file.
     */
    private boolean isParentDirAvailable() {
        if (mDefaultDataDir == null)
            return false;
        boolean result = mDefaultDataDir.exists() || mDefaultDataDir.mkdirs();
        if (result) {
            result = mDefaultDataDir.isDirectory();
        }
        return result;
    }

    /**
     * Uses the volume list from getVolumePaths, taken through ReflectUtil; the first entry is
     * returned only if SystemUtil.checkSDCardMount accepts it, otherwise null.
     */
    public static String getInternalSdcardPath(Context context) {
        String textFilePath = null;
        if (SystemUtil.getSdkVersion() >= 14) {
            StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            String[] volumePaths = ReflectUtil.invoke("getVolumePaths", storageManager, String[].class, null, null);
            if (volumePaths != null && volumePaths.length >= 1 && SystemUtil.checkSDCardMount(context, volumePaths[0])) {
                textFilePath = volumePaths[0];
            }
        } else {
            textFilePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return textFilePath;
    }

    /**
     * Same lookup, but it needs at least two volumes and returns the second one.
     */
    public static String getExternalSdcardPath(Context context) {
        String textFilePath = null;
        if (SystemUtil.getSdkVersion() >= 14) {
            StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            String[] volumePaths = ReflectUtil.invoke("getVolumePaths", sm, String[].class, null, null);
            if (volumePaths != null && volumePaths.length >= 2 && SystemUtil.checkSDCardMount(context, volumePaths[1])) {
                textFilePath = volumePaths[1];
            }
        } else {
            textFilePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return textFilePath;
    }

    public File getDefaultDir() {
        return mDefaultDataDir;
    }

}
