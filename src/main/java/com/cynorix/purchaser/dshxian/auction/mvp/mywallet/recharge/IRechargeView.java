/*
 * Callbacks through which RechargePresenter hands the recharge settings, or a failure, back to the
 * screen.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.recharge;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.RechargeInfo;

import me.androidlibrary.base.IBaseView;

/**
 * 充值View
 */

public interface IRechargeView extends IBaseView
{
    void getRechargeInfoSuccess(RechargeInfo rechargeInfo);

    void getRechargeInfoFail();
}
