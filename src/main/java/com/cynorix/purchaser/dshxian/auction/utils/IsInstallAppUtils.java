/*
 * Tells whether WeChat or Alipay is on the device by asking the package manager for that package's
 * info.
 */
package com.cynorix.purchaser.dshxian.auction.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the share / payment apps are installed (also used as IsInstallWeChatOrAliPay).
 */
public class IsInstallAppUtils {

    private static final String PACKAGE_WECHAT = "com.tencent.mm";
    private static final String PACKAGE_ALIPAY = "com.eg.android.AlipayGphone";

    public static boolean isWeChat(Context context) {
        return isInstalled(context, PACKAGE_WECHAT);
    }

    public static boolean checkAliPayInstalled(Context context) {
        return isInstalled(context, PACKAGE_ALIPAY);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Flag 0 asks only for basic info; getting any result means installed, and
            // NameNotFoundException means not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
