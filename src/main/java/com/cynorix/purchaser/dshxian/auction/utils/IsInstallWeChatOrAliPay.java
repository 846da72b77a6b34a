package com.cynorix.purchaser.dshxian.auction.utils;

/**
 * Same checks as IsInstallAppUtils (isWeChat, checkAliPayInstalled).
 */
public class IsInstallWeChatOrAliPay extends IsInstallAppUtils {
}
