/*
 * Turns the notice-list and account-detail requests into ISystemView callbacks. querySystem's
 * observer is passed to register and skips the success callback once the view is detached.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.system;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.SystemBean;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class SystemPresenter extends BasePresenter<ISystemView> {

  public SystemPresenter(Context context, ISystemView iSystemView) {
    super(context, iSystemView);
  }

  public void querySystem(int type, long noticeIdEnd,long userId) {
      BaseObserver observer = new BaseObserver<SystemBean>(context) {
        @Override
        public void onSuccess(SystemBean data) {
          // A notice page that arrives after the view has gone is dropped.
          if (!isViewAttached()) {
            return;
          }
          getView().getSystemlistSucess(data);
        }

        @Override
        public void onFailure(int code, String msg) {
          // The base observer's failure handling runs before the view resets its spinner and its
          // paging state.
          super.onFailure(code, msg);
          getView().getOrderPickUpWaitAllFailure(code,msg);
        }
      };
      PurchaseApiRequestor.querySystem(type,noticeIdEnd,userId).subscribe(observer);
    register(observer);
  }

  public void getMyDetail(Context context, long purchaserUserId ){
    // Only success is overridden, so a failed detail request never reaches the view.
    BaseObserver observer = new BaseObserver<MyInfoBean>(context,false) {
      @Override
      public void onSuccess(MyInfoBean data) {
        getView().getMyDetail(data);
      }
    };
    PurchaseApiRequestor.getMyDetail(purchaserUserId).subscribe(observer);

  }

}
