/*
 * Wraps one shared Gson instance to turn JSON text into objects or lists, and objects back into
 * JSON.
 */
package com.cynorix.purchaser.dshxian.auction.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class GsonUtil {

    public static Gson gson = new Gson();

        public  static  <T> T parseJsonWithClass(String jsonData,Class<T> type) {
        return gson.fromJson(jsonData,type);
    }

    public static String parseToJson(Object obj){
        return gson.toJson(obj);
    }

    /**
     * getParameterized builds the runtime type List<T>, so Gson creates elements of the given
     * class instead of generic maps.
     */
    public static <T> List<T> parseJsonArrayWithGson(String jsonData, Class<T> type) {
        Type listType = TypeToken.getParameterized(List.class, type).getType();

        return gson.fromJson(jsonData,listType);
    }
}
