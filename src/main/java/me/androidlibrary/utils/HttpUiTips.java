package me.androidlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Request UI of BaseObserver: the progress dialog (HttpDialogUtils) and the error alert.
 */
public class HttpUiTips extends HttpDialogUtils {

    public static void dismissDialog(Context context) {
        dismissDialog();
    }

    /**
     * Alerts the error message over a live activity; other contexts get a toast.
     */
    public static void alertTip(Context context, String msg, int code) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
            new AlertDialog.Builder(activity)
                    .setMessage(msg)
                    .setPositiveButton("确定", null)
                    .show();
        } else {
            Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
