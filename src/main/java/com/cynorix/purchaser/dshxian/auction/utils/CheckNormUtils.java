package com.cynorix.purchaser.dshxian.auction.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input format checks for the login, register and authentication forms.
 */
public class CheckNormUtils {

    /** 11 digits starting with 1 (mainland mobile number). */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    /** 6 to 20 characters, no whitespace. */
    private static final Pattern PASSWORD = Pattern.compile("^\\S{6,20}$");
    /** SMS / voice code: 6 digits. */
    private static final Pattern VERIFY_CODE = Pattern.compile("^\\d{6}$");

    public static boolean isMobile(String mobile) {
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile).matches();
    }

    public static boolean isPassWord(String password) {
        return !TextUtils.isEmpty(password) && PASSWORD.matcher(password).matches();
    }

    public static boolean isVerifyCode(String code) {
        return !TextUtils.isEmpty(code) && VERIFY_CODE.matcher(code).matches();
    }

    /**
     * CJK unified ideograph (U+4E00..U+9FA5).
     */
    public static boolean isChinese(char c) {
        return c >= '\u4e00' && c <= '\u9fa5';
    }

    /**
     * The separators allowed in names: '.' and the middle dot '·'.
     */
    public static boolean isDot(char c) {
        return c == '.' || c == '\u00b7';
    }
}
