/*
 * Sends the paged order-history request for one user and passes each successful reply to the
 * attached view. queryOrderHistoryList subscribes a BaseObserver to the requestor's stream and
 * then registers that observer with the base presenter. onSuccess forwards only the more-pages
 * flag and the rows of the reply.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.orderhistory.frament.listing;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderHistoryBean;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class HistoryOrderListingPresenter extends BasePresenter<IHistoryOrderListingView> {


  public HistoryOrderListingPresenter(Context context, IHistoryOrderListingView view) {
    super(context, view);
  }

  public void queryOrderHistoryList(long userId, final int mPageNo) {
    BaseObserver<OrderHistoryBean> subscriber = new BaseObserver<OrderHistoryBean>(context) {

      @Override
      public void onSuccess(OrderHistoryBean baseBean) {
        // A reply can arrive after the screen is gone, so the view is checked first and the reply
        // is dropped instead of being delivered to a detached view.
        if (!isViewAttached()) {
          //如果页面已经销毁，不在请求数据
          return;
        }
        getView().onOrderHistorySucccess(baseBean.isHasMore(), baseBean.getRows());
      }


      @Override
      public void onFailure(int error, String failureMsg) {
        super.onFailure(error, failureMsg);
      }
    };
    PurchaseApiRequestor.queryOrderListingHistoryList(userId, mPageNo).subscribe(subscriber);
    register(subscriber);

  }


}
