package me.androidlibrary.utils;

import android.app.Activity;
import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.R;

/**
 * Holds the one request-progress dialog of the app.
 */
public class CustomWaitDialogUtil {

    private static CustomWaitDialog sWaitDialog;

    public static void showWaitDialog(Context context, boolean cancelable) {
        showWaitDialog(context, "", cancelable);
    }

    /**
     * Shows the dialog over that activity, unless one is already showing there. A context that
     * is not a live activity cannot host a dialog and shows nothing.
     */
    public static synchronized void showWaitDialog(Context context, String msg, boolean cancelable) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        if (sWaitDialog != null && sWaitDialog.isShowing()) {
            if (sWaitDialog.getContext() == context || sWaitDialog.getOwnerActivity() == context) {
                return;
            }
            stopWaitDialog();
        }
        sWaitDialog = new CustomWaitDialog(context, R.style.CustomHttpWaitDialog, msg);
        sWaitDialog.setOwnerActivity((Activity) context);
        sWaitDialog.setCancelable(cancelable);
        sWaitDialog.setCanceledOnTouchOutside(false);
        sWaitDialog.show();
    }

    public static synchronized void stopWaitDialog() {
        if (sWaitDialog != null) {
            if (sWaitDialog.isShowing()) {
                try {
                    sWaitDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // the activity's window is already gone
                }
            }
            sWaitDialog = null;
        }
    }
}
