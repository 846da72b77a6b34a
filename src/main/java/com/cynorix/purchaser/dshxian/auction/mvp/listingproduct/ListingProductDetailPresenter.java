/*
 * Runs the network requests behind the listing product detail screen and forwards each result to
 * IListingProductDetailView. Each public method builds a BaseObserver whose onSuccess calls the
 * matching view method. It then subscribes that observer to a request from PurchaseApiRequestor or
 * PaymentApiRequestor. The request arguments are passed through unchanged, and the class keeps no
 * fields of its own beyond what BasePresenter holds.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.listingproduct;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.BalanceBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ListingProductBuyerInfo;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ListingProductDetailBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.TelephoneInfoBean;
import com.cynorix.purchaser.dshxian.auction.network.payment.PaymentApiRequestor;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class ListingProductDetailPresenter extends BasePresenter<IListingProductDetailView> {

    public ListingProductDetailPresenter(Context context, IListingProductDetailView view) {
        super(context, view);
    }

    public void queryListingProductDetail(long knockDownId, long purchaseId) {
        // Uses the presenter's context. A failure is first handled by BaseObserver's own onFailure
        // and then reported to the view with the same code and message.
        BaseObserver<ListingProductDetailBean> detailBeanBaseObserver = new BaseObserver<ListingProductDetailBean>(context) {
            @Override
            public void onSuccess(ListingProductDetailBean bean) {
                getView().getProduckDetail(bean);
            }

            @Override
            public void onFailure(int code, String info) {
                super.onFailure(code, info);
                getView().getProduckDetailFailure(code, info);
            }
        };
        PurchaseApiRequestor.queryListingProductDetail(knockDownId, purchaseId).subscribe(detailBeanBaseObserver);
        register(detailBeanBaseObserver);
    }

    //获取我信息
    public void getMyDetail(Context context, long purchaseId) {
        // Built from the context parameter, which shadows the presenter's own context field.
        BaseObserver<MyInfoBean> myInfoBeanBaseObserver = new BaseObserver<MyInfoBean>(context, false) {
            @Override
            public void onSuccess(MyInfoBean bean) {
                // When the view has gone, the response is dropped without being saved.
                if (!isViewAttached()) return;
                if (bean != null) {
                    // The bean's entity is stored through the application's preference manager
                    // before the view hears of it. A null bean skips the save but is still passed
                    // to the view.
                    MyApplicationApp.getInstance().getPrefManager().saveMy(bean.getEntity());
                }
                IListingProductDetailView view = getView();
                view.getMyDetailSucess(bean);
            }

            @Override
            public void onFailure(int code, String info) {
                super.onFailure(code, info);
                // Failures are not reported to the view; only BaseObserver's own handling runs.
                if (!isViewAttached()) return;

            }
        };
        PurchaseApiRequestor.getMyDetail(purchaseId).subscribe(myInfoBeanBaseObserver);
    }


    //报价查看
    public void queryListingForBuyInfo(long knockDownId, long purchaseId, long vendorId) {
        // Only success reaches the view; onFailure just defers to BaseObserver.
        BaseObserver<ListingProductBuyerInfo> listingProductBuyerInfoBaseObserver = new BaseObserver<ListingProductBuyerInfo>(context) {
            @Override
            public void onSuccess(ListingProductBuyerInfo buyerInfo) {
                getView().queryListingForBuyInfoSuccess(buyerInfo);
            }

            @Override
            public void onFailure(int code, String info) {
                super.onFailure(code, info);
            }
        };
        PurchaseApiRequestor.queryListingForBuyInfo(knockDownId, purchaseId, vendorId).subscribe(listingProductBuyerInfoBaseObserver);
        register(listingProductBuyerInfoBaseObserver);
    }


    //查询账户余额
    public void queryBalance(long userId) {
        // onFailure is not overridden, so errors get only BaseObserver's default handling and the
        // view is never told.
        BaseObserver<BalanceBean> balanceBeanBaseObserver = new BaseObserver<BalanceBean>(context, false) {
            @Override
            public void onSuccess(BalanceBean bean) {
                if (!isViewAttached()) return;

                getView().getBalanceSucess(bean);
            }
        };
        PaymentApiRequestor.queryBalance(userId).subscribe(balanceBeanBaseObserver);
        register(balanceBeanBaseObserver);
    }

    /**
     * Submits a quote. priceIndex, totalPrice and remark go to the server as given, with no range
     * or null checks here, and success is signalled to the view without the response body.
     */
    public void listingProductBuy(long knockDownId, long purchaseId, long vendorId, long priceIndex, long totalPrice, String remark) {
        BaseObserver<Object> baseObserver = new BaseObserver<Object>(context, false) {
            @Override
            public void onSuccess(Object o) {
                if (!isViewAttached()) return;
                getView().listingProductBuySuccess();

            }
        };
        PurchaseApiRequestor.listingProductBuy(knockDownId, purchaseId, vendorId, priceIndex, totalPrice, remark).subscribe(baseObserver);
        register(baseObserver);
    }


    //查看号码
    public void queryTelePhoneInfo(int knockDownId) {
        // The id is an int here while the other methods take long ids; the telephone bean is
        // forwarded to the view as received.
        BaseObserver<TelephoneInfoBean> baseObserver = new BaseObserver<TelephoneInfoBean>(context) {
            @Override
            public void onSuccess(TelephoneInfoBean o) {
                getView().onTelePhoneInfoSuccess(o);
            }

        };
        PurchaseApiRequestor.queryTelePhoneInfo(knockDownId).subscribe(baseObserver);
        register(baseObserver);
    }

}
