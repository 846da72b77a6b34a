package com.cynorix.purchaser.dshxian.auction.utils;

import android.annotation.SuppressLint;
import android.provider.Settings;
import android.text.TextUtils;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * A stable id for this installation: derived from ANDROID_ID when it is usable, otherwise
 * random; kept in the preferences so it stays the same across launches.
 */
public class DeviceUuidFactory {

    private static final String PREFS_DEVICE_ID = "device_uuid";
    /** The ANDROID_ID shared by many devices of one buggy Android 2.2 batch. */
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    private static volatile DeviceUuidFactory mInstance;
    private final UUID uuid;

    @SuppressLint("HardwareIds")
    private DeviceUuidFactory() {
        MyApplicationApp app = MyApplicationApp.getInstance();
        String stored = PreferencesUtils.getString(app, PREFS_DEVICE_ID);
        if (!TextUtils.isEmpty(stored)) {
            uuid = UUID.fromString(stored);
            return;
        }
        String androidId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId) && !BROKEN_ANDROID_ID.equals(androidId)) {
            uuid = UUID.nameUUIDFromBytes(androidId.getBytes(Charset.forName("UTF-8")));
        } else {
            uuid = UUID.randomUUID();
        }
        PreferencesUtils.putString(app, PREFS_DEVICE_ID, uuid.toString());
    }

    public static DeviceUuidFactory getInstance() {
        if (mInstance == null) {
            synchronized (DeviceUuidFactory.class) {
                if (mInstance == null) {
                    mInstance = new DeviceUuidFactory();
                }
            }
        }
        return mInstance;
    }

    public UUID getDeviceUuid() {
        return uuid;
    }
}
