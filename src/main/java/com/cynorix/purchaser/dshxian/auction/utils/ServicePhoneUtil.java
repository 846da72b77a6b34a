package com.cynorix.purchaser.dshxian.auction.utils;

/**
 * Service phone numbers as last loaded from the server (queryTelePhoneInfo), used for "tel:"
 * intents.
 */
public class ServicePhoneUtil {
    /** customer service */
    public static String PHONE = "";
    /** trading station */
    public static String STATION_PHONE = "";
}
