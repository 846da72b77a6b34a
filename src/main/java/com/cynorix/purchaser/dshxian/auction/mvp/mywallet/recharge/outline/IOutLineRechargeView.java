/*
 * Callbacks for the offline transfer screen: one pair reports the default bank card lookup, the
 * other the recharge settings that carry the receiving account details.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.recharge.outline;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyCardBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.RechargeInfo;

import me.androidlibrary.base.IBaseView;

public interface IOutLineRechargeView extends IBaseView{

    void getDefaultAccount(MyCardBean.MyCardBeanDetail myCardBeanDetail);

    void onDefaultAccountFail();

    void getRechargeInfoSuccess(RechargeInfo rechargeInfo);

    void getRechargeInfoFail();
}
