/*
 * Builds a JSON string holding the device's MAC address and an identifier for the analytics
 * service, checking runtime permission before reading the phone's device ID. getDeviceInfo calls
 * checkPermission, then reads the MAC from the first network address file it can open, then picks
 * the identifier by falling back from device ID to MAC to the secure Android ID.
 */
package com.cynorix.purchaser.dshxian.auction.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class UmengTestDevice {

	/**
	 * Returns true only when the permission is granted. On API 23 and above it calls
	 * Context.checkSelfPermission by reflection and treats any reflection or invocation failure as
	 * not granted; older APIs ask the PackageManager about this package instead.
	 */
	public static boolean checkPermission(Context context, String permission) {
		boolean result = false;
		if (Build.VERSION.SDK_INT >= 23) {
			try {
				Class<?> clazz = Class.forName("android.content.Context");
				java.lang.reflect.Method method = clazz.getMethod(
						"checkSelfPermission", String.class);
				int rest = (Integer) method.invoke(context, permission);
				if (rest == PackageManager.PERMISSION_GRANTED) {
					result = true;
				} else {
					result = false;
				}
			} catch (Exception e) {
				result = false;
			}
		} else {
			PackageManager pm = context.getPackageManager();
			if (pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
				result = true;
			}
		}
		return result;
	}

	public static String getDeviceInfo(Context context) {
		try {
			org.json.JSONObject json = new org.json.JSONObject();
			android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			String device_id = null;
			if (checkPermission(context, Manifest.permission.READ_PHONE_STATE)) {
				device_id = tm.getDeviceId();
			}
			String mac = null;
			FileReader fstream = null;
			try {
				// The wlan0 address file is tried first and eth0 second; if neither exists,
				// fstream stays null and mac is stored as null.
				fstream = new FileReader("/sys/class/net/wlan0/address");
			} catch (FileNotFoundException e) {
				try {
					fstream = new FileReader("/sys/class/net/eth0/address");
				} catch (FileNotFoundException e2) {
				}
			}

			if (fstream != null) {
				BufferedReader in = null;
				try {
					in = new BufferedReader(fstream, 1024);
					mac = in.readLine();
				} catch (IOException e) {
				} finally {
					if (fstream != null) {
						try {
							fstream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (in != null) {
						try {
							in.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
			json.put("mac", mac);
			// The identifier is chosen in this order: telephony device ID, then MAC, then
			// Settings.Secure.ANDROID_ID. For example, without READ_PHONE_STATE device_id is still
			// null here, so the MAC read above is used.
			if (TextUtils.isEmpty(device_id)) {
				device_id = mac;
			}
			if (TextUtils.isEmpty(device_id)) {
				device_id = android.provider.Settings.Secure.getString(
						context.getContentResolver(),
						android.provider.Settings.Secure.ANDROID_ID);
			}
			json.put("device_id", device_id);
			return json.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null is returned when any step above throws, such as a JSONException from put.
		return null;
	}
}
