/*
 * Validates the ID number given at construction. The checks run in a fixed order: emptiness,
 * length, character pattern, province prefix, birth date, then the weighted check digit. The first
 * check that fails decides the returned code. Each isCorrect() call also sets the text that
 * getErrMsg() returns, so that text only means something after a call.
 */
package com.cynorix.purchaser.dshxian.auction.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Checks an 18-character resident ID number (GB 11643): format, province code, date of birth
 * and check digit. isCorrect() is 0 when valid; otherwise getErrMsg() says what is wrong.
 */
public class IdCardUtil {

    public static final int CORRECT = 0;
    public static final int ERR_EMPTY = 1;
    public static final int ERR_LENGTH = 2;
    public static final int ERR_FORMAT = 3;
    public static final int ERR_AREA = 4;
    public static final int ERR_BIRTHDAY = 5;
    public static final int ERR_CHECK_CODE = 6;

    private static final List<String> PROVINCE_CODES = Arrays.asList(
            "11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64",
            "65", "71", "81", "82");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private final String idCard;
    private String errMsg = "";

    public IdCardUtil(String idCard) {
        // Trimming and upper-casing let a lower-case 'x' check digit or surrounding spaces pass;
        // null stays null and is reported as empty.
        this.idCard = idCard == null ? null : idCard.trim().toUpperCase(Locale.US);
    }

    public int isCorrect() {
        if (idCard == null || idCard.isEmpty()) {
            return fail(ERR_EMPTY, "请输入身份证号码");
        }
        if (idCard.length() != 18) {
            return fail(ERR_LENGTH, "身份证号码应为18位");
        }
        // Seventeen digits then a digit or X; this also ensures the arithmetic below only sees
        // digits in the first 17 places.
        if (!idCard.matches("^\\d{17}[\\dX]$")) {
            return fail(ERR_FORMAT, "身份证号码格式错误");
        }
        if (!PROVINCE_CODES.contains(idCard.substring(0, 2))) {
            return fail(ERR_AREA, "身份证号码地区编码错误");
        }
        // Characters 7 to 14 hold the birth date as yyyyMMdd.
        if (!isValidBirthday(idCard.substring(6, 14))) {
            return fail(ERR_BIRTHDAY, "身份证号码出生日期无效");
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Each digit times its weight; sum % 11 then indexes CHECK_CODES, so a remainder of 2
            // requires 'X' as the last character.
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        if (CHECK_CODES[sum % 11] != idCard.charAt(17)) {
            return fail(ERR_CHECK_CODE, "身份证号码校验位错误");
        }
        // Clears any message left over from an earlier failing call.
        errMsg = "";
        return CORRECT;
    }

    public String getErrMsg() {
        return errMsg;
    }

    private int fail(int code, String msg) {
        errMsg = msg;
        return code;
    }

    /**
     * yyyyMMdd, a real calendar day, from 1900 up to today.
     */
    private static boolean isValidBirthday(String birthday) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        // Strict parsing rejects days such as 20190230 instead of rolling them into March.
        format.setLenient(false);
        try {
            Date date = format.parse(birthday);
            // The year is read from the text for the lower bound, and the parsed date must not lie
            // after the current moment.
            return Integer.parseInt(birthday.substring(0, 4)) >= 1900 && !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
