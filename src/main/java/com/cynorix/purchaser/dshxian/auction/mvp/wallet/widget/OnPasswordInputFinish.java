/*
 * Callback that receives the completed password input as a single string.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.wallet.widget;

/**
 * 密码输入接口
 */
public interface OnPasswordInputFinish {
    void inputFinish(String result);
}
