/*
 * Pulls a video id out of an mp4 URL by taking the text between dashes.
 */
package com.cynorix.purchaser.dshxian.auction.utils;

import android.text.TextUtils;

public class VideoUtils {


    //   string 转换成 video Id
    public static String getVideoId(String url) {
        // A null or empty URL, or any URL without "mp4", yields an empty string.
        if (TextUtils.isEmpty(url) || !url.contains("mp4")) {
            return "";
        }
        String id = "";
        // With -w and -h markers, the id is the second dash-separated piece, so
        // "a-123-w10-h20.mp4" gives "123". Otherwise the id is the text between the first and last
        // dash, so "x-abc-1.mp4" gives "abc", and a URL with fewer than two dashes gives "".
        if (url.contains("-w") && url.contains("-h")) {
            String[] split = url.split("-");
            if (split.length > 1) {
                id = split[1];
            }
        }else {
            int start = url.indexOf("-") + 1;
            int end = url.lastIndexOf("-");
            if (start <= end) {
                id = url.substring(start, end);
            }
        }
        return id;
    }
}
