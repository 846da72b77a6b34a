/*
 * Holds the WeChat app id and a shared static API handle, which is null until assigned.
 */
package com.cynorix.purchaser.dshxian.auction.utils;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WeChatConfiguration {

    //微信id
    public final static String APP_ID = "YOUR_WECHAT_APP_ID";
    //微信API对象
    public static IWXAPI wx_api;

}
