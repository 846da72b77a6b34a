package me.androidlibrary.image;

import android.content.Context;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Luban compression of one picked image before upload; the listener gets the compressed file on
 * the main thread.
 */
public class LubanUtils {

    /** An avatar is shown small, so anything above 50 KB is compressed. */
    private static final int HEAD_IGNORE_KB = 50;
    private static final int SINGLE_IGNORE_KB = 100;

    public static void compressHead(Context context, String path, OnCompressListener listener) {
        compress(context, path, HEAD_IGNORE_KB, listener);
    }

    public static void compressSingle(Context context, String path, OnCompressListener listener) {
        compress(context, path, SINGLE_IGNORE_KB, listener);
    }

    private static void compress(Context context, String path, int ignoreKb, OnCompressListener listener) {
        Luban.with(context)
                .load(path)
                .ignoreBy(ignoreKb)
                .setCompressListener(listener)
                .launch();
    }
}
