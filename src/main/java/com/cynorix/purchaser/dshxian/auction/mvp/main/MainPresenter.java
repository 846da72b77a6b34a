/*
 * Issues the main screen's network requests and routes each result back to IMainView. Each method
 * builds a BaseObserver and subscribes it to a PurchaseApiRequestor or SsoApiRequestor call; most
 * also register it with the base presenter. toUpAppdata and getMyDetail call the view only when
 * isViewAttached reports true.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.main;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.StudyBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.TelephoneInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.UpdataBean;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;
import com.cynorix.purchaser.dshxian.auction.network.sso.SsoApiRequestor;
import com.cynorix.purchaser.dshxian.auction.utils.DeviceUtil;
import com.cynorix.purchaser.dshxian.auction.utils.JpushWrapUtils;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class MainPresenter extends BasePresenter<IMainView> {
    private static final String TAG = "MainPresenter";

    public static String FLAG_FRESH = "freshConversionListIntent";
    public MainPresenter(Context context, IMainView mainView) {
        super(context, mainView);
    }

    public void toUpAppdata(String type, String versionName) {
//        -----------网络请求
        BaseObserver<UpdataBean> observer = new BaseObserver<UpdataBean>(context) {

            @Override
            public void onSuccess(UpdataBean updataBean) {
                //判断当前的view是否存在
                if (isViewAttached()) {
                    getView().getUpdateAppDataSuccess(updataBean);
                }
            }
        };


        // Results reach getUpdateAppDataSuccess, where the activity chooses between the dialog and
        // the silent download.
        SsoApiRequestor.toupdata(type, versionName).subscribe(observer);
        register(observer);
    }

    public void queryTelePhoneInfo(int tenantId) {
//        -----------网络请求
        BaseObserver<TelephoneInfoBean> observer = new BaseObserver<TelephoneInfoBean>(context) {
            @Override
            public void onSuccess(TelephoneInfoBean telephoneInfoBean) {

                // The response, possibly null, goes straight to onTelePhoneInfoSuccess, which
                // handles a null bean or entity.
                getView().onTelePhoneInfoSuccess(telephoneInfoBean);
            }
        };
        PurchaseApiRequestor.queryTelePhoneInfo(tenantId).subscribe(observer);
        register(observer);
    }

    public void queryGuidanceStudy(long userId) {
//        -----------网络请求
        BaseObserver<StudyBean> observer = new BaseObserver<StudyBean>(context) {
            @Override
            public void onSuccess(StudyBean studyBean) {

                // onStudyBeanSuccess treats a null StudyBean the same as one that is not yet
                // studied.
                getView().onStudyBeanSuccess(studyBean);
            }


        };
        PurchaseApiRequestor.queryGuidanceStudy(userId).subscribe(observer);
        register(observer);
    }

    public void getMyDetail(Context context, long userId) {
        BaseObserver<MyInfoBean> observer = new BaseObserver<MyInfoBean>(context, false) {
            @Override
            public void onSuccess(MyInfoBean myInfoBean) {
                if (isViewAttached()) {

                    // Passes on only the entity part of the response, which the activity saves
                    // before routing to authentication.
                    getView().onMyDetailSuccess(myInfoBean.getEntity());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                isViewAttached();
            }
        };

        PurchaseApiRequestor.getMyDetail(userId).subscribe(observer);
    }

    public void setAppReOpenStat(String customerId) {
        // A customer id that does not parse as a long, for example "abc", leaves 0 and prints the
        // stack trace; "42" becomes 42.
        long customerIdLong=0;
        try {
            customerIdLong=Long.valueOf(customerId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String registId = JpushWrapUtils.getRegistId();

        String deviceType = DeviceUtil.getSystemModel();

        // Placeholder sent when getMacAddress throws; the exception is swallowed so the statistic
        // is still reported.
        String macAddress = "nogetmacAddress";

        try {
            macAddress = DeviceUtil.getMacAddress(context);
        } catch (Exception e) {
        }

        // The response is not used: success ignores the body, and failure only runs the base
        // handling.
        BaseObserver<JsonObject> observer = new BaseObserver<JsonObject>(context, false) {

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }

            @Override
            public void onSuccess(JsonObject jsonObject) {

            }
        };

        // Sends the customer id, the registration id from JpushWrapUtils, the MAC address and the
        // device model, in that parameter order.
        PurchaseApiRequestor.setAppReOpenStat(customerIdLong
                , registId
                , macAddress
                , deviceType
        ).subscribe(observer);

        register(observer);
    }


}
