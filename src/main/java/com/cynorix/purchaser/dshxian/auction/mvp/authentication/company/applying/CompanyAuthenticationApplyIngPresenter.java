/*
 * Fetches customer-service phone info for the review screen. queryTelePhoneInfo subscribes a typed
 * BaseObserver to the purchase API request for the given status and passes the resulting bean
 * unchanged to the view. It then registers the observer with the base presenter.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.authentication.company.applying;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.TelephoneInfoBean;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class CompanyAuthenticationApplyIngPresenter extends BasePresenter<ICompanyAuthenticationApplyIngView> {


    public CompanyAuthenticationApplyIngPresenter(Context context, ICompanyAuthenticationApplyIngView iView) {
        super(context, iView);
    }


    /**
     * 获取客服电话
     */
    public void queryTelePhoneInfo(int status) {
        BaseObserver observer = new BaseObserver<TelephoneInfoBean>(context) {
            @Override
            public void onSuccess(TelephoneInfoBean data) {
                getView().onTelePhoneInfoSuccess(data);
            }
        };
        PurchaseApiRequestor.queryTelePhoneInfo(status).subscribe(observer);
        register(observer);
    }

}
