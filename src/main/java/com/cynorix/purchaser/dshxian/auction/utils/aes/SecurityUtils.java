/*
 * Encrypts, signs and decrypts app data with keys looked up by name in a config map that
 * getConfigMap loads from the database and caches in a static field. Most methods hand a named key
 * to AESUtils or MD5Utils; a missing key reaches AESUtils as null and yields an empty string. Only
 * decryptBaseConfig uses a key held in this class, so it does not depend on the map.
 */
package com.cynorix.purchaser.dshxian.auction.utils.aes;

import android.text.TextUtils;

import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;

import java.util.HashMap;

public class SecurityUtils {

    private static HashMap<String, String> map;
    private static String BASE_CONFIG_SECRET_KEY = "YOUR_BASE_KEY_16";

    /**
     * 加密token
     */
    public static String entryToKen(String s) {
        return AESUtils.encrypt(s, getConfigMap().get("token_secret_key"));
    }

    /**
     * 加密签名
     */
    public static String entrySign(String s1, String s2) {
        // A missing sign key is concatenated as the text "null"; the result is Base64 of the
        // lowercase MD5 hex of all three parts joined.
        return MD5Utils.md5AndBase64(s1 + s2 + getConfigMap().get("sign_secret_key"));
    }

    /**
     * 普通加密
     */
    public static String entryX() {
        // The plaintext is the current epoch-millisecond time, so each call gives a different
        // value.
        String s = String.valueOf(System.currentTimeMillis());
        String sKey = getConfigMap().get("base_config_sercret_key");
        if (TextUtils.isEmpty(sKey)) {
            sKey = "YOUR_DEFAULT_KEY";
        }
        return AESUtils.encrypt(s, sKey);
    }

    /**
     * 手机号和验证码加密
     */
    public static String entryMobileorCaptcha(String s) {
        return AESUtils.encrypt(s, getConfigMap().get("captcha_mobile_secret_key"));
    }

    /**
     * 密码登录加密
     */
    public static String entryPwbLogin(String s) {
        return AESUtils.encrypt(s, getConfigMap().get("pwd_secret_key"));
    }

    /**
     * 密码注册加密
     */
    public static String entryPwbRegister(String s) {
        return AESUtils.encrypt(s, getConfigMap().get("pwd_secret_key"));
    }

    /**
     * 解密base config
     */
    public static String decryptBaseConfig(String s) {
        return AESUtils.decrypt(s, BASE_CONFIG_SECRET_KEY);
    }

    /**
     * 解密支付信息
     */
    public static String decryptPayInfo(String s) {
        return AESUtils.decrypt(s, getConfigMap().get("token_secret_key"));
    }

    public static String encryptBankCard(String s) {
        return AESUtils.encrypt(s, getConfigMap().get("bank_card_secret_key"));
    }

    public static String decryptBankCard(String s) {
        return AESUtils.decrypt(s, getConfigMap().get("bank_card_secret_key"));
    }


    private static HashMap<String, String> getConfigMap() {
        // The cache is reloaded whenever it is absent or lacks an sso entry, so a map without that
        // entry is fetched again on every call.
        if (map == null || map.get("sso") == null) {
            map = ConfigMapUtils.getConfigeFromDb();
        }
        return map;
    }

    public static String encryptDataForJS(String s) {
        String sKey = getConfigMap().get("base_config_sercret_key");
        if (TextUtils.isEmpty(sKey)) {
            sKey = "YOUR_DEFAULT_KEY";
        }
        return AESUtils.encrypt(s, sKey);
    }
}
