/*
 * Central navigation helpers: each static method builds an explicit Intent for one screen, copies
 * its arguments into extras under fixed string keys, and starts it, so the receiving screen must
 * read the same key with the same type to see the value. A few methods do more. The dialer helpers
 * open the phone dialer. The video helper checks connectivity first and may show a toast instead.
 * The payment-password helper shows a confirmation dialog before navigating. The pay-password
 * helper hands its listener over through a static setter rather than the Intent. The class holds
 * no fields, so calls do not depend on one another.
 */
package com.cynorix.purchaser.dshxian.auction.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.cynorix.purchaser.dshxian.auction.base.web.HttpWebActivity;
import com.cynorix.purchaser.dshxian.auction.base.web.WebActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AllProducrtListingBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyCardBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyWalletBillBean;
import com.cynorix.purchaser.dshxian.auction.mvp.auction.AuctionMvpActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.auction.wait.AuctionWaitAllProductMvpActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.authentication.AllAuthenticationActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.authentication.company.CompanyAuthenticationActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.authentication.company.applying.CompanyAuthenticationApplyIngActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.authentication.person.PersonAuthenticationActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.authentication.person.applysuccess.PersonAuthenticationApplySuccessActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.findpassword.FindPasswordIdentifyCodeActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.findpassword.FindPasswordSetPassWordActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.largeimage.ImagePagerActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.listingproduct.ListingProductDetailActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.listingproduct.payresult.PayResultActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.login.LoginIdentifyCodeActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.login.inputmobile.LoginInputMobileActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.main.MainActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.autho.AddBankcardActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.bill.MyWalletBillItemActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.bill.MywalletBillActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.mycard.MyCardMvpActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.mycard.detail.CardDetailActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.onpay.PayPasswordActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.passwrod.EnterOldPwdActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.passwrod.InitPwdActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.passwrod.PayVerifyPhoneActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.passwrod.ResetPwdDialogActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.recharge.RechargeActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.recharge.outline.OutLineRechargeActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.wallet.MyWalletMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.withdraw.WithDrawActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.withdraw.result.WithDrawResultActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.pay.PayActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.product.ProductDetailActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.register.RegisterIdentifyCodeActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.register.RegisterSetPassWordActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.splash.launchapp.LogoSplash2Activity;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctionallcenter.AuctionAllCenterMvpActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctioncenter.AuctionCenterMvpActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctionend.AuctionCenterEndActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.beforeauction.BeforeAuctionMvpActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.beforeauction.productlevel.ProductLevelStatisticsMvpActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.listing.AllProductListingActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.listingcenter.ProductListingCenterMvpActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.personlisting.PersonProductListingActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.tabmine.aboutus.AboutUsActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.tabmine.feedback.FeedBackActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.tabmine.information.MyInforActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.tabmine.setting.SettingActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.tabmine.setting.UpdatePhoneIdentifyCodeActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.tabmine.setting.applysuccess.UpdatePhoneSuccessActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.tabmine.setting.inputmobile.UpdatePhoneInputMobileActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.tabmine.system.SystemMvpActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.taborder.orderhistory.MyHistoryOrderActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait.OrderPickUpWaitAllMvpActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait.auctiondetail.OrderPickUpWaitAllDetailActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait.listingdetail.OrderListingPickUpWaitAllDetailActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.updatepassword.UpdatePasswordSetPassWordActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.video.VideoPlayActivity;
import com.ta.utdid2.android.utils.NetworkUtils;

import java.util.ArrayList;

/**
 * Only static methods and no fields, so calls can come in any order. Most methods call
 * startActivity on the given Context without FLAG_ACTIVITY_NEW_TASK, so callers are expected to
 * pass an Activity; an application Context would need that flag to start a screen.
 */
public class IntentUtils {
    /**
     * 去往 协议网页
     *
     * @param title   标题
     * @param url     地址
     */
    public static void gotoAgreement(Context context, String title, String url) {
        // Both overloads put the page title and address under "title" and "url"; goBusinessConsult
        // writes the same two keys to the same screen, so the three differ only in the optional
        // closeLeft extra.
        Intent intent = new Intent(context, HttpWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * 去往 协议网页
     *
     * @param title   标题
     * @param url     地址
     */
    public static void gotoAgreement(Context context, String title, String url, boolean closeLeft) {
        Intent intent = new Intent(context, HttpWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // closeLeft is the only extra this overload adds; the shorter overload leaves it absent,
        // so the web screen then gets whatever default it reads for a missing boolean.
        intent.putExtra("closeLeft", closeLeft);
        context.startActivity(intent);
    }

    public static void goRegisterSetPassWordActivity(Context context, String mobile, String captcha) {
        // mobile and captcha are passed together as strings; goFindPasswordSetPassWordActivity
        // uses the identical key pair, so both set-password screens read the same keys.
        Intent intent = new Intent(context, RegisterSetPassWordActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("captcha", captcha);
        context.startActivity(intent);
    }

    public static void goLoginIdentifyCodeActivity(Context context, String mobile, boolean goFinish) {
        // goFinish is forwarded unchanged; this method and goFindPasswordIdentifyCodeActivity
        // share the keys mobile and goFinish but open different screens.
        Intent intent = new Intent(context, LoginIdentifyCodeActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("goFinish", goFinish);
        context.startActivity(intent);
    }

    public static void goFindPasswordIdentifyCodeActivity(Context context, String mobile, boolean goFinish) {
        Intent intent = new Intent(context, FindPasswordIdentifyCodeActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("goFinish", goFinish);
        context.startActivity(intent);
    }


    public static void goFindPasswordSetPassWordActivity(Context context, String mobile, String captcha) {
        Intent intent = new Intent(context, FindPasswordSetPassWordActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("captcha", captcha);
        context.startActivity(intent);
    }

    public static void goRegisterIdentifyCodeActivity(Context context, String mobile) {
        // Unlike the login and find-password code screens, only the mobile number is sent here,
        // with no goFinish flag.
        Intent intent = new Intent(context, RegisterIdentifyCodeActivity.class);
        intent.putExtra("mobile", mobile);
        context.startActivity(intent);
    }

    public static void goLoginInputMobileActivity(Context context) {
        Intent intent = new Intent(context, LoginInputMobileActivity.class);
        context.startActivity(intent);
    }

    public static void goLoginInputMobileActivityClearTop(Context context) {
        Intent intent = new Intent(context, LoginInputMobileActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the target task before the
        // login screen starts, so it becomes the root and Back cannot return to earlier screens;
        // CLEAR_TASK has no effect without NEW_TASK, and NEW_TASK also lets a non-Activity Context
        // make this call.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void goAllAuthenticationActivity(Context context, boolean isGoMainActivity) {
        // This and the next four authentication helpers each forward isGoMainActivity under the
        // same key, so one value chosen by the first caller can be passed along from screen to
        // screen.
        Intent intent = new Intent(context, AllAuthenticationActivity.class);
        intent.putExtra("isGoMainActivity", isGoMainActivity);
        context.startActivity(intent);
    }

    public static void goPersonAuthenticationActivity(Context context, boolean isGoMainActivity) {
        Intent intent = new Intent(context, PersonAuthenticationActivity.class);
        intent.putExtra("isGoMainActivity", isGoMainActivity);
        context.startActivity(intent);
    }

    public static void goPersonAuthenticationApplySuccessActivity(Context context, boolean isGoMainActivity) {
        Intent intent = new Intent(context, PersonAuthenticationApplySuccessActivity.class);
        intent.putExtra("isGoMainActivity", isGoMainActivity);
        context.startActivity(intent);
    }

    public static void goCompanyAuthenticationActivity(Context context, int type, boolean isGoMainActivity) {
        // type is stored as an int, so the receiver must read it with an int getter; a lookup with
        // another type returns its default. This overload sends no isFromLauch, so the receiver
        // sees that flag missing.
        Intent intent = new Intent(context, CompanyAuthenticationActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("isGoMainActivity", isGoMainActivity);
        context.startActivity(intent);
    }


    public static void goCompanyAuthenticationActivity(Context context, int type, boolean isGoMainActivity,boolean isFromLauch) {
        Intent intent = new Intent(context, CompanyAuthenticationActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("isGoMainActivity", isGoMainActivity);
        // isFromLauch is the only extra this overload adds beyond the three-argument version.
        intent.putExtra("isFromLauch", isFromLauch);
        context.startActivity(intent);
    }
    public static void goCompanyAuthenticationApplyIngActivity(Context context, boolean isGoMainActivity) {
        Intent intent = new Intent(context, CompanyAuthenticationApplyIngActivity.class);
        intent.putExtra("isGoMainActivity", isGoMainActivity);
        context.startActivity(intent);
    }

    public static void goMyInforActivityMvp(Context context) {
        Intent intent = new Intent(context, MyInforActivityMvp.class);
        context.startActivity(intent);
    }

    public static void goCall(Context context) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to press
        // call, so no call permission is involved. The number is ServicePhoneUtil.PHONE behind the
        // tel: scheme.
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + ServicePhoneUtil.PHONE));
        // NEW_TASK is what allows starting an activity from a non-Activity Context, so unlike most
        // helpers here the two dialer helpers accept an application Context; setFlags replaces any
        // flags rather than adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void goCallStationing(Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + ServicePhoneUtil.STATION_PHONE));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void goBusinessConsult(Context context, String title, String url) {
        Intent intent = new Intent(context, HttpWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void goWebActivity(Activity activity, String content, String from) {
        // Takes an Activity rather than a Context and opens WebActivity, a different screen from
        // HttpWebActivity, passing content and from instead of a url and title.
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    public static void goMainActivityMvp(Context context) {
        Intent intent = new Intent(context, MainActivityMvp.class);
        context.startActivity(intent);
    }

    public static void goVideoPlayActivity(Context context, String videoId) {
        // Connectivity is checked first; if the check returns false, VideoPlayActivity is never
        // started and only a short toast appears, so callers must not assume the player opened.
        boolean isConnect = NetworkUtils.isConnectInternet(context.getApplicationContext());
        if (isConnect) {
            Intent intent = new Intent(context, VideoPlayActivity.class);
            intent.putExtra("videoId", videoId);
            context.startActivity(intent);
        } else {
            Toast.makeText(context.getApplicationContext(), "无法播放视频，请检查网络是否连接", Toast.LENGTH_SHORT).show();
        }
    }

    public static void goFeedBackActivityMvp(Context context) {
        Intent intent = new Intent(context, FeedBackActivityMvp.class);
        context.startActivity(intent);
    }


    public static void goUpdatePasswordSetPassWordActivity(Context context) {
        Intent intent = new Intent(context, UpdatePasswordSetPassWordActivity.class);
        context.startActivity(intent);
    }

    public static void goAboutUsActivityMvp(Context context) {
        Intent intent = new Intent(context, AboutUsActivityMvp.class);
        context.startActivity(intent);
    }

    public static void goLogoSplash(AppCompatActivity context) {
        // The parameter is typed AppCompatActivity, so unlike most helpers this one can only be
        // called from such a screen.
        Intent intent = new Intent(context, LogoSplash2Activity.class);
        context.startActivity(intent);
    }

    public static void gotoImagePager(Context context, ArrayList<String> images, int imageIndex) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        // ArrayList is Serializable, so this resolves to the Serializable putExtra overload.
        // image_index is passed as given and not compared with the list size here, so a value of 5
        // for a 3-item list reaches the pager unchanged.
        intent.putExtra("image_urls", images);
        intent.putExtra("image_index", imageIndex);
        context.startActivity(intent);
    }

    public static void goSettingActivityMvp(Context context) {
        Intent intent = new Intent(context, SettingActivityMvp.class);
        context.startActivity(intent);
    }

    public static void goMyWalletMvp(Context context) {
        Intent intent = new Intent(context, MyWalletMvp.class);
        context.startActivity(intent);
    }

    public static void goInitPwdWithDialog(final Context context){
        // The dialog is built on the passed Context, so it must be an Activity: an AlertDialog
        // needs the window of a visible screen to show.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage("为保障您的财产安全，请先设置支付密码");
        // Being cancelable, the dialog closes on the Back key without navigating, the same outcome
        // as the negative button.
        builder.setCancelable(true);
        builder.setPositiveButton("设置密码", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The positive button leads to phone verification rather than straight to a
                // password screen; it starts that screen and then dismisses the dialog so it does
                // not stay over the caller.
                goVerifyPhonenumberForPay(context);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog=builder.create();

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

            }
        });

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        // show() returns at once; the method does not wait for a choice, and navigation happens
        // later only from the positive button's callback.
        dialog.show();

    }


    /**
     * 去设置密码
     * @param context
     */
    public static void goVerifyPhonenumberForPay(Context context)
    {
        // Starts PayVerifyPhoneActivity with no extras; it is the target of the dialog's positive
        // button and can also be called directly.
        Intent intent = new Intent(context, PayVerifyPhoneActivity.class);
        context.startActivity(intent);
    }










    public static void goResetPayPwdDialog(Context context) {
        Intent intent = new Intent(context, ResetPwdDialogActivity.class);
        context.startActivity(intent);
    }

    public static void goInitPwd(Context context) {
        Intent intent = new Intent(context, InitPwdActivity.class);
        context.startActivity(intent);
    }

    public static void goEnterOldPwd(Context context) {
        Intent intent = new Intent(context, EnterOldPwdActivity.class);
        context.startActivity(intent);
    }

    public static void goBill(Context context) {
        Intent intent = new Intent(context, MywalletBillActivityMvp.class);
        context.startActivity(intent);
    }

    public static void goAddBankcardActivity(Activity activity, int requestCode) {
        // Starting for a result sends AddBankcardActivity's outcome back to this Activity's
        // onActivityResult tagged with requestCode; the one-argument overload below opens the same
        // screen without any result.
        Intent intent = new Intent(activity, AddBankcardActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void goAddBankcardActivity(Activity activity) {
        Intent intent = new Intent(activity, AddBankcardActivity.class);
        activity.startActivity(intent);
    }

    public static void goMyCardMvpActivity(Context context) {
        Intent intent = new Intent(context, MyCardMvpActivity.class);
        context.startActivity(intent);
    }

    public static void goMyCardMvpActivity(Activity activity, int requestCode, String entranceType) {
        // entranceType is the only extra; the outcome returns to the Activity's onActivityResult
        // with requestCode, while the Context overload above sends neither.
        Intent intent = new Intent(activity, MyCardMvpActivity.class);
        intent.putExtra("entranceType", entranceType);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void goPayPasswordActivity(Context context, String entranceType, PayPasswordActivity.PayPasswordListener payPasswordListener, String orderNo, String title) {
        Intent intent = new Intent(context, PayPasswordActivity.class);
        intent.putExtra("entranceType", entranceType);
        // The listener is not placed in the Intent but handed to PayPasswordActivity through a
        // static setter, which is class-wide state: it is set before startActivity, and a later
        // call to this method passes its own listener through the same setter.
        PayPasswordActivity.setPayPasswordListener(payPasswordListener);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void goCardDetailActivityMvp(Context context, MyCardBean.MyCardBeanDetail data) {
        Intent intent = new Intent(context, CardDetailActivityMvp.class);
        // putExtra accepts this object only because it is Parcelable or Serializable; the receiver
        // must read it back under "myCardBeanDetail" with the matching getter.
        intent.putExtra("myCardBeanDetail", data);
        context.startActivity(intent);
    }

    public static void goWithDrawActivityMvp(Context context,String totalMoney) {
        Intent intent = new Intent(context, WithDrawActivityMvp.class);
        // The amount travels as a String, not a number, so parsing and formatting are left to the
        // withdrawal screen.
        intent.putExtra("totalMoney",totalMoney);
        context.startActivity(intent);
    }

    public static void goWithDrawResultActivityMvp(Context context, String tradeNo,String billNo,String thirdId) {
        Intent intent = new Intent(context, WithDrawResultActivityMvp.class);
        // None of the three identifiers is checked here; a null is stored as-is and read back as
        // null under its key.
        intent.putExtra("tradeNo",tradeNo);
        intent.putExtra("billNo",billNo);
        intent.putExtra("thirdId",thirdId);
        context.startActivity(intent);
    }
    public static void goRechargeActivityMvp(Context context) {
        Intent intent = new Intent(context, RechargeActivityMvp.class);
        context.startActivity(intent);
    }
    public static void goPayActivityMvp(Context context) {
        Intent intent = new Intent(context, PayActivityMvp.class);
        context.startActivity(intent);
    }

    public static void goOutLineRechargeActivityMvp(Context context) {
        Intent intent = new Intent(context, OutLineRechargeActivityMvp.class);
        context.startActivity(intent);
    }


    public static void goBeforeAuctionMvpActivity(Context context) {
        Intent intent = new Intent(context, BeforeAuctionMvpActivity.class);
        context.startActivity(intent);
    }

    public static void goMyWalletItemActivity(Context context, MyWalletBillBean.RowsBean bean) {
        Intent intent = new Intent(context, MyWalletBillItemActivity.class);
        // The bill row is sent whole under "bean", so it must be Parcelable or Serializable;
        // goPersonProductListingActivity uses the same key for a different bean type.
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    public static void goAuctionCenterMvpActivity(Context context) {
        Intent intent = new Intent(context, AuctionCenterMvpActivity.class);
        context.startActivity(intent);
    }

    public static void goAuctionAllCenterMvpActivity(Context context) {
        Intent intent = new Intent(context, AuctionAllCenterMvpActivity.class);
        context.startActivity(intent);
    }
    public static void goProductListingCenterMvpActivity(Context context) {
        Intent intent = new Intent(context, ProductListingCenterMvpActivity.class);
        context.startActivity(intent);
    }

    public static void goAuctionCenterEndActivity(Context context, int auctionNum, String content) {
        Intent intent = new Intent(context, AuctionCenterEndActivity.class);
        // auctionNum is stored as an int; reading it on the receiving side with any other numeric
        // getter yields that getter's default.
        intent.putExtra("auctionNum", auctionNum);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    public static void goProductLevelStatisticsMvpActivity(Context context, String levelName, String productCategoryAmount, String prodUnitName, long levelId, int auctionNum) {
        // Types are mixed: three strings, levelId as a long and auctionNum as an int, so the
        // statistics screen must use getLongExtra for levelId and getIntExtra for auctionNum. A
        // levelId of 7 read with getIntExtra would come back as the default, not 7.
        Intent intent = new Intent(context, ProductLevelStatisticsMvpActivity.class);
        intent.putExtra("levelName", levelName);
        intent.putExtra("productCategoryAmount", productCategoryAmount);
        intent.putExtra("prodUnitName", prodUnitName);
        intent.putExtra("levelId", levelId);
        intent.putExtra("auctionNum", auctionNum);
        context.startActivity(intent);
    }

    public static void goAuctionMvpActivity(Context context, int clockId, String clockName) {
        Intent intent = new Intent(context, AuctionMvpActivity.class);
        // clockId is an int here and in goAuctionWaitAllProductMvpActivity, unlike the long ids
        // used for products and pick-up numbers.
        intent.putExtra("clockId", clockId);
        intent.putExtra("clockName", clockName);
        context.startActivity(intent);
    }

    public static void goAuctionWaitAllProductMvpActivity(Context context, int clockId, int productAllNum, int nowProductNum) {
        Intent intent = new Intent(context, AuctionWaitAllProductMvpActivity.class);
        intent.putExtra("clockId", clockId);
        // Both counts are passed as given; nothing here checks that nowProductNum lies within
        // productAllNum.
        intent.putExtra("productAllNum", productAllNum);
        intent.putExtra("nowProductNum", nowProductNum);
        context.startActivity(intent);
    }

    public static void goProductDetail(Context context, long productId) {
        Intent intent = new Intent(context, ProductDetailActivityMvp.class);
        // productId is a long under the same key goListingProductDetailActivityMvp uses, but the
        // two open different detail screens, so the caller picks the screen by which method it
        // calls.
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    public static void goOrderPickUpWaitAllMvpActivity(Context context) {
        Intent intent = new Intent(context, OrderPickUpWaitAllMvpActivity.class);
        context.startActivity(intent);
    }

    public static void goOrderPickUpWaitAllDetailActivityMvp(Context context, long pickUpNum) {
        Intent intent = new Intent(context, OrderPickUpWaitAllDetailActivityMvp.class);
        // pickUpNum is a long; goOrderListingPickUpWaitAllDetailActivityMvp sends the same key and
        // type to the listing-order detail screen.
        intent.putExtra("pickUpNum", pickUpNum);
        context.startActivity(intent);
    }

    public static void goMyHistoryOrderActivity(Context context) {
        Intent intent = new Intent(context, MyHistoryOrderActivity.class);
        context.startActivity(intent);
    }

    public static void goSystemMvpActivity(Context context) {
        Intent intent = new Intent(context, SystemMvpActivity.class);
        context.startActivity(intent);
    }

    public static void goUpdatePhoneInputMobileActivity(Context context) {
        Intent intent = new Intent(context, UpdatePhoneInputMobileActivity.class);
        context.startActivity(intent);
    }

    public static void goUpdatePhoneIdentifyCodeActivity(Context context, String mobile) {
        Intent intent = new Intent(context, UpdatePhoneIdentifyCodeActivity.class);
        // Only the mobile number is forwarded, matching goRegisterIdentifyCodeActivity's single
        // extra.
        intent.putExtra("mobile", mobile);
        context.startActivity(intent);
    }

    public static void goUpdatePhoneSuccessActivity(Context context) {
        Intent intent = new Intent(context, UpdatePhoneSuccessActivity.class);
        context.startActivity(intent);
    }

    public static void goAllProductListingActivity(Context context) {
        Intent intent = new Intent(context, AllProductListingActivity.class);
        context.startActivity(intent);
    }

    public static void goListingProductDetailActivityMvp(Context context, long productId) {
        Intent intent = new Intent(context, ListingProductDetailActivityMvp.class);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    public static void goOrderListingPickUpWaitAllDetailActivityMvp(Context context, long pickUpNum) {
        Intent intent = new Intent(context, OrderListingPickUpWaitAllDetailActivityMvp.class);
        intent.putExtra("pickUpNum", pickUpNum);
        context.startActivity(intent);
    }

    public static void goPayResultActivityMvp(Context context) {
        Intent intent = new Intent(context, PayResultActivityMvp.class);
        context.startActivity(intent);
    }

    public static void goPersonProductListingActivity(Context context, AllProducrtListingBean.RowsBean rowsBean) {
        Intent intent = new Intent(context, PersonProductListingActivity.class);
        // The listing row goes whole under "bean", the same key goMyWalletItemActivity uses for a
        // wallet bill row; each receiver reads its own type.
        intent.putExtra("bean", rowsBean);
        context.startActivity(intent);
    }
}
