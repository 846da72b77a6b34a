package com.cynorix.purchaser.dshxian.auction.utils;

import android.text.TextUtils;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.utils.aes.SecurityUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * The remote app config (base URLs, keys, bucket...) as a map. It is the "rows" string of the
 * config query, stored by PrefManager.setBaseConfig: a flat JSON object, AES encrypted with the
 * base config key (SecurityUtils.decryptBaseConfig). Plain JSON text is accepted as well.
 */
public class ConfigMapUtils {

    private static final String TAG = "ConfigMapUtils";

    /**
     * Builds a new map on every call (callers may clear it). Empty when no config is stored or it
     * cannot be read; never null.
     */
    public static HashMap<String, String> getConfigeFromDb() {
        HashMap<String, String> map = new HashMap<>();
        String rows = MyApplicationApp.getInstance().getPrefManager().getBaseConfig();
        if (TextUtils.isEmpty(rows)) {
            return map;
        }
        String json = SecurityUtils.decryptBaseConfig(rows);
        if (TextUtils.isEmpty(json)) {
            json = rows;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.isNull(key) ? null : object.optString(key));
            }
        } catch (JSONException e) {
            CLog.e(TAG, "base config unreadable: " + e.getMessage());
        }
        return map;
    }
}
