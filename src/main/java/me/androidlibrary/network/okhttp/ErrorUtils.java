/*
 * Turns failures into text: getErrorMsg returns the raw error body of a Retrofit HttpException,
 * which getValue can then parse as JSON to pull out one field.
 */
package me.androidlibrary.network.okhttp;

import com.orhanobut.logger.Logger;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

public class ErrorUtils {

    public static String getErrorMsg(Throwable e) {

        String errorMsg = "";
        String strBody = null;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // Any other throwable, or a failure while reading the body, leaves the empty string as
            // the result.
            try {
                ResponseBody body = httpException.response().errorBody();
                strBody = body.string().toString();
                errorMsg = strBody;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            Logger.v("error is " + strBody);
        }
        return errorMsg;
    }

    public static String getValue(String json, String key) {
        String value = "";
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Missing keys and malformed JSON both yield an empty string.
            value = jsonObject.optString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }
}
