/*
 * Callbacks the product-level statistics presenter reports to. One success/failure pair carries a
 * page of product rows, the auction number and whether more pages exist. The other pair carries
 * the level's total amount.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.beforeauction.productlevel;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ProductLevelAmountBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ProductLevelStatisticsBean;

import java.util.List;

import me.androidlibrary.base.IBaseView;

public interface IProductLevelStatisticsView extends IBaseView {
  public void getProductstatisticsucess(List<ProductLevelStatisticsBean.RowsBean> rowsBeanList, int auctionNum, boolean hasMoreData);

  public void getProductstatisticFailure(int code, String msg);

  public void getProductstatisticAmountsucess(ProductLevelAmountBean levelStatisticsBeanRespBean);

  public void getProductstatisticAmountFailure(int code, String msg);
}
