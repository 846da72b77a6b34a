/*
 * Wraps one shared Gson instance in static helpers. They turn an object into JSON, JSON into one
 * object of a given class, and a JSON array into an ArrayList of that class.
 */
package com.cynorix.purchaser.dshxian.auction.cache;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

public class GsonUtils {

    private static Gson _GSON = null;

    static {
        // Class initialization runs once, so the instance is always set before any helper runs and
        // the helpers' null checks always pass.
        if (_GSON == null) {
            _GSON = new Gson();
        }
    }

    //转成json
    public static String convertBeanToGsonString(Object obj) {
        String gsonString = null;
        if (_GSON != null) {
            gsonString = _GSON.toJson(obj);
        }
        return gsonString;
    }

    //转成bean
    public static <T> T convertGsonStringToBean(String gsonString,
                                                Class<T> cls) {
        T t = null;
        if (_GSON != null) {
            t = _GSON.fromJson(gsonString, cls);
        }
        return t;
    }

    //转成list
    public static <T> ArrayList<T> convertGsonStringToList(String gsonString,
                                                           Class<T> cls) {
        ArrayList<T> list = new ArrayList<T>();
        // Parsing runs first and expects a top-level array. For example, "[{..},{..}]" yields two
        // elements, each converted with cls; "[]" gives an empty list; any other top level throws.
        JsonArray array = new JsonParser().parse(gsonString).getAsJsonArray();
        if (_GSON != null) {
            for (final JsonElement elem : array) {
                list.add(_GSON.fromJson(elem, cls));
            }
        }
        return list;
    }
}
