/*
 * Offers two share-related actions around one Context: showShare builds a OnekeyShare request and
 * reports a completed share through the ShareSuccessCallback given to the constructor, and
 * showdialog opens a non-cancelable popup whose draw button opens a page with the user's session
 * data in its query string. setUserMessage fills the fields that showdialog appends, so it must
 * run before the draw button is pressed. The two paths share no state besides the Context and
 * those fields.
 */
package com.cynorix.purchaser.dshxian.auction.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.onekeyshare.OnekeyShare;

import java.util.HashMap;

public class ShareActivityUtil {
    private Context mcontext;
    private String token;
    private String mobile;
    private String userid;
    private String skey;
    private String tkey;
    private String lon;
    private String lat;
    private String version;
    private String deviceId;

    /**
     * The callback may be null; it is only used after a null check inside the share listener.
     */
    public ShareActivityUtil(Context context, ShareSuccessCallback callback) {
        this.mcontext = context;
        this.successCallback = callback;
    }

    private ShareSuccessCallback successCallback;

    public interface ShareSuccessCallback {
        void shareCallback();
    }

    /**
     * Copies session values from the User, both secret keys from the config map, location from the
     * app's preference manager, the version name and the push registration id into fields. It
     * reads the config map twice, once per key. Calling it again replaces all ten values.
     */
    public void setUserMessage(User user) {
        this.token = user.getToken();
        this.mobile = user.getMobile();
        this.userid = user.getUserId();
        this.skey = (String) ConfigMapUtils.getConfigeFromDb()
            .get("sign_secret_key");
        this.tkey = (String) ConfigMapUtils.getConfigeFromDb()
            .get("token_secret_key");
        this.lon = MyApplicationApp.getInstance()
            .getPrefManager()
            .getlon();
        this.lat = MyApplicationApp.getInstance()
            .getPrefManager()
            .getlat();
        this.version = DeviceUtil.getVersionName(mcontext);
        this.deviceId = JpushWrapUtils.getRegistId();
    }

    /**
     * If IsInstallAppUtils.isWeChat reports the app missing, a short toast is shown and the method
     * returns before any OnekeyShare is built, so no callback fires.
     */
    public void showShare(String title, String content, String imgurl, String targetUrl) {

        boolean wechat = IsInstallAppUtils.isWeChat(mcontext);
        if (!wechat) {
            Toast.makeText(mcontext, "您还未安装微信~", Toast.LENGTH_SHORT)
                .show();
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle(title);
        // titleUrl标题网络链接
        oks.setTitleUrl("http://sharesdk.cn");
        // text是分享文本
        oks.setText(content);
        //分享网络图片，地址过短时使用默认图片
        if (!TextUtils.isEmpty(imgurl) && imgurl.length() >= 10) {
            // Only image URLs of at least 10 characters are used; for example "a.png" has 5
            // characters, so the fixed logo URL in the else branch is shared instead.
            oks.setImageUrl(imgurl);
        } else {
            oks.setImageUrl("http://nst-res-oss.oss-cn-shenzhen.aliyuncs.com/nst_logo.png");
        }

        // url是分享链接
        oks.setUrl(targetUrl);
        // comment是我对这条分享的评论
        oks.setComment("我是测试评论文本");
        // site是分享此内容的网站名称
        oks.setSite(mcontext.getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl("http://sharesdk.cn");

        // Of the three outcomes, only onComplete reaches the caller; errors and cancellations are
        // just logged.
        oks.setCallback(new PlatformActionListener() {

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                Log.v("opopoppopop", "onError");
            }

            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                Log.v("opopoppopop", "onComplete");
                if (successCallback != null) {
                    successCallback.shareCallback();
                }
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
                Log.v("opopoppopop", "onCancel");
            }
        });

        // 启动分享GUI
        oks.show(mcontext);
    }

    /**
     * Replaced on each showdialog call; the click listeners read this field when clicked, not when
     * they are created.
     */
    private Dialog mDialog;

    /**
     * Inflates the popup and wires three controls: close only dismisses, the know button records
     * an event and dismisses, and the draw button records a different event, dismisses and opens
     * the built URL.
     */
    public void showdialog(String url) {

        View view = LayoutInflater.from(mcontext)
            .inflate(R.layout.pop_share_activity, null, false);
        ImageView close_shareactivity = view.findViewById(R.id.close_shareactivity);
        Button toKnow = view.findViewById(R.id.to_know);
        Button toDraw = view.findViewById(R.id.to_draw);

        close_shareactivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        toKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UmengUils.recordEvent(mcontext, "Completeshare_gotit");
                mDialog.dismiss();
            }
        });
        toDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UmengUils.recordEvent(mcontext, "Completeshare_luckdraw");
                mDialog.dismiss();
                // Each field is appended as-is after its key, so a field that setUserMessage never
                // set appears as the text null, e.g. "...&lon=null".
                IntentUtils.gotoAgreement(mcontext, "", url + "?token=" + token + "&skey=" + skey + "&tkey=" + tkey + "&mobile=" + mobile + "&userId=" + userid + "&lon=" + lon + "&lat=" + lat + "&version=" + version + "&deviceId=" + deviceId);
            }
        });
        // The dialog is created after the listeners are attached, which works because no click can
        // arrive before show() runs.
        mDialog = new Dialog(mcontext, R.style.custom_dialog2);
        // With cancel disabled, the back key does not close the popup; only its buttons dismiss
        // it.
        mDialog.setCancelable(false);
        mDialog.setContentView(view);
        mDialog.show();
    }
}
