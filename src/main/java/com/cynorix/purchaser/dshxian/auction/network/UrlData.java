/*
 * Holds base URL strings for development and production; they are public, static and not final, so
 * any code can reassign them.
 */
package com.cynorix.purchaser.dshxian.auction.network;

public class UrlData {


    /**
     * 开发环境
     */
    public static String _BASE_URL_DEV_SSO = "http://192.168.0.169:14444/sso-api/"; //开发环境


    /**
     * 生产环境
     */
    public static String _BASE_URL_PROD = "https://api.douban.com/v2/"; //生产环境



}
