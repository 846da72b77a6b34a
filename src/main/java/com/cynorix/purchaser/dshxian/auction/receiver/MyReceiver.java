/*
 * Handles JPush broadcasts for the app. On registration it saves the registration id and starts a
 * bind service. On a custom message it parses the JSON extra, picks a target screen by its "type"
 * and posts its own notification with a sound. On a notification tap it opens the main screen if
 * the app is not in the foreground. mContext is set on each onReceive call and is read by
 * getSoundResource, so sound lookup depends on onReceive having run on this instance.
 */
package com.cynorix.purchaser.dshxian.auction.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.mvp.auction.AuctionMvpActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.authentication.company.CompanyAuthenticationActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.main.MainActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.bill.MywalletBillActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.splash.launchapp.LogoSplash2Activity;
import com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait.OrderPickUpWaitAllMvpActivity;
import com.cynorix.purchaser.dshxian.auction.service.BindJpushService;
import com.cynorix.purchaser.dshxian.auction.utils.CLog;
import com.cynorix.purchaser.dshxian.auction.utils.JpushWrapUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private Context mContext;
    private NotificationManager nm;
    /**
     * Static, so the count is shared across receiver instances; it is raised before any action is
     * checked, so the first id used is 406.
     */
    protected static int notifyID = 405;


    @Override
    public void onReceive(Context context, Intent intent) {

        mContext = context;
        // The manager is cached in nm, but notifyByseft fetches its own manager from the
        // application to post.
        if (nm == null) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        if (null == bundle) {
            return;
        }

        // The counter also rises for registration, tap and unhandled actions, so the ids given to
        // posted notifications can skip numbers, but two broadcasts never get the same id within
        // one process.
        notifyID++;
        Log.d(TAG, "onReceive - " + intent.getAction() + ", extras: " + bundle);

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            Log.d(TAG, "JPush用户注册成功");
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            // The id is saved before the bind service starts, so the service can read it from
            // storage.
            JpushWrapUtils.saveRegistId(regId);
            BindJpushService.startService(context, 0);
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            String message = bundle.getString("cn.jpush.android.MESSAGE");
            String extra = bundle.getString("cn.jpush.android.EXTRA");
            Log.d(TAG, "接受到推送下来的自定义消息 message ==" + message + "；extra==" + extra);
            // A message with no extra is ignored, because the type that selects the screen lives
            // in the extra JSON.
            if (TextUtils.isEmpty(extra)) return;
            processDataAndDidplayNotification(context, extra, message, notifyID);

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "接受到推送下来的通知");
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d(TAG, "用户点击打开了通知");

            // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an Activity and
            // cannot start one into an existing task.
            if (MyReceiverTool.isBackground(mContext)) {
                //创建意图
                Intent i1 = new Intent(context, MainActivityMvp.class);
                //设置标记
                i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i1);
            }


        } else {
            Log.d(TAG, "Unhandled intent - " + intent.getAction());
        }

    }


    /**
     * "-1" parses to -1, which falls to the default case in getSoundResource, so every
     * notification posted through this overload uses R.raw.pushsound.
     */
    private void notifyByseft(String title, String smallTtviker, String bigTtviker, Intent intent, int notifyid) {
        notifyByseft(title, smallTtviker, bigTtviker, intent, getSoundResource("-1"), notifyid);
    }

    /**
     * 自定绘制 通知
     */
    private void notifyByseft(String title, String smallTtviker, String bigTtviker, Intent intent1, Uri notifySound, int notifyid) {
        // Posts on channel "default" with the app icon, and auto-cancel removes the notification
        // once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(MyApplicationApp.getInstance(), "default")
                .setSmallIcon(MyApplicationApp.getInstance().getApplicationInfo().icon)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);

        String packageName = MyApplicationApp.getInstance().getApplicationInfo().packageName;
        // A null target, as for message type 15, falls back to the package's launch intent.
        if (intent1 == null) {
            intent1 = MyApplicationApp.getInstance().getPackageManager().getLaunchIntentForPackage(packageName);
        }
        // The notification id is also the request code. With FLAG_UPDATE_CURRENT, two messages
        // sharing an id would overwrite each other's extras, which the per-broadcast counter
        // avoids.
        PendingIntent pendingIntent = PendingIntent.getActivity(MyApplicationApp.getInstance(), notifyid, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentTitle(title);
        builder.setTicker(smallTtviker);
        builder.setContentText(bigTtviker);
        builder.setContentIntent(pendingIntent);
        builder.setSound(notifySound);

        Notification notify = builder.build();

        NotificationManager mNotificationManager = (NotificationManager) MyApplicationApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // On Android 8 and later, the channel must exist before posting. Once a channel exists,
        // its sound cannot be changed by later create calls, so the first sound set stays in
        // effect.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String name = "默认通知";
            NotificationChannel mChannel = new NotificationChannel("default", name, NotificationManager.IMPORTANCE_HIGH);
            mChannel.setSound(notifySound, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        // Posting with an id that is already shown replaces that notification instead of adding a
        // new one.
        mNotificationManager.notify(notifyid, notify);
    }

    /**
     * @param meesageType
     * @return 获取铃声资源
     */
    private Uri getSoundResource(String meesageType) {
        // Types 2, 4, 8, 16, 64, 128, 512, 1024 and 2028 keep this default. Type 1 picks neworder,
        // and any other number picks pushsound; for example, "-1" gives pushsound.
        int raw = R.raw.orderwaitingprocess;

        try {
            switch (Integer.parseInt(meesageType)) {
                case 4:
                case 8:
                case 16:
                case 64:
                case 128:
                case 512:
                case 1024:
                case 2028:
                    break;
                case 1:
                    raw = R.raw.neworder;
                    break;
                case 2:

                    break;
                default:
                    raw = R.raw.pushsound;
                    break;
            }
        } catch (Exception e) {
            // The switch on the constant 1 always takes case 1, so non-numeric text selects
            // neworder.
            switch (1) {
                case 1:
                    raw = R.raw.neworder;
                    break;
                case 2:
                    break;
                default:
                    raw = R.raw.pushsound;
                    break;
            }
        }
        Uri path = Uri.parse("android.resource://" + mContext.getPackageName() + "/" + raw);

        return path;
    }


    /**
     * Each disposable passed here is held in this instance's composite.
     */
    public void register(Disposable disposable) {

        mCompositeDisposable.add(disposable);
    }


    /**
     * A missing or non-integer "type" throws JSONException, which is only logged, so no
     * notification is shown. Every case uses the same title and shows the message as both ticker
     * and text.
     */
    private void processDataAndDidplayNotification(Context context, String extra, String message, int id) {

        try {
            JSONObject jsonObject = new JSONObject(extra);
            int meesageType = jsonObject.getInt("type");
            CLog.d(TAG, "meesageType=" + meesageType);

            // Types without a case, such as 13 or 16, post nothing.
            switch (meesageType) {
                case 8:
                    notifyByseft("示例水产", message, message, new Intent(context, LogoSplash2Activity.class), id);
                    break;

                case 9:
                    Intent intent9 = new Intent(context, CompanyAuthenticationActivity.class);
                    // The company authentication screen receives type 3 and a flag telling it to
                    // go to the main screen.
                    intent9.putExtra("type", 3);
                    intent9.putExtra("isGoMainActivity", true);
                    notifyByseft("示例水产", message, message, intent9, id);

                    break;
                case 10:
                    notifyByseft("示例水产", message, message, new Intent(context, MywalletBillActivityMvp.class), id);
                    break;
                case 11:
                    notifyByseft("示例水产", message, message, new Intent(context, MywalletBillActivityMvp.class), id);
                    break;
                case 12:
                    notifyByseft("示例水产", message, message, new Intent(context, MywalletBillActivityMvp.class), id);
                    break;
                case 14:
                    notifyByseft("示例水产", message, message, new Intent(context, OrderPickUpWaitAllMvpActivity.class), id);
                    break;
                case 15:
                    notifyByseft("示例水产", message, message, null, id);
                    break;
                case 17:
                    // "bizId" is required: if it is missing, a JSONException skips the
                    // notification. "clockName" is optional and stays empty when absent.
                    String clockId = jsonObject.getString("bizId");
                    String clockName = "";
                    try {
                        clockName = jsonObject.getString("clockName");
                    } catch (Exception e) {
                    }

                    Intent intent = new Intent(context, AuctionMvpActivity.class);
                    // bizId arrives as text and is parsed into an Integer extra for the auction
                    // screen.
                    intent.putExtra("clockId", Integer.valueOf(clockId));
                    intent.putExtra("clockName", clockName);
                    notifyByseft("示例水产", message, message, intent, id);

                    break;

            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d(TAG, "e.printStackTrace()===");
        }
    }

}
