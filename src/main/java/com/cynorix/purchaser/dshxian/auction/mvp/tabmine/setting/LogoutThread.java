/*
 * Performs logout off the main thread and reports each stage through LogoutHandler, so
 * LogoutCallBack methods run on the main looper in the order they were posted. run checks
 * connectivity, shows progress, and may ask the SSO service to end the session. It then clears the
 * locally stored user and profile and reports success. A failed server call stops before any local
 * data is cleared.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.setting;

import android.os.Message;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ParentBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.network.sso.SsoHttpHelper;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;
import com.ta.utdid2.android.utils.NetworkUtils;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class LogoutThread extends Thread {
  private LogoutCallBack mOnMainCallBack;
  private LogoutHandler mHandler;
  /**
   * When false, the server call is skipped and only local data is cleared.
   */
  private boolean isUserClickToExit = false;

  public LogoutThread(LogoutCallBack callBack, boolean isUserClickToExit) {
    mOnMainCallBack = callBack;
    mHandler = LogoutHandler.createHandler(callBack);
    this.isUserClickToExit = isUserClickToExit;
  }

  /**
   * Defaults to a user-initiated exit, so the server call is made.
   */
  public LogoutThread(LogoutCallBack callBack) {
    this(callBack, true);
  }

  @Override
  public void run() {
    super.run();
    if (mOnMainCallBack == null) {
      // Thrown on this worker thread, not to the code that called start.
      throw new IllegalArgumentException("必须设置AsyncLogoutCallBack");
    }
    if (!NetworkUtils.isConnectInternet(MyApplicationApp.getInstance().getApplicationContext())) {
      // This failure is sent without a dismiss message, because progress has not been shown yet.
      doOnFail("请检查网络连接，登出失败");
      return;
    }
    doShowProgress();
    User user = MyApplicationApp.getInstance().getPrefManager().getUser();
    if (isUserClickToExit) {//主动退出走接口
      Call<ParentBean> syncCall =
          SsoHttpHelper  .getInstance().getSsoApiService().syncExit("application/vnd.nst.app-v1.0+json", 1,
              user.getUserId());
      boolean exitSuccess = false;
      try {
        // execute blocks this thread until the response arrives. exitSuccess stays false if it
        // throws, so any exception counts as a failed exit.
        Response<ParentBean> response = syncCall.execute();
        exitSuccess = response.isSuccessful();
      } catch (IOException e) {
        e.printStackTrace();
      } catch (Throwable e) {
      }
      if (!exitSuccess) {//退出失败
        doDisProgress();
        doOnFail("退出失败");
        return;
      }
    }

    //清除本地保存的用户数据
    UmengUils.DeActivateAccount();
    User sendDataUser = new User();
    MyInfoBean.EntityBean my = new MyInfoBean.EntityBean();
    // Saving a fresh User and EntityBean overwrites the stored ones rather than deleting them.
    MyApplicationApp.getInstance().getPrefManager().saveUser(sendDataUser);
    MyApplicationApp.getInstance().getPrefManager().saveMy(my);
    doDisProgress();
    doOnSuccess("退出成功");
  }

  private void doOnSuccess(String object) {
    Message message = Message.obtain();
    message.what = LogoutHandler.ON_SUCCESS;
    message.obj = object;
    mHandler.sendMessage(message);
  }

  private void doDisProgress() {
    Message message = Message.obtain();
    message.what = LogoutHandler.DIS_PROGRESS;
    // Message.obtain takes a message from the shared pool; the handler never reads the empty
    // string set on progress messages.
    message.obj = "";
    mHandler.sendMessage(message);
  }

  private void doShowProgress() {
    Message message = Message.obtain();
    message.what = LogoutHandler.SHOW_PROGRESS;
    message.obj = "";
    mHandler.sendMessage(message);
  }

  private void doOnFail(String string) {
    Message message = Message.obtain();
    message.what = LogoutHandler.ON_FAIl;
    message.obj = string;
    mHandler.sendMessage(message);
  }

  public interface LogoutCallBack {

    public void showProgressOnUI();

    public void disProgress();

    public void onSuccess(String object);

    public void onFail(String message);
  }
}
