package com.cynorix.purchaser.dshxian.auction.utils;

/**
 * OSS image-processing suffixes appended to an object URL (bucket_url + "/" + name + suffix) to
 * fetch a resized copy instead of the original.
 */
public class CompressionPcUtil {
    /** avatars */
    public static final String smallest = "?x-oss-process=image/resize,w_120";
    /** list thumbnails */
    public static final String small = "?x-oss-process=image/resize,w_300";
    /** detail images */
    public static final String normal = "?x-oss-process=image/resize,w_750";
    /** full-screen images */
    public static final String biggest = "?x-oss-process=image/resize,w_1080";
}
