/*
 * Runs the feedback screen's network calls. Each method builds a BaseObserver whose onSuccess
 * forwards to the view, subscribes it to a PurchaseApiRequestor observable, and hands it to
 * register from BasePresenter. Results reach the activity only through the IFeedBackView
 * callbacks.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.feedback;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.TelephoneInfoBean;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class FeedBackPresenter extends BasePresenter<IFeedBackView> {

    public FeedBackPresenter(Context context, IFeedBackView view) {
        super(context, view);
    }

    //问题反馈
    public void  toFeecBack(int registerId,long userId,String content){
        // The response body is ignored: any success means the feedback was accepted, and the view
        // is told so it can finish.
        BaseObserver observer = new BaseObserver(context) {
            @Override
            public void onSuccess(Object o) {
                getView().feecBackSuccess();
            }
        };
        PurchaseApiRequestor.getFeedBack(registerId, userId, content)
                .subscribe(observer);
        register(observer);
    }

    public void  toWechat(){
        BaseObserver observer  =  new BaseObserver<JsonObject>(context) {
            @Override
            public void onSuccess(JsonObject jsonObject) {
                 String wechatNumber = jsonObject.get("wechatNumber").getAsString();
                getView().getWc(wechatNumber);
            }
        };
        register(observer);
    }

    public void queryTelePhoneInfo(final int logUserType) {
        BaseObserver<TelephoneInfoBean> observer = new BaseObserver<TelephoneInfoBean>(context) {
            @Override
            public void onSuccess(TelephoneInfoBean telephoneInfoBean) {
                // The bean is passed through as received, including null; the activity does the
                // null checks.
                getView().onTelePhoneInfoSuccess(telephoneInfoBean);
            }
        };

        PurchaseApiRequestor.queryTelePhoneInfo(logUserType).subscribe(observer);
        register(observer);
    }
}
