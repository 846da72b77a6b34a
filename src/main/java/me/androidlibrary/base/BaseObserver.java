/*
 * Wraps each network response stream as a one-shot observer that shows a progress dialog on
 * creation, dismisses it on the first result or error, and routes the outcome to subclass hooks. A
 * successful ParentBean passes its result map to onSuccess. A failed one, or a thrown error, is
 * turned into an integer code and message and sent to onFailure. onFailure shows an alert for code
 * -1 and a toast otherwise. Code 401 also starts a logout thread whose callbacks either open the
 * login screen or clear the stored user.
 */
package me.androidlibrary.base;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ParentBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.event.MyTabTitleEvent;
import com.cynorix.purchaser.dshxian.auction.mvp.tabmine.setting.LogoutThread;
import com.cynorix.purchaser.dshxian.auction.utils.CLog;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.text.ParseException;

import me.androidlibrary.utils.HttpUiTips;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<ParentBean<T>> {
    /**
     * Both the server code "C00995" and an HTTP 401 status map to this value, and disposeEorCode
     * starts a logout for it.
     */
    private static final int EXIT_USER_LONGIN_OTHER_DEVICE = 401;

    private final String TAG = BaseObserver.class.getSimpleName();
    private final int RESPONSE_CODE_OK = 0;
    private final int RESPONSE_FATAL_EOR = -1;
    private final int RESPONSE_BSIZ_EOR = -2;


    // -------code & msg 是与后台约定的错误码和错误信息--------
    // TODO:需要与后台保持相同的错误码和错误信息
    public static final String Thread_Main = "main";// 线程
    private static Gson gson = new Gson();
    private Context mContext;
    /**
     * These defaults are kept when onError gets a Throwable that none of its branches match; the
     * fields persist across calls.
     */
    private int errorCode = -1111;
    private String errorMsg = "未知的错误！";

    /**
     * Shows the progress dialog at once; onNext or onError is expected to dismiss it.
     */
    public BaseObserver(Context context) {// dialog默认弹出
        mContext = context;
        HttpUiTips.showDialog(mContext, true, null);
    }

    public BaseObserver(Context context, boolean isShowDialog) {
        mContext = context;
        if (isShowDialog)// dialog是否弹出
            HttpUiTips.showDialog(mContext, true, null);
    }

    @Override
    public final void onNext(ParentBean<T> response) {
        HttpUiTips.dismissDialog(mContext);

        // Disposes after the first item, so only one response is handled per subscription and no
        // later onNext arrives.
        if (!isDisposed())
            dispose();

        // 执行事先约好的代码
        if (response.isSuccess()) {
            onSuccess(response.getResultMap());
        } else {
            // Stays 0 when the code cannot be parsed; for example "AB" gives substring "B", the
            // parse fails, and onFailure receives 0.
            int responseCode = 0;//错误code
            String code = response.getCode();
            if ("C00995".equals(code)) {// 异地登录
                responseCode = EXIT_USER_LONGIN_OTHER_DEVICE;
            } else if (TextUtils.isDigitsOnly(code) && !code.isEmpty()) {// 是全由数字构成
                responseCode = Integer.parseInt(code);
            } else {// 不全由数字构成,如有字母
                try {
                    // Drops the first character and parses the rest: "E1002" becomes 1002, and
                    // "-5" becomes 5 because the minus sign fails isDigitsOnly.
                    responseCode = Integer.parseInt(code.substring(1));// 有字母的接口，统一数字部分，否则不好弹出统一定义的弹窗
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            onFailure(responseCode, response.getDescription());
        }

    }

    @Override
    public final void onError(Throwable e) {
        HttpUiTips.dismissDialog(mContext);

        // HTTP errors keep their status code, so a 401 reaches the logout path and other statuses
        // end in a toast.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            errorCode = httpException.code();
            errorMsg = httpException.getMessage();

        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException) {
            // Parse failures are tested before the RuntimeException branch because Gson's
            // JsonParseException is a RuntimeException and would otherwise get the generic
            // message.
            errorCode = -1;
            CLog.e(TAG, "t.getMessage()==" + e.getMessage());
            errorMsg = "数据解析错误";

        } else if (e instanceof SocketTimeoutException) {
            errorCode = -1;
            errorMsg = "服务器响应超时";
        } else if (e instanceof ConnectException) {
            errorCode = -1;
            errorMsg = "网络连接异常，请检查网络";
        } else if (e instanceof RuntimeException) {
            // Every mapped failure except HTTP uses -1, which onFailure shows as an alert instead
            // of a toast.
            errorCode = -1;
            errorMsg = "运行时错误";
        } else if (e instanceof UnknownHostException) {
            errorCode = -1;
            errorMsg = "无法解析主机，请检查网络连接";
        } else if (e instanceof UnknownServiceException) {
            errorCode = -1;
            errorMsg = "未知的服务器错误";
        } else if (e instanceof IOException) {
            // Catches the remaining IOException subclasses; the more specific timeout, connection,
            // host and service cases must stay above it or they would land here.
            errorCode = -1;
            errorMsg = "没有网络，请检查网络连接";
        }


        // An unmatched Throwable reaches here with errorCode and errorMsg unchanged, which on
        // first use means -1111 and the default message.
        onFailure(errorCode, errorMsg);
    }

    @Override
    public final void onComplete() {

    }

    /**
     * Receives the response's result map when ParentBean.isSuccess() is true.
     */
    public abstract void onSuccess(T t);

    //需要提示错误信息的接口，更改此处

    /**
     * 注意创建的时候的context不能为null
     *
     * @param responseCode 错误码
     * @param responseMsg  错误信息
     */
    @CallSuper
    public void onFailure(int responseCode, String responseMsg) {
        // Overrides must call super to keep the alert, toast and logout handling. Only code -1
        // with a context gets the alert dialog; every other code, including -1 without a context,
        // goes to disposeEorCode.
        if (responseCode == RESPONSE_FATAL_EOR && mContext != null) // dialog作为弹窗的弹出
            HttpUiTips.alertTip(mContext, responseMsg, responseCode);
        else
            disposeEorCode(responseMsg, responseCode);
    }


    private final void disposeEorCode(String msg, int code) {

        // Logout runs on a new thread: success opens the login screen, failure clears the stored
        // user, and the progress callbacks do nothing.
        if (code == EXIT_USER_LONGIN_OTHER_DEVICE && mContext != null) {//用户在另一设备登录
            LogoutThread thread = new LogoutThread(
                    new LogoutThread.LogoutCallBack() {

                        @Override
                        public void onSuccess(String json) {
                            logOutWhenSuccess();
                        }

                        @Override
                        public void onFail(String msg) {
                            logOutWhenFail();
                        }

                        @Override
                        public void disProgress() {

                        }

                        @Override
                        public void showProgressOnUI() {

                        }
                    }
                    , false);
            thread.start();
        }


        // Shows a toast only on the thread named "main", which is Android's UI thread, and only
        // for a non-empty message; this still runs after a logout has been started.
        if (mContext != null && Thread.currentThread().getName().toString().equals(Thread_Main) && !TextUtils.isEmpty(msg))// toast 弹出
            Toast.makeText(mContext, msg + "", Toast.LENGTH_SHORT).show();
    }


    /**
     * 注销失败
     */
    public void logOutWhenFail() {
        // Saves a fresh User and EntityBean over the stored login data, then posts
        // MyTabTitleEvent(false) for subscribers.
        UmengUils.DeActivateAccount();
        User user = new User();
        MyInfoBean.EntityBean my = new MyInfoBean.EntityBean();
        MyApplicationApp.getInstance().getPrefManager().saveUser(user);
        MyApplicationApp.getInstance().getPrefManager().saveMy(my);
        EventBus.getDefault().post(new MyTabTitleEvent(false));
    }

    /**
     * 注销成功
     */
    private void logOutWhenSuccess() {

        // Navigates through IntentUtils with mContext, which the 401 check in disposeEorCode has
        // already required to be non-null.
        IntentUtils.goLoginInputMobileActivityClearTop(mContext);

    }


}
