/*
 * Thin front to CustomWaitDialogUtil: a null context shows nothing, a null or empty message picks
 * the message-less overload, and dismissal is passed straight through.
 */
package me.androidlibrary.utils;

import android.content.Context;
import android.text.TextUtils;

public class HttpDialogUtils {
    public static void showDialog(Context context, boolean canCancel, String msg) {
        if (context != null) {
            if (TextUtils.isEmpty(msg))
                CustomWaitDialogUtil.showWaitDialog(context, canCancel);
            else
                CustomWaitDialogUtil.showWaitDialog(context, msg, canCancel);
        }

    }

    public static void dismissDialog() {
        CustomWaitDialogUtil.stopWaitDialog();
    }
}
