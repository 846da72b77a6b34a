/*
 * Callbacks through which the presenter hands the page the recharge configuration or a created
 * recharge transaction, each paired with a failure call that carries no detail.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.pay;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.RechargeInfo;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.RechargeOrderNobean;

import me.androidlibrary.base.IBaseView;

/**
 * @说明 Mvp 模式 view 层接口,定义页面展示元素等的基本方法
 */
public interface IPayView extends IBaseView {

    void getRechargeInfoSuccess(RechargeInfo qrybbresult);

    void getRechargeInfoFail();

    void getRechargeTransactionidSuccess(RechargeOrderNobean rechargeOrderNobean);

    void getRechargeTransactionidFail();
}
