/*
 * String keys for a configuration lookup. Each lowercase constant's value is spelled exactly like
 * its own name, so code can refer to a key by constant instead of repeating the literal.
 */
package com.cynorix.purchaser.dshxian.auction.cache;

public interface ConfigMapConstant {
    String token_secret_key = "token_secret_key"; //token secret
    String sign_secret_key = "sign_secret_key"; //数字签名密钥
    String pwd_secret_key = "pwd_secret_key"; //密码secret
    String bank_card_secret_key = "bank_card_secret_key"; //加密后银行卡secret
    String captcha_mobile_secret_key = "captcha_mobile_secret_key"; //验证码加解密密钥

    String oss_access_key = "oss_access_key";//阿里云OSS的Access Key
    String oss_access_key_secret = "oss_access_key_secret";//阿里云OSS的Access Key Secret
    String end_point = "end_point";
    String bucket_name = "bucket_name";
    String bucket_domain = "bucket_domain";

    String share_h5_static = "share_h5_static";
    String h5_ensure = "h5_ensure";
    String faq_h5_static = "faq_h5_static";
    String activity_h5_static = "activity_h5_static";
    String information_h5_static = "information_h5_static";

    /**
     * The value matches the name letter for letter, so a lookup must use this exact spelling.
     */
    String base_config_sercret_key = "base_config_sercret_key";

    String bucket_url = "bucket_url";

    String sso = "sso";
    String purchaser = "purchaser";
    String order = "order";
    String payment = "payment";
    String usercredit = "usercredit";
    String mainbiz = "mainbiz";
    String dynamic = "dynamic";


    /**
     * These two uppercase constants map to lowercase snake-case values, so here the Java name and
     * the key text differ.
     */
    String WEBSOCKETURL = "websocket_url";
    String WSTICKET = "ws_ticket";
}
