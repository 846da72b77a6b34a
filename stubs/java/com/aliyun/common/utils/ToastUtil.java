/* Stand-in for the Aliyun short-video SDK's ToastUtil (short-video SDK): shows a short Toast. */
package com.aliyun.common.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
