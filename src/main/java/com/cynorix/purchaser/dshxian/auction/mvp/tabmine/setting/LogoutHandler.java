/*
 * Delivers logout progress and results on the main thread. One shared handler bound to the main
 * looper receives messages from a LogoutThread and turns each message code into a call on the
 * current LogoutCallBack.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.setting;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class LogoutHandler extends Handler {
    /**
     * Four distinct message codes; handleMessage ignores any other value.
     */
    public static final int SHOW_PROGRESS = 19981;
    public static final int DIS_PROGRESS = 19982;
    public static final int ON_SUCCESS = 19983;
    public static final int ON_FAIl = 19984;

    private static LogoutHandler sMyHandler;
    private LogoutThread.LogoutCallBack mOnMainCallBack;


    /**
     * Reuses one handler for the process and replaces its callback on each call. After a second
     * logout starts, messages from an earlier thread reach the newest callback.
     */
    public static LogoutHandler createHandler(LogoutThread.LogoutCallBack onMainCallBack) {
        if (sMyHandler == null) {
            sMyHandler = new LogoutHandler();
        }
        sMyHandler.setCallBack(onMainCallBack);
        return sMyHandler;
    }

    private LogoutHandler() {
        super(Looper.getMainLooper());
    }

    public void setCallBack(LogoutThread.LogoutCallBack onMainCallBack) {
        mOnMainCallBack = onMainCallBack;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case SHOW_PROGRESS:
                if (mOnMainCallBack != null) {
                    mOnMainCallBack.showProgressOnUI();
                }
                break;
            case DIS_PROGRESS:
                if (mOnMainCallBack != null) {
                    mOnMainCallBack.disProgress();
                }
                break;
            // Success and failure carry their text in msg.obj, which must be a String or the cast
            // throws on the main thread; a null callback turns the message into a no-op.
            case ON_SUCCESS:
                if (mOnMainCallBack != null) {
                    mOnMainCallBack.onSuccess((String) msg.obj);
                }
                break;
            case ON_FAIl:
                if (mOnMainCallBack != null) {
                    mOnMainCallBack.onFail((String) msg.obj);
                }
                break;
            default:
                break;
        }
    }
}
