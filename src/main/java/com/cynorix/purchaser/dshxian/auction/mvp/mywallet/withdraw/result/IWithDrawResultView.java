/*
 * Callback through which the withdrawal-result presenter hands the fetched cashing apply detail,
 * possibly null, to its screen.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.withdraw.result;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.CashingApplyDetail;

import me.androidlibrary.base.IBaseView;

public interface IWithDrawResultView extends IBaseView{
     void getCashingApplyDetailSucess(CashingApplyDetail cashingApplyDetail);
}
