/*
 * Static helpers read the app's version name from the PackageManager, the phone model from Build,
 * and a MAC address by scanning the network interfaces. The version and MAC getters return ""
 * instead of throwing when the value cannot be read.
 */
package com.cynorix.purchaser.dshxian.auction.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;

/**
 * Device and app information sent with requests and statistics.
 */
public class DeviceUtil {

    /**
     * The app's versionName, or "" if it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Phone model, e.g. "MI 8".
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * MAC address of the Wi-Fi interface (wlan0) as "aa:bb:cc:dd:ee:ff", or "" when there is
     * none.
     */
    public static String getMacAddress(Context context) {
        List<NetworkInterface> interfaces;
        try {
            interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
        } catch (SocketException e) {
            return "";
        }
        for (NetworkInterface networkInterface : interfaces) {
            // Only the interface named wlan0, compared case-insensitively, is used, and the first
            // match decides the result even when it has no address.
            if (!"wlan0".equalsIgnoreCase(networkInterface.getName())) {
                continue;
            }
            byte[] mac;
            try {
                mac = networkInterface.getHardwareAddress();
            } catch (SocketException e) {
                return "";
            }
            if (mac == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                // %02x prints each byte as two lowercase hex digits, so a byte of 10 becomes "0a"
                // and the negative byte -1 becomes "ff".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        }
        return "";
    }
}
