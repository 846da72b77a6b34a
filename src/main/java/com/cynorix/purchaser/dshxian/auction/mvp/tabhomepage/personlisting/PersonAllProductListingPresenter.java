/*
 * Loads one page of seller listings through PurchaseApiRequestor and passes the response's
 * has-more flag and rows to the attached view. Failures only reach the base observer's handling.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.personlisting;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AllProducrtListingBean;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

/**
 * 卖家 挂牌中心 产品列表
 */

public class PersonAllProductListingPresenter extends BasePresenter<IPersonAllProductListingView> {
	public PersonAllProductListingPresenter(Context context, IPersonAllProductListingView view) {
		super(context, view);
	}

	public void queryAllListingProductList( int pageNo) {

		// A new observer is made for each request and is bound to this presenter's context.
		BaseObserver<AllProducrtListingBean> subscriber = new BaseObserver<AllProducrtListingBean>(context) {
			@Override
			public void onSuccess(AllProducrtListingBean bean) {

				// A response that arrives after the view is detached is dropped.
				if (!isViewAttached()) {
					return;
				}
	 
				getView().onOrderHistorySucccess(bean.isHasMore(), bean.getRows());
			}

			@Override
			public void onFailure(int errorCode, String errorMsg) {
				// The view is not told about failures, so any on-screen handling comes only from
				// BaseObserver.
				super.onFailure(errorCode, errorMsg);
			}
		};

		PurchaseApiRequestor.queryAllListingProductList(   pageNo).subscribe(subscriber);
		register(subscriber);

	}
}
