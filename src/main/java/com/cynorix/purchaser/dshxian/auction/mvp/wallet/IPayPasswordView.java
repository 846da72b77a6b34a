package com.cynorix.purchaser.dshxian.auction.mvp.wallet;

import me.androidlibrary.base.IBaseView;

/**
 * 支付密码的view
 */

public interface IPayPasswordView extends IBaseView {


}
