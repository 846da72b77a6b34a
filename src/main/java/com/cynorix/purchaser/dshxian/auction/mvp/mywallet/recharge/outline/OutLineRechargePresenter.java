/*
 * Fetches two things through PaymentApiRequestor and relays each outcome to the attached
 * IOutLineRechargeView: the default card for an account, and the details of an offline recharge
 * order. Each request follows the same shape. A BaseObserver is built with success and failure
 * handlers, subscribed to the request, and then passed to the base presenter's register. In both
 * flows a successful response with no usable payload goes to the same fail callback as a failed
 * request.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.recharge.outline;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.DefaultCardBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.RechargeInfo;
import com.cynorix.purchaser.dshxian.auction.network.payment.PaymentApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class OutLineRechargePresenter extends BasePresenter<IOutLineRechargeView> {


    public OutLineRechargePresenter(Context context, IOutLineRechargeView view) {
        super(context, view);
    }

    /**
     * Success needs both the bean and its entity to be non-null before getDefaultAccount is called
     * on the view; a null bean or a null entity goes to onDefaultAccountFail instead.
     */
    public void getDefaultAccount(long mAccountId) {
        BaseObserver<DefaultCardBean> observer = new BaseObserver<DefaultCardBean>(context, true) {
            @Override
            public void onSuccess(DefaultCardBean defaultCardBean) {
                // A result that arrives after the view has detached is dropped here, so nothing is
                // pushed to a view that is gone.
                if (!isViewAttached()) {
                    return;
                }
                if (defaultCardBean != null && defaultCardBean.getEntity() != null) {
                    getView().getDefaultAccount(defaultCardBean.getEntity());
                } else {
                    getView().onDefaultAccountFail();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                // The base failure handling runs first, then the view is told the lookup failed.
                getView().onDefaultAccountFail();
            }
        };
        PaymentApiRequestor.getDefaultAccount(mAccountId).subscribe(observer);
        register(observer);
    }

    /**
     * 查询线下充值的详情
     *
     * @param orderNo
     */
    public void getRechargeInfo(String orderNo) {
        BaseObserver<RechargeInfo> observer = new BaseObserver<RechargeInfo>(context, true) {
            @Override
            public void onSuccess(RechargeInfo rechargeInfo) {
                if (!isViewAttached()) {
                    return;
                }
                // Only a null body counts as failure here; the fields inside RechargeInfo are not
                // checked before it goes to getRechargeInfoSuccess.
                if (rechargeInfo != null) {
                    getView().getRechargeInfoSuccess(rechargeInfo);
                } else {
                    getView().getRechargeInfoFail();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                getView().getRechargeInfoFail();
            }
        };
        // The observer is subscribed first and registered with the presenter afterwards, the same
        // order getDefaultAccount uses.
        PaymentApiRequestor.getRechargeInfo(orderNo).subscribe(observer);
        register(observer);

    }
}
