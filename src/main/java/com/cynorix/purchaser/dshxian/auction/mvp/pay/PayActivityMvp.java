/*
 * Recharge page that takes an amount, asks the server to create a recharge transaction, then pays
 * it through the BeeCloud SDK by Alipay or WeChat. On start, initView has the presenter load the
 * recharge configuration, and its success callback fills in the notes and shows only the offered
 * methods. A submit tap checks the login and the amount, then asks the presenter for a
 * transaction. That callback calls payOrder with the amount kept in mInputMoney and the chosen
 * payType. The SDK answers through bcCallback, which closes the loading dialog, stores a message
 * in toastMsg and posts it to mHandler for display, finishing the page on success.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.pay;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.beecloud.BCPay;
import cn.beecloud.async.BCCallback;
import cn.beecloud.async.BCResult;
import cn.beecloud.entity.BCPayResult;
import cn.beecloud.entity.BCReqParams;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.ActivityStackManager;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.RechargeInfo;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.RechargeOrderNobean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.recharge.RechargeActivityMvp;
import com.cynorix.purchaser.dshxian.auction.utils.CLog;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.DateTools;
import com.cynorix.purchaser.dshxian.auction.utils.DeviceUtil;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.IsInstallWeChatOrAliPay;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class PayActivityMvp extends MvpBaseActivity<PayPresenter> implements IPayView {

    @BindView(R.id.apptitle)
    AppNewTitle apptitle;
    @BindView(R.id.alipay_pay_select_im)
    ImageView alipaySelectImageView;
    @BindView(R.id.wx_pay_select_im)
    ImageView wxpaySelectImageView;
    @BindView(R.id.onlineNote_TextView)
    TextView onlineNoteTextView;
    @BindView(R.id.onlineTips_TextView)
    TextView onlineTipsTextView;
    @BindView(R.id.money_EditText)
    EditText moneyEditText;
    @BindView(R.id.submit_btnNext)
    Button nextButton;
    @BindView(R.id.alipay_pay_LinearLayout)
    LinearLayout alipayPayLinearLayout;  //支付宝
    @BindView(R.id.wx_pay_LinearLayout)
    LinearLayout wxPayLinearLayout;  //微信

    private TextWatcher mEdcodevfTextWatcher;
    private ProgressDialog loadingDialog;
    /**
     * Defaults to Alipay, or WeChat when it is the only method offered, so submitting without
     * tapping a method pays by an offered method. payOrder
     * matches on these exact strings.
     */
    private String payType = "alipay"; //alipay:支付宝支付  wx_pay：微信支付
    /**
     * Amount text as typed at the last submit; getRechargeTransactionidSuccess parses it again, so
     * it must still hold that text when the transaction answer arrives.
     */
    private String mInputMoney;
    /**
     * Filled from the launching intent's "orderNo" extra in onCreate; getStringExtra leaves it
     * null when the extra is absent.
     */
    private String orderNo;  //定向支付的订单号
    /**
     * Set in bcCallback and read by mHandler when the toast is shown; each payment result
     * overwrites it.
     */
    private String toastMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        // Binding runs the generated PayActivityMvp_ViewBinding, which looks views up from the
        // window, so it must follow setContentView and come before any annotated view is used.
        ButterKnife.bind(this);
        //微信初始化
        BCPay.initWechatPay(this, "YOUR_WECHAT_APP_ID");
        if (getIntent() != null) {
            orderNo = getIntent().getStringExtra("orderNo");
        }

    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    @Override
    protected void initPresenter() {
        // The presenter gets this activity both as the Context for its observers and as the
        // IPayView that receives results.
        presenter = new PayPresenter(this, this);
    }

    @Override
    public void initView() {
        apptitle.setCenterText("线上转账");
        // One indeterminate dialog serves every payment: payOrder shows it, and bcCallback or the
        // not-installed branches dismiss it; because it is cancelable, the back key can also close
        // it.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("处理中，请稍候...");
        loadingDialog.setIndeterminate(true);
        loadingDialog.setCancelable(true);
        //版本名称
        String versionName = DeviceUtil.getVersionName(this);
        //获取充值的配置
        presenter.getRechargeInfo(versionName);

        // Keeps the submit button enabled only while the field holds at least one character; the
        // amount itself is checked on click. Emptying the field swaps to the disabled background
        // and a text color resolved from a theme attribute instead of a fixed color.
        mEdcodevfTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() > 0) {
                    nextButton.setBackgroundResource(R.drawable.login_enable_4);
                    nextButton.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    nextButton.setEnabled(true);
                } else {
                    TypedValue typedValue = new TypedValue();
                    mContext.getTheme().resolveAttribute(R.attr.enable_textcolor_white_night_white_alpha_20, typedValue, true);
                    nextButton.setTextColor(ContextCompat.getColor(mContext, typedValue.resourceId));
                    nextButton.setBackgroundResource(R.drawable.login_disenable_4);
                    nextButton.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        moneyEditText.addTextChangedListener(mEdcodevfTextWatcher);
    }

    @OnClick({R.id.submit_btnNext, R.id.alipay_pay_LinearLayout, R.id.wx_pay_LinearLayout, R.id.ll_limit_web})
    public void onClick(View v) {
        // One handler serves the four views bound in PayActivityMvp_ViewBinding and dispatches on
        // the view id.
        switch (v.getId()) {
            case R.id.submit_btnNext:
                User user = MyApplicationApp.getInstance().getPrefManager().getUser();
                // accountId stays 0 when no user is stored or the stored user is not logged in,
                // and the check below then stops the submit with a session-timeout message.
                long accountId = 0;
                if (user != null && user.isLogin()) {
                    accountId = user.getAccountId();
                }
                if (accountId <= 0) {
                    showMsg("亲，登陆会话超时需要重新登陆");
                    return;
                }
                mInputMoney = moneyEditText.getText().toString();
                if (TextUtils.isEmpty(mInputMoney)) {
                    showMsg("请输入充值金额");
                    return;
                }
                BigDecimal inputAmount = new BigDecimal(mInputMoney);
                // compareTo returns 0 or 1 when the amount is zero or negative, so only amounts
                // above zero go on.
                if (new BigDecimal(0).compareTo(inputAmount) >= 0) {
                    showMsg("充值金额必须大于0");
                    return;
                }

                // longValue drops the fraction before the ×100: input 12.75 becomes 12, and 1200
                // is requested.
                presenter.getRechargeTransactionid(inputAmount.longValue() * 100);
                break;
            case R.id.ll_limit_web:
                // The FAQ base address comes from the config map read from the local database, and
                // the hash route of the trade-quota page is appended to it.
                String faq_h5_static = (String) ConfigMapUtils.getConfigeFromDb().get("faq_h5_static");
                String url = faq_h5_static + "#/custom/TradeQuotas";
                IntentUtils.goBusinessConsult(this, "银行卡限额说明", url);
                break;
            case R.id.alipay_pay_LinearLayout:
                // Choosing a method only sets payType and swaps the two check icons; nothing is
                // sent until submit.
                payType = "alipay";
                alipaySelectImageView.setImageResource(R.mipmap.pay_slect);
                wxpaySelectImageView.setImageResource(R.mipmap.pay_unselect);
                break;
            case R.id.wx_pay_LinearLayout:
                payType = "wx_pay";
                alipaySelectImageView.setImageResource(R.mipmap.pay_unselect);
                wxpaySelectImageView.setImageResource(R.mipmap.pay_slect);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WeChat setup made in onCreate is detached and the SDK state cleared when the page is
        // destroyed.
        BCPay.detachWechat();
        BCPay.clear();
    }

    /**
     * 支付请求
     *
     * @param payType             支付方式
     * @param amount              原始金额
     * @param rechargeOrderNobean 充值订单信息
     */
    private void payOrder(String payType, long amount, RechargeOrderNobean rechargeOrderNobean) {
        // amount is the whole-unit value from mInputMoney and is sent ×100 as "amount"; the bill
        // total the SDK charges is the realAmount of the server's transaction, not the typed
        // amount.
        if (payType.equals("wx_pay")) {  //微信
            // A null transaction returns before the dialog is shown, so no loading state is left
            // open.
            if (rechargeOrderNobean == null) {
                return;
            }
            loadingDialog.show();
            // Extra fields sent along with the payment; the Alipay branch builds the same keys.
            Map<String, String> optional = new HashMap<>();
            User user = MyApplicationApp.getInstance().getPrefManager().getUser();
            long accountId = 0;
            if (user != null && user.isLogin()) {
                accountId = Long.valueOf(user.getAccountId());
            }
            optional.put("bizType", "PURCHASER_RECHARGE");
            optional.put("desc", "充值");
            optional.put("tenantId", "9");
            optional.put("date", DateTools.getCurrentDateTime());
            //买家accountId
            optional.put("accountId", "" + accountId);
            //userid
            optional.put("userId", "" + user.getUserId());
            //订单号
            optional.put("orderNo", rechargeOrderNobean.getTransactionId());
            //下单平台
            optional.put("platform", "ANDROID");
            //金额
            optional.put("amount", "" + amount * 100);
            //实际金额
            optional.put("realAmount", "" + rechargeOrderNobean.getRealAmount().intValue());
            //手续费金额
            optional.put("poundageAmount", "" + rechargeOrderNobean.getPoundageAmount().intValue());
            // The WeChat app must be installed and support payment; otherwise no request is made,
            // so bcCallback never runs and the dialog shown above is closed here instead.
            if (BCPay.isWXAppInstalledAndSupported() && BCPay.isWXPaySupported()) {
                BCPay.PayParams payParams = new BCPay.PayParams();
                payParams.channelType = BCReqParams.BCChannelTypes.WX_APP;
                payParams.billTitle = "线上充值";
                // intValue drops any fraction of realAmount; the same truncated value is also sent
                // as "realAmount" in the optional map.
                payParams.billTotalFee = rechargeOrderNobean.getRealAmount().intValue();
                payParams.billNum = rechargeOrderNobean.getTransactionId();
                payParams.optional = optional;
                BCPay.getInstance(this).reqPaymentAsync(payParams, bcCallback);
            } else {
                Toast.makeText(PayActivityMvp.this, "您尚未安装微信或者安装的微信版本不支持", Toast.LENGTH_LONG).show();
                loadingDialog.dismiss();
            }
        } else if (payType.equals("union_pay")) {
            loadingDialog.show();
            BCPay.PayParams payParams = new BCPay.PayParams();
            payParams.channelType = BCReqParams.BCChannelTypes.UN_APP;
            payParams.billTitle = "银联app支付";
            payParams.billTotalFee = 1;
            payParams.billNum = BillUtils.genBillNum();

            String buyerId = "merchant-buyer-id";
            payParams.notifyUrl = "https://apihz.beecloud.cn/1/pay/webhook/receiver/YOUR_BEECLOUD_APP_ID";
            payParams.buyerId = buyerId;
            BCPay.getInstance(this).reqPaymentAsync(payParams, bcCallback);
        } else if (payType.equals("alipay")) {  //支付宝
            if (rechargeOrderNobean == null) {
                return;
            }
            loadingDialog.show();
            Map<String, String> optional = new HashMap<>();
            User user = MyApplicationApp.getInstance().getPrefManager().getUser();
            long accountId = 0;
            if (user != null && user.isLogin()) {
                accountId = Long.valueOf(user.getAccountId());
            }
            optional.put("bizType", "PURCHASER_RECHARGE");
            optional.put("desc", "充值");
            optional.put("tenantId", "9");
            optional.put("date", DateTools.getCurrentDateTime());
            //买家accountId
            optional.put("accountId", "" + accountId);
            //userid
            optional.put("userId", "" + user.getUserId());
            //订单号
            optional.put("orderNo", rechargeOrderNobean.getTransactionId());
            //下单平台
            optional.put("platform", "ANDROID");
            //金额
            optional.put("amount", "" + amount * 100);
            //实际金额
            optional.put("realAmount", "" + rechargeOrderNobean.getRealAmount());
            //手续费金额
            optional.put("poundageAmount", "" + rechargeOrderNobean.getPoundageAmount());
            // Unlike the WeChat branch, realAmount and poundageAmount go into the map above in
            // their full string form, while billTotalFee still uses intValue.
            BCPay.PayParams payParams = new BCPay.PayParams();
            payParams.channelType = BCReqParams.BCChannelTypes.ALI_APP; //支付宝
            payParams.billTitle = "线上充值";
            payParams.billTotalFee = rechargeOrderNobean.getRealAmount().intValue(); //实际金额
            payParams.billNum = rechargeOrderNobean.getTransactionId(); //订单号
            payParams.optional = optional;

            // The Alipay install check runs only after the parameters are built; without the app,
            // nothing is requested and the dialog is closed here.
            if (IsInstallWeChatOrAliPay.checkAliPayInstalled(this)) {
                BCPay.getInstance(this).reqPaymentAsync(payParams, bcCallback);
            } else {
                showMsg("您尚未安装支付宝");
                loadingDialog.dismiss();
            }

        }
    }

    @Override
    public void getRechargeInfoSuccess(RechargeInfo result) {
        // A null result leaves the page unchanged.
        if (null != result) {
            onlineNoteTextView.setText(result.getOnlineNote());
            onlineTipsTextView.setText(result.getOnlineTips());
            // A null or empty method list leaves both rows as the layout file sets them.
            if (result.getOnlineRechargeType()!=null &&result.getOnlineRechargeType().size() > 0) {

                // Example: two entries show both rows and keep payType as it is; one entry named
                // "alipay" shows only Alipay; one entry with any other name shows only WeChat and
                // selects it; three or more entries hide both rows.
                if (result.getOnlineRechargeType().size()==2){  // 两种支付方式都有
                    alipayPayLinearLayout.setVisibility(View.VISIBLE);
                    wxPayLinearLayout.setVisibility(View.VISIBLE);
                }else if(result.getOnlineRechargeType().size()==1){ //只有一种支付方式
                    String onlineChargeType = result.getOnlineRechargeType().get(0).getName();
                    if (onlineChargeType.equals("alipay")) {  //支付宝支付
                        alipayPayLinearLayout.setVisibility(View.VISIBLE);
                        wxPayLinearLayout.setVisibility(View.GONE);
                    } else { //微信转账
                        payType = "wx_pay";
                        wxpaySelectImageView.setImageResource(R.mipmap.pay_slect);
                        alipayPayLinearLayout.setVisibility(View.GONE);
                        wxPayLinearLayout.setVisibility(View.VISIBLE);
                    }
                }else {
                    alipayPayLinearLayout.setVisibility(View.GONE);
                    wxPayLinearLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void getRechargeInfoFail() {

    }

    @Override
    public void getRechargeTransactionidSuccess(RechargeOrderNobean result) {
        if (null != result) {
            // The kept text is parsed again, so payOrder gets the same whole-unit value whose ×100
            // went into the transaction request; a null transaction does nothing.
            BigDecimal inputAmount = new BigDecimal(mInputMoney);
            //获取订单号跟随充值金额 后去支付请求
            payOrder(payType, inputAmount.longValue(), result);
        }
    }

    @Override
    public void getRechargeTransactionidFail() {

    }


    /**
     * 支付回调
     */
    BCCallback bcCallback = new BCCallback() {
        @Override
        public void done(final BCResult bcResult) {
            final BCPayResult bcPayResult = (BCPayResult) bcResult; //此处关闭loading
            // The dialog opened in payOrder is closed whatever the result.
            loadingDialog.dismiss();
            String result = bcPayResult.getResult();
            // The message is obtained before the branches, so every outcome, including an
            // unrecognised result string, ends in exactly one toast message with what 2.
            Message msg = mHandler.obtainMessage();
            msg.what = 2;

            // On success the recharge page is removed from the activity stack and this page
            // finishes, so the user returns past both.
            if (result.equals("SUCCESS")) {
                toastMsg = "用户支付成功";
                //提交成功后关闭充值页面和支付页面
                ActivityStackManager.getInstance().killActivity(RechargeActivityMvp.class);
                finish();
            } else if (result.equals("CANCEL")) {
                toastMsg = "用户取消支付";
            } else if (result.equals("FAIL")) {
                toastMsg = "支付失败, 原因: " + bcPayResult.getErrCode() + " # " + bcPayResult.getErrMsg() + " # " + bcPayResult.getDetailInfo();

                //支付宝参数未设置
                if (bcPayResult.getErrMsg().equals("PAY_FACTOR_NOT_SET")
                        && bcPayResult.getDetailInfo().startsWith("支付宝参数")) {
                    toastMsg = "支付失败：由于支付宝政策原因，故不再提供支付宝支付的测试功能，给您带来的不便，敬请谅解";
                }
                Log.e(TAG, toastMsg);
            } else if (result.equals("UNKNOWN")) {
                toastMsg = "订单状态未知";
            } else {
                toastMsg = "invalid return";
            }
            CLog.e(TAG, "toastMsg=====" + toastMsg);
            //弹出提示
            mHandler.sendMessage(msg);
        }
    };

    /**
     * Built without a Looper argument, the Handler is tied to the thread that constructs the
     * activity, the main thread, so the toast is shown there whichever thread runs done; toastMsg
     * is read when the message is handled.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only what 2 shows a toast; every message is reported handled by returning true.
            if (msg.what == 2) {
                Toast.makeText(PayActivityMvp.this, toastMsg, Toast.LENGTH_SHORT).show();
            }
            return true;
        }
    });
}
