/*
 * Runs the buyer's live bidding screen for one auction clock. Through AuctionPresenter it loads
 * the current lot, the seller's details, the lots still waiting, the public bid list and the
 * user's own bids, and it lets the user build and submit a price and quantity. Fresh data arrives
 * two ways. A WebSocket client pushes messages that onHandlerMsg routes by wsMsgType to a
 * price-list update or a lot-info update. After secondFailPinWebSocket, a repeating timer also
 * polls the presenter whenever no push has arrived for five seconds. Both paths compare the
 * incoming product id and status with mCurrentProductId and mCurrentStatus to spot a lot change or
 * a status change; they then clear the form, show a won or lost dialog and reload. Prices are
 * shown in yuan but multiplied by 100 before sending and divided by 100 for display, and form
 * quantities count multiples of the minimum auction quantity.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.auction;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.ActivityStackManager;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionIngInfoClock;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionMyOfferPriceListBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionOfferPriceListBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.BalanceBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ProductLevelAmountBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.mvp.auction.pricelist.AuctionPriceListAdapter;
import com.cynorix.purchaser.dshxian.auction.mvp.auction.productinfo.AuctionProductInfoImageAdapter;
import com.cynorix.purchaser.dshxian.auction.mvp.auction.quote.AuctionMyQuoteAdapter;
import com.cynorix.purchaser.dshxian.auction.mvp.auction.websocket.MyWebSocketClient;
import com.cynorix.purchaser.dshxian.auction.mvp.auction.websocket.WebSocketUtils;
import com.cynorix.purchaser.dshxian.auction.mvp.login.cancleorder.CancleDialogFragment;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctioncenter.AuctionCenterMvpActivity;
import com.cynorix.purchaser.dshxian.auction.utils.CLog;
import com.cynorix.purchaser.dshxian.auction.utils.CircleImageView;
import com.cynorix.purchaser.dshxian.auction.utils.CompressionPcUtil;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.ConstantUtils;
import com.cynorix.purchaser.dshxian.auction.utils.DialogFragmentDisPlayUtils;
import com.cynorix.purchaser.dshxian.auction.utils.DipAndPx;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.NumberUtils;
import com.cynorix.purchaser.dshxian.auction.utils.PreferencesUtils;
import com.cynorix.purchaser.dshxian.auction.utils.RomUtil;
import com.cynorix.purchaser.dshxian.auction.utils.Softkeyboardlistener;
import com.cynorix.purchaser.dshxian.auction.utils.StringUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;
import com.cynorix.purchaser.dshxian.auction.utils.VideoUtils;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;
import com.cynorix.purchaser.dshxian.auction.widget.MyCountDownTimer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import me.androidlibrary.image.ImageUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: 竞价
 */
public class AuctionMvpActivity extends MvpBaseActivity<AuctionPresenter> implements IAuctionView, AuctionAdapter.FollowClickListenner, MyWebSocketClient.HandlerListener, WebSocketUtils.PinWebSocketException, AuctionMyQuoteAdapter.RevokePriceInterface {
    private static final String TAG = "AuctionMvpActivity";
    @BindView(R.id.apptitle)
    AppNewTitle apptitle;
    @BindView(R.id.headPortrait_top_imageView)
    CircleImageView headPortraitTopCircleImageView;
    @BindView(R.id.identity_ImageView)
    ImageView identityImageView;
    @BindView(R.id.identityName_TextView)
    TextView identityNameTextView;
    @BindView(R.id.name_TextView)
    TextView nameTextView;
    @BindView(R.id.countDown_time_TextView)
    TextView countDownTimeTextView;
    @BindView(R.id.isFollow_LinearLayout)
    LinearLayout isFollowLinearLayout;
    @BindView(R.id.isFollow_TextView)
    TextView isFollowTextView;
    @BindView(R.id.product_info_up_down_LinearLayout)
    LinearLayout productInfoUpDownLinearLayout;
    @BindView(R.id.up_down_TextView)
    TextView upDownTextView;
    @BindView(R.id.up_down_ImageView)
    ImageView upDownImageView;
    @BindView(R.id.productBizId_TextView)
    TextView productBizIdTextView;
    @BindView(R.id.processStatus_TextView)
    TextView processStatusTextView;
    @BindView(R.id.productType_TextView)
    TextView productTypeTextView;
    @BindView(R.id.vendorIdealPriceFor_TextView)
    TextView vendorIdealPriceForTextView;
    @BindView(R.id.product_header_imageview)
    CircleImageView productHeaderImageview;
    @BindView(R.id.vendorUserBizId_TextView)
    TextView vendorUserBizIdTextView;
    @BindView(R.id.product_recyclerView)
    RecyclerView productRecyclerView;
    @BindView(R.id.icNo_LinearLayout)
    LinearLayout icNoLinearLayout;
    @BindView(R.id.icNo_TextView)
    TextView icNoTextView;
    @BindView(R.id.shili_media_LinearLayout)
    LinearLayout shiliMediaLinearLayout;
    @BindView(R.id.shili_media_recyclerView)
    RecyclerView shiliMediaRecyclerView;
    @BindView(R.id.orgIntroduction_LinearLayout)
    LinearLayout orgIntroductionLinearLayout;
    @BindView(R.id.orgIntroduction_notice_TextView)
    TextView orgIntroductionNoticeTextView;
    @BindView(R.id.orgIntroduction_TextView)
    TextView orgIntroductionTextView;
    @BindView(R.id.wait_auction_recyclerView)
    RecyclerView waitRecyclerView;
    @BindView(R.id.nowProductNum_TextView)
    TextView nowProductNumTextView;
    @BindView(R.id.realName_Notice_TextView)
    TextView realNameNoticeTextView;
    @BindView(R.id.realName_TextView)
    TextView realNameTextView;
    @BindView(R.id.orgBizNo_LinearLayout)
    LinearLayout orgBizNoLinearLayout;
    @BindView(R.id.orgBizNo_TextView)
    TextView orgBizNoTextView;
    /**
     * Spacer made visible only while the soft keyboard is up on devices where RomUtil.isOppo() is
     * true, alongside the taller bid panel set in initView.
     */
    @BindView(R.id.bootom_oppo_view)
    View auctionOppoBottomView;
    /**
     * The bid panel holding the price and quantity inputs. priceCheckAuthentication opens it once
     * the user's identity is verified. It is hidden again on screen-off, on a lot or status
     * change, and after a won or lost dialog.
     */
    @BindView(R.id.auction_quote_price_bottom_layout)
    View auctionQuotePriceBottomView;
    @BindView(R.id.auctionJoinPuchaserNum_LinearLayout)
    LinearLayout auctionJoinPuchaserNumLinearLayout;
    @BindView(R.id.auctionJoinPuchaserNum_TextView)
    TextView auctionJoinPuchaserNumTextView;
    @BindView(R.id.sendPricePuchaserNum_TextView)
    TextView sendPricePuchaserNumTextView;
    /**
     * Public bid list. initAuctionPriceList gives it a new adapter on every refresh, showing ten
     * rows or all rows depending on openPriceView.
     */
    @BindView(R.id.price_recyclerView)
    RecyclerView priceRecyclerView;
    /**
     * The current user's own bids for the current lot, backed by the shared mMyOfferPriceList that
     * the presenter callback clears and refills.
     */
    @BindView(R.id.my_price_recyclerView)
    RecyclerView myPricerecyclerView;
    @BindView(R.id.price_more_TextView)
    TextView priceMoreTextView;
    @BindView(R.id.shortcutQuantity_one_TextView)
    TextView shortcutQuantityOneTextView;
    @BindView(R.id.shortcutQuantity_two_TextView)
    TextView shortcutQuantityTwoTextView;
    @BindView(R.id.shortcutQuantity_three_TextView)
    TextView shortcutQuantityThreeTextView;
    @BindView(R.id.shortcutQuantity_all_TextView)
    TextView shortcutQuantityAllTextView;
    @BindView(R.id.minimumQuoteUnit_one_TextView)
    TextView minimumQuoteUnitOneTextView;
    @BindView(R.id.minimumQuoteUnit_subtract_LinearLayout)
    LinearLayout minimumQuoteUnitSubtractLinearLayout;
    /**
     * Price in yuan with at most two decimals, as enforced by MoneyTextWatcher. Commas are
     * stripped before it is parsed, and it is multiplied by 100 only when the bid is sent.
     */
    @BindView(R.id.input_price_EditText)
    EditText inputPriceEditText;
    @BindView(R.id.minimumQuoteUnit_add_LinearLayout)
    LinearLayout minimumQuoteUnitAddLinearLayout;
    @BindView(R.id.minimumQuoteUnit_two_TextView)
    TextView minimumQuoteUnitTwoTextView;
    @BindView(R.id.total_balanceBean_TextView)
    TextView totalTextView;
    @BindView(R.id.total_money_TextView)
    TextView totalMoneyTextView;
    @BindView(R.id.service_price_TextView)
    TextView servicePriceTextView;
    /**
     * Quantity expressed in multiples of the entity's minimum auction quantity, so a value of 3
     * with a minimum of 10 is sent as 30.
     */
    @BindView(R.id.quantity_EditText)
    EditText quantityEditText;
    @BindView(R.id.minimumAuctionQuantity_TextView)
    TextView minimumAuctionQuantityTextView;
    /**
     * Opens the password and identity checks that lead to the bid panel. It is shown when the
     * clock's processStatus is 4 or when the price-list status is 1, and hidden otherwise.
     */
    @BindView(R.id.quote_Button)
    Button quoteBottomButton;
    @BindView(R.id.quantity_notice_TextView)
    TextView quantityNoticeTextView;
    @BindView(R.id.no_price_data_LinearLayout)
    LinearLayout noPriceDataLinearLayout;
    @BindView(R.id.price_title_notice_TextView)
    TextView priceTitleNoticeTextView;
    private User mUser;
    private long mAccountId; //账户Id
    private long mUserId; //用户Id
    private long purchaserUserId;
    /**
     * Lot being bid on. It is overwritten by the clock info, the price list and WebSocket pushes,
     * and compared with each incoming entity to detect that the clock has moved to another lot.
     */
    private long mCurrentProductId;
    private BalanceBean mBalanceBean;
    private int mProductAllNum;
    private int mNowProductNum;
    /**
     * Countdown that drives countDownTimeTextView. startCountdown replaces it, so only one runs at
     * a time.
     */
    private MyCountDownTimer mMyCountDownTimer;
    /**
     * Fallback polling timer, started only by secondFailPinWebSocket. It restarts itself in
     * onFinish and is stopped only by stopCheckCountDown.
     */
    private MyCountDownTimer mCheckMyCountDownTimer;
    private int mClockId;//竞价钟表ID
    private String mClockName;
    /**
     * Latest clock snapshot, from the presenter or from a type-2 WebSocket push. Most form
     * calculations read the minimum quote unit, minimum auction quantity and total quantity from
     * its entity, and return early while it or its entity is null.
     */
    private AuctionIngInfoClock mAuctionIngInfoClock;
    private AuctionWaitProductAdapter mAuctionWaitProductAdapter;
    /**
     * Backing list for the waiting-lots strip. It is cleared and refilled in place, so the item
     * click listener indexes the same list the adapter shows.
     */
    private List<AuctionIngInfoClock.EntityBean.ProductSimpleMOsBean> waitAuctionList = new ArrayList<>();
    private AuctionPriceListAdapter mAuctionPriceListAdapter;
    /**
     * True while the product detail block is expanded. The right_upp_LinearLayout click flips it
     * and swaps the label and the themed arrow icon.
     */
    private boolean openView = true;
    /**
     * True while the full bid list is expanded. Both price-list builders read it to choose between
     * the first ten rows and all rows.
     */
    private boolean openPriceView = false;
    private AuctionOfferPriceListBean mAuctionOfferPriceListBean;
    /**
     * Rows actually handed to the price adapter: at most ten unless openPriceView is set.
     */
    private List<AuctionOfferPriceListBean.RowsBean> mAllPriceList = new ArrayList<>();
    /**
     * Always every row of the latest price list, whatever the price adapter shows.
     * getMyAuctionOfferPriceListsucess scans it to copy the red status onto matching own bids.
     */
    private List<AuctionOfferPriceListBean.RowsBean> mAllAllPriceList = new ArrayList<>();
    /**
     * Owned by this activity and shared with mAuctionMyQuoteAdapter. It is only ever cleared and
     * refilled, never replaced, so notifyDataSetChanged is enough to redraw.
     */
    private List<AuctionMyOfferPriceListBean.RowsBean> mMyOfferPriceList = new ArrayList<>();
    private AuctionMyQuoteAdapter mAuctionMyQuoteAdapter;
    /**
     * Reused by updateTime on every tick to avoid building a new buffer twice a second.
     */
    private StringBuffer sbTime = new StringBuffer();
    private MyWebSocketClient myClient;
    /**
     * Time of the last WebSocket message. The polling tick skips a query while this is under five
     * seconds old and then restamps it, so pushes and polls do not overlap.
     */
    private long mLastCallBackWebSocketTime = 0;
    /**
     * Set by ScreenStatusReceiver on screen on or off. The next quote click shows the password
     * check dialog and clears it.
     */
    private boolean mScreenPowerStatus = false;
    /**
     * Set by initWebsocetProductInfo when a push carries a different product id. The next
     * price-list push resets the form, and initChangePriceData clears the flag again. The quantity
     * watcher also stays silent while it is set.
     */
    private boolean mCurrentProductIdChange = false;
    /**
     * Set by initWebsocetProductInfo when a push carries a different status. The next price-list
     * push hides the panel and reloads through initChangePriceData, which clears the flag.
     */
    private boolean mCurrentStatuesChange = false;
    /**
     * Written by price-list results and product pushes. showCheckSingleButtonDialogFragment skips
     * the identity check while it is 0.
     */
    private int mCurrentStatus;//当前拍卖状态
    /**
     * Turned on by secondFailPinWebSocket. From then on every initAuctionPriceList also runs
     * statCountTimeLoop to detect finished lots and result dialogs.
     */
    private boolean startCountTimeBoolean = false;
    private ScreenStatusReceiver mScreenStatusReceiver;
    /**
     * Periodic WebSocket ping timer. It starts a second after onCreate, restarts itself on finish,
     * and stops when pings fail or the activity is destroyed.
     */
    private MyCountDownTimer mPingWebSocketMyCountDownTimer;
    /**
     * Makes the price watcher from setTextWatcher skip its first change after being attached.
     */
    private boolean firstSetPriceEditputEditText = true;
    /**
     * While true, the quantity watcher in initView does not warn about a value below the quotation
     * base. It is cleared once a value at or above the base is seen, and set again whenever new
     * lot data is pushed.
     */
    private boolean firstSetQuantityEditputEditText = true;
    private TextWatcher priceTextWatcher;
    private TextWatcher quantityTextWatcher;
    /**
     * Lets initMyQuoteList prefill the quantity with the quotation base and the price hint only
     * once per lot. statCountTimeLoop sets it back to true on a lot change.
     */
    private boolean fisrtLogin = true;
    /**
     * Product ids for which statCountTimeLoop has already shown a won or lost dialog. Checking its
     * top keeps repeated polls from showing the same result again.
     */
    private Stack<Long> currentSuccesStack = new Stack<>();
    /**
     * Press time of the price-minus control. The repeat thread compares it with subtractThisTime
     * to tell a tap from a hold.
     */
    private long subtractDownTime = 0;
    private long subtractThisTime = 0;
    private boolean subtractOnBtnTouch = false;

    /**
     * Same press-and-hold bookkeeping as the subtract fields, for the price-plus control.
     */
    private long addDownTime = 0;
    private long addThisTime = 0;
    private boolean addOnBtnTouch = false;
    /**
     * Set in onDestroy. The delayed ping start and the polling tick check it so they do nothing
     * after the screen is gone.
     */
    private boolean isActivityDestory;
    /**
     * Parses raw WebSocket JSON into RequestData and RequestproductInfoData.
     */
    private Gson gson;
    private GsonBuilder builder;
    /**
     * In reset mode the next shortcut click replaces the quantity; in add mode it adds to it.
     */
    private static final int QUANTITY_RESET_MODLE = 1;
    private static final int QUANTITY_ADD_MODLE = 2;
    /**
     * Set just before code changes the quantity from a button, so the quantity watcher in initView
     * can tell button input from typing. The watcher clears it after each non-empty change.
     */
    private boolean isClickInputQuantity;
    /**
     * Starts in reset mode. Typing, the plus/minus quantity buttons, or a lot change put it back,
     * and the first shortcut click switches it to add mode.
     */
    private int quantityModele = QUANTITY_RESET_MODLE;

    //创建Handler对象并重写handleMessage()方法
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CLog.e(TAG, "handleMessage handleMessage");
            if (msg.arg1 == 1) {
                minimumQuoteUnitSubtract();
            } else {
                minimumQuoteUnitAdd();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_mvp);
        ButterKnife.bind(this);
        mClockId = getIntent().getIntExtra("clockId", 0);
        mClockName = getIntent().getStringExtra("clockName");
        mUser = MyApplicationApp.getInstance().getPrefManager().getUser();
        if (!TextUtils.isEmpty(mUser.getUserId())) {
            purchaserUserId = Long.valueOf(mUser.getUserId());
        }
        mAccountId = mUser.getAccountId();
        mUserId = purchaserUserId;
        builder = new GsonBuilder();
        gson = builder.create();
        // Seeds the restart timestamp, so a quote click soon after opening compares against a
        // fresh value rather than a stale one from another screen.
        ConstantUtils.mOnRestartLastTime = System.currentTimeMillis();
        myClient = WebSocketUtils.connectWebSocket(this, myClient, this, 9, mClockId, purchaserUserId, 1);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                //execute the task
                if (isActivityDestory) {
                    return;
                }
                // 60 s countdown ticking every 5 s. Because the timer restarts itself in onFinish,
                // the socket is pinged every five seconds with no end until it is stopped.
                startPingWebSocketCheckCountdown(60 * 1000, 5 * 1000);//每5秒ping一次
            }
        }, 1000);
    }

    @Override
    public void initView() {
        apptitle.setCenterText(mClockName);
        apptitle.getmCenterText().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        inputPriceEditText.addTextChangedListener(new MoneyTextWatcher(inputPriceEditText));
        quantityEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                CLog.e(TAG, "beforeTextChanged beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CLog.e(TAG, "onTextChanged onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored, so clearing the field shows no warning and leaves the
                // mode and the button flag untouched.
                if (!TextUtils.isEmpty(s.toString())) {
                    // Warns when the quantity drops below the quotation base, except for the first
                    // value set after new lot data and while a lot change is pending. With base 5,
                    // typing 3 after the first load shows the warning.
                    if (Long.valueOf(s.toString()) < mAuctionIngInfoClock.getEntity().getQuotationBase() && !firstSetQuantityEditputEditText) {
                        if (!mCurrentProductIdChange) {
                            showMsg("最少不低于" + mAuctionIngInfoClock.getEntity().getQuotationBase());
                        }
                    } else {
                        firstSetQuantityEditputEditText = false;
                    }
                    // A change not caused by a button is treated as manual typing and puts the
                    // shortcut buttons back into replace mode.
                    if (!isClickInputQuantity) {
                        quantityModele = QUANTITY_RESET_MODLE;
                    }
                    isClickInputQuantity = false;
                }
            }
        });
        initScreenStatusReceiver();
        // Checked once, here. The keyboard listener is registered only if the bid panel is already
        // visible at this point.
        if (RomUtil.isOppo() && auctionQuotePriceBottomView.getVisibility() == View.VISIBLE) {
            Softkeyboardlistener.setListener(this, new Softkeyboardlistener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    ViewGroup.LayoutParams layoutParams = auctionQuotePriceBottomView.getLayoutParams();
                    // Makes the bid panel taller while the keyboard is up (363 dp instead of 313
                    // dp) and shows the spacer beneath it.
                    layoutParams.height = DipAndPx.dip2px(mContext, 363);
                    auctionQuotePriceBottomView.setLayoutParams(layoutParams);
                    auctionOppoBottomView.setVisibility(View.VISIBLE);
                }

                @Override
                public void keyBoardHide(int height) {
                    ViewGroup.LayoutParams layoutParams = auctionQuotePriceBottomView.getLayoutParams();
                    layoutParams.height = DipAndPx.dip2px(mContext, 313);
                    auctionQuotePriceBottomView.setLayoutParams(layoutParams);
                    auctionOppoBottomView.setVisibility(View.GONE);
                }
            });
        }
        minimumQuoteUnitSubtractLinearLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    CLog.e(TAG, "MotionEvent.ACTION_DOWN");
                    subtractDownTime = System.currentTimeMillis();
                    subtractOnBtnTouch = true;
                    new Thread() {
                        @Override
                        public void run() {
                            // Spins without sleeping until the 500 ms threshold is reached,
                            // reading the shared volatile-free flags written by the touch
                            // callback.
                            while (subtractOnBtnTouch) {
                                subtractThisTime = System.currentTimeMillis();
                                if ((subtractThisTime - subtractDownTime >= 500)) {
                                    //定义一个消息对象，用来在不同的线程之间传递消息
                                    Message msg = handler.obtainMessage();
                                    msg.arg1 = 1;
                                    //发送消息
                                    handler.sendMessage(msg);
                                    try {
                                        Thread.sleep(200);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }.start();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    CLog.e(TAG, "MotionEvent.ACTION_UP");
                    //抬手时执行的操作
                    subtractOnBtnTouch = false;
                    // subtractThisTime was last written by the worker thread, so a short press
                    // reads under 500 ms here and counts as one tap. A long press has already
                    // stepped and posts nothing more.
                    if ((subtractThisTime - subtractDownTime) < 500) {
                        //点击事件
                        Message msg = handler.obtainMessage();
                        msg.arg1 = 1;
                        //发送消息
                        handler.sendMessage(msg);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    CLog.e(TAG, "MotionEvent.ACTION_CANCEL");
                    subtractOnBtnTouch = false;
                }
                return true;
            }
        });
        minimumQuoteUnitAddLinearLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    CLog.e(TAG, "MotionEvent.ACTION_DOWN");
                    addDownTime = System.currentTimeMillis();
                    addOnBtnTouch = true;
                    new Thread() {
                        @Override
                        public void run() {
                            while (addOnBtnTouch) {
                                addThisTime = System.currentTimeMillis();
                                if ((addThisTime - addDownTime >= 500)) {
                                    //定义一个消息对象，用来在不同的线程之间传递消息
                                    Message msg = handler.obtainMessage();
                                    msg.arg1 = 2;
                                    //发送消息
                                    handler.sendMessage(msg);
                                    try {
                                        Thread.sleep(200);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }.start();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    CLog.e(TAG, "MotionEvent.ACTION_UP");
                    //抬手时执行的操作
                    addOnBtnTouch = false;
                    if ((addThisTime - addDownTime) < 500) {
                        //点击事件
                        Message msg = handler.obtainMessage();
                        msg.arg1 = 2;
                        //发送消息
                        handler.sendMessage(msg);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    CLog.e(TAG, "MotionEvent.ACTION_CANCEL");
                    addOnBtnTouch = false;
                }
                return true;
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        CLog.e(TAG, "onRestart onRestart ");
        // Stamps the return time. The quote button compares it with the stop time from onStop, and
        // a gap over five minutes asks for the password again.
        ConstantUtils.mOnRestartLastTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stamps when the screen left view, for the five-minute comparison in onClick.
        ConstantUtils.mOnPauseLastTime = System.currentTimeMillis();
        CLog.e(TAG, "onStop onStop ");
    }

    @Override
    protected void initPresenter() {
        presenter = new AuctionPresenter(this, this);
    }

    @Override
    public void onResume() {
        // Reloads the clock and the balance each time the screen becomes visible, and refreshes
        // the stored profile used by the identity checks.
        super.onResume();
        queryAuctionData(true);
        presenter.getMyDetail(this, mUserId);
    }

    @Override
    public void onPause() {
        super.onPause();
        CLog.e(TAG, "onPause onPause ");
    }

    @Override
    protected void onDestroy() {
        // Sets the destroyed flag first, then stops the three timers, closes the socket, resets
        // the ping failure counter in WebSocketUtils and unregisters the receiver registered in
        // initView.
        super.onDestroy();
        CLog.e(TAG, "onDestroy onDestroy");
        isActivityDestory = true;
        stopCountDown();//竞价倒计时
        stopCheckCountDown();//定时查询
        stopPingWebSocketCheckCountDown();//webSocket定时查询
        WebSocketUtils.closeWebSocket(myClient);
        WebSocketUtils.setSendPinebSocketFialCountTime(0);
        unregisterReceiver(mScreenStatusReceiver);
        mScreenStatusReceiver = null;
        mScreenPowerStatus = false;
    }

    private void queryAuctionData(boolean show) {
        // The clock-info callback chains into the price list, and that callback chains into the
        // user's own bids. The balance arrives on its own path.
        presenter.queryAuctionIngInfoClock(purchaserUserId, mClockId, show);
        presenter.queryBalance(mAccountId);
    }

    @Override
    public void getAuctionIngInfoClockSucess(AuctionIngInfoClock mAuctionIngInfoClock) {
        if (mAuctionIngInfoClock == null) {
            return;
        }
        this.mAuctionIngInfoClock = mAuctionIngInfoClock;
        if (mAuctionIngInfoClock.getEntity() != null) {
            mClockId = mAuctionIngInfoClock.getEntity().getClockId();
            mCurrentProductId = mAuctionIngInfoClock.getEntity().getProductId();
            initAuctionClockinfo(mAuctionIngInfoClock);
            initProductInfo(mAuctionIngInfoClock);
            initAuctionWait(mAuctionIngInfoClock);
            initMyQuoteList(mAuctionIngInfoClock);
            presenter.queryAuctionOfferPriceList(mClockId, mCurrentProductId, false);
        }
    }

    @Override
    public void getAuctionIngInfoClockFailure(int code, String message) {
        // Only these two codes are handled; both close the screen. 100093 also removes the auction
        // centre activity from the stack. Any other failure leaves the screen as it is.
        if (code == 100092) {
            finish();
        } else if (code == 100093) {
            finish();
            ActivityStackManager.getInstance().killActivity(AuctionCenterMvpActivity.class);
        }
    }

    @Override
    public void getProductstatisticAmountsucess(ProductLevelAmountBean productLevelAmountBean) {
        if (productLevelAmountBean != null && productLevelAmountBean.getEntity() != null) {
            // Replaces the title with the level name from the statistics result, ignoring empty
            // results.
            apptitle.setCenterText(productLevelAmountBean.getEntity().getLevelName());
        }
    }

    @Override
    public void getProductstatisticAmountFailure(int code, String message) {

    }

    @Override
    public void getAuctionOfferPriceListsucess(AuctionOfferPriceListBean mAuctionOfferPriceListBean) {
        if (mAuctionOfferPriceListBean == null || mAuctionOfferPriceListBean.getRows() == null) {

        } else {
            initAuctionPriceList(mAuctionOfferPriceListBean);
            if (mAuctionOfferPriceListBean.getEntity() != null) {
                mCurrentStatus = mAuctionOfferPriceListBean.getEntity().getStatus();
                mCurrentProductId = mAuctionOfferPriceListBean.getEntity().getProductId();
            }
            if (mAuctionOfferPriceListBean.getRows().size() > 1) {
                if (TextUtils.isEmpty(inputPriceEditText.getText().toString())) {
                }
            } else {
                if (mAuctionIngInfoClock != null) {
                    if (TextUtils.isEmpty(inputPriceEditText.getText().toString())) {
                    }
                }
            }
            if (mAuctionIngInfoClock != null) {
                BigDecimal totalPrice = AuctionUtils.getTotalorderTotal(inputPriceEditText.getText().toString(), quantityEditText.getText().toString(), mAuctionIngInfoClock);
                BigDecimal serviceChargePrice = AuctionUtils.getServiceChargesPrice(inputPriceEditText.getText().toString(), quantityEditText.getText().toString(), mAuctionIngInfoClock);
                totalMoneyTextView.setText(totalPrice.toString());
                servicePriceTextView.setText("含服务费：" + serviceChargePrice.toString());
                BigDecimal differenceMinimumQuoteUnit = NumberUtils.divide(new BigDecimal(mAuctionIngInfoClock.getEntity().getMinimumQuoteUnit()), new BigDecimal(100));
                minimumQuoteUnitOneTextView.setText(differenceMinimumQuoteUnit.toString());
                minimumQuoteUnitTwoTextView.setText(differenceMinimumQuoteUnit.toString());
                minimumAuctionQuantityTextView.setText("x" + mAuctionIngInfoClock.getEntity().getMinimumAuctionQuantity() + mAuctionIngInfoClock.getEntity().getProdUnitName());
            }
        }
        presenter.queryMyAuctionOfferPriceList(mClockId, mUserId, mCurrentProductId,false);
    }

    @Override
    public void getMyAuctionOfferPriceListsucess(AuctionMyOfferPriceListBean mAuctionMyOfferPriceListBean) {
        if (mAuctionMyOfferPriceListBean == null || mAuctionMyOfferPriceListBean.getRows() == null) {

        } else {
            if (mAuctionMyOfferPriceListBean.getRows().size() > 0 && TextUtils.isEmpty(inputPriceEditText.getText().toString())) {
                BigDecimal mCap = NumberUtils.divide(new BigDecimal(mAuctionMyOfferPriceListBean.getRows().get(0).getPrice()), new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP);
                inputPriceEditText.setText("" + mCap.toString());
                inputPriceEditText.setSelection(mCap.toString().length());
            }
            mMyOfferPriceList.clear();
            if (mAllAllPriceList != null && mAllAllPriceList.size() > 0) {
                // Compares every public row with every own row, so the work grows with the product
                // of the two list sizes.
                for (AuctionOfferPriceListBean.RowsBean data : mAllAllPriceList) {
                    for (int i = 0; i < mAuctionMyOfferPriceListBean.getRows().size(); i++) {
                        if ((data.getOfferId() == mAuctionMyOfferPriceListBean.getRows().get(i).getOfferId()) && (data.getRedStatus() == 1)) {
                            mAuctionMyOfferPriceListBean.getRows().get(i).setRedStatus(1);
                        }
                    }
                }
            }
            mMyOfferPriceList.addAll(mAuctionMyOfferPriceListBean.getRows());
            mAuctionMyQuoteAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCorrectPwdJudgeSucess() {

    }

    @Override
    public void onCorrectPwdJudgeFailure(int code, String message) {

    }

    @Override
    public void onSendPriceSucess() {
        showMsg("出价成功");
        presenter.queryBalance(mAccountId);
        presenter.queryAuctionOfferPriceList(mClockId, mCurrentProductId, false);
    }

    @Override
    public void getBalanceSucess(BalanceBean mBalanceBean) {
        this.mBalanceBean = mBalanceBean;
        totalTextView.setText("可用余额 " + mBalanceBean.getBalance() + "元");
        setTextWatcher();
    }

    @Override
    public void getMyDetailSucess(MyInfoBean myBean) {
        // Saves the profile so priceCheckAuthentication and checkAuthentication can read it later
        // without another request.
        MyApplicationApp.getInstance().getPrefManager().saveMy(myBean.getEntity());
    }

    @Override
    public void followCallBackFailure() {

    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    /**
     * Shows the lost-lot dialog. Its only button just closes it.
     */
    private void showAuctionFailDialogFragment(String topContent, String bottomNoticeContent) {
        AuctionFailDialogFragment authenticationDialogFragment = new AuctionFailDialogFragment();
        authenticationDialogFragment.setConfiguration(topContent, bottomNoticeContent);
        authenticationDialogFragment.setBtnContent("知道了");
        authenticationDialogFragment.setCancleCallBack(new AuctionFailDialogFragment.CancleCallBack() {
            @Override
            public void cenerCallBack(int requestcode) {

            }
        });
        DialogFragmentDisPlayUtils.show(getSupportFragmentManager(), authenticationDialogFragment, "AuctionFailDialogFragment");
    }

    /**
     * Shows the won-lot dialog with the item line and total charge; its button opens the order
     * list.
     */
    private void showAuctionSuccessDialogFragment(String topContent, String bottomContent, String bottomNoticeContent) {
        AuctionSuccessDialogFragment authenticationDialogFragment = new AuctionSuccessDialogFragment();
        authenticationDialogFragment.setConfiguration(topContent, bottomContent, bottomNoticeContent);
        authenticationDialogFragment.setBtnContent("查看订单");
        authenticationDialogFragment.setCancleCallBack(new AuctionSuccessDialogFragment.CancleCallBack() {
            @Override
            public void cenerCallBack(int requestcode) {
                IntentUtils.goOrderPickUpWaitAllMvpActivity(mContext);
            }
        });
        DialogFragmentDisPlayUtils.show(getSupportFragmentManager(), authenticationDialogFragment, "AuctionSuccessDialogFragment");
    }

    @OnClick({R.id.quantity_subtract_LinearLayout, R.id.wait_auction_LinearLayout, R.id.right_upp_LinearLayout, R.id.quantity_add_LinearLayout, R.id.shortcutQuantity_one_TextView, R.id.shortcutQuantity_two_TextView, R.id.shortcutQuantity_three_TextView, R.id.shortcutQuantity_all_TextView, R.id.price_more_TextView, R.id.quote_Button, R.id.close_quote_price_bootom_TextView, R.id.sure_submit_price_Button})
    public void onClick(View v) {
        int id = v.getId();
        if (mBalanceBean == null) {
            return;
        }
        switch (id) {
            case R.id.quote_Button:
                UmengUils.recordEvent(mContext, "theRoomDetail_c_quotedPrice");
                // Asks for the password again in three cases: the screen was away for more than
                // five minutes, the screen turned on or off, or the AUCTION_FIRST preference is 0.
                // Otherwise it goes straight to the identity check. For example, stopped at t and
                // restarted at t+6 min gives 6 > 5, so the dialog shows and both timestamps are
                // reset to 0 for next time.
                if ((ConstantUtils.mOnRestartLastTime - ConstantUtils.mOnPauseLastTime) > 5 * 60 * 1000) {
                    showCheckSingleButtonDialogFragment();
                    ConstantUtils.mOnRestartLastTime = 0;
                    ConstantUtils.mOnPauseLastTime = 0;
                } else {
                    if (mScreenPowerStatus) {
                        showCheckSingleButtonDialogFragment();
                        mScreenPowerStatus = false;
                    } else {
                        if (PreferencesUtils.getInt(this, "AUCTION_FIRST", 0) == 0) {
                            showCheckSingleButtonDialogFragment();
                        } else {
                            MyInfoBean.EntityBean mMy = MyApplicationApp.getInstance().getPrefManager().getMy();
                            priceCheckAuthentication(mMy);
                        }
                    }
                }
                break;
            case R.id.right_upp_LinearLayout:
                // Collapses or expands the product detail block. The arrow icon comes from a theme
                // attribute so it follows the day or night theme.
                if (openView) {
                    productInfoUpDownLinearLayout.setVisibility(View.GONE);
                    upDownTextView.setText("展开");
                    TypedValue typedValue = new TypedValue();
                    mContext.getTheme().resolveAttribute(R.attr.right_down_icon, typedValue, true);
                    upDownImageView.setImageResource(typedValue.resourceId);
                } else {
                    productInfoUpDownLinearLayout.setVisibility(View.VISIBLE);
                    upDownTextView.setText("收回");
                    TypedValue typedValue = new TypedValue();
                    mContext.getTheme().resolveAttribute(R.attr.right_up_icon, typedValue, true);
                    upDownImageView.setImageResource(typedValue.resourceId);
                }
                openView = !openView;
                break;
            case R.id.price_more_TextView:
                if (mAuctionOfferPriceListBean == null) {
                    return;
                }
                // Collapsing rebuilds the list through initAuctionPriceList with the flag already
                // cleared, so only ten rows remain. Expanding copies every row into both lists and
                // only notifies the existing adapter.
                if (openPriceView) {
                    openPriceView = !openPriceView;
                    initAuctionPriceList(mAuctionOfferPriceListBean);
                    priceMoreTextView.setText("展开更多");
                } else {
                    mAllPriceList.clear();
                    mAllAllPriceList.clear();
                    mAllPriceList.addAll(mAuctionOfferPriceListBean.getRows());
                    mAllAllPriceList.addAll(mAuctionOfferPriceListBean.getRows());
                    mAuctionPriceListAdapter.notifyDataSetChanged();
                    priceMoreTextView.setText("点击收起");
                    openPriceView = !openPriceView;
                }
                break;
            case R.id.close_quote_price_bootom_TextView:
                UmengUils.recordEvent(mContext, "quotedDevice_c_close");
                auctionQuotePriceBottomView.setVisibility(View.GONE);
                break;
            case R.id.sure_submit_price_Button:
                if (mAuctionIngInfoClock == null) {
                    return;
                }
                if (mAuctionIngInfoClock.getEntity() == null) {
                    return;
                }
                UmengUils.recordEvent(mContext, "quotedDevice_c_submit");
                if (TextUtils.isEmpty(inputPriceEditText.getText().toString())) {
                    showMsg("请输入价格");
                    return;
                }
                if (TextUtils.isEmpty(quantityEditText.getText().toString())) {
                    showMsg("请输入数量");
                    return;
                }
                // The price was already checked to be non-empty above, so the "0" fallback is
                // never taken here. Commas are removed before parsing.
                String mPrice;
                if (TextUtils.isEmpty(inputPriceEditText.getText().toString())) {
                    mPrice = "0";
                } else {
                    mPrice = inputPriceEditText.getText().toString();
                }
                if (mPrice.contains(",")) {
                    mPrice = mPrice.replaceAll(",", "");
                }
                // Converts to the wire units: price 12.5 becomes 1250, and quantity 3 with a
                // minimum auction quantity of 10 becomes 30. A total of 30 against a lot quantity
                // of 25 is rejected before anything is sent.
                BigDecimal mPriceBigDecimal = NumberUtils.multiply(new BigDecimal(mPrice), new BigDecimal(100));
                BigDecimal mQuantityBigDecimal = NumberUtils.multiply(new BigDecimal(quantityEditText.getText().toString()), new BigDecimal(mAuctionIngInfoClock.getEntity().getMinimumAuctionQuantity()));
                if (NumberUtils.multiply(new BigDecimal(quantityEditText.getText().toString()), new BigDecimal(mAuctionIngInfoClock.getEntity().getMinimumAuctionQuantity())).compareTo(new BigDecimal(mAuctionIngInfoClock.getEntity().getQuantity())) > 0) {
                    showMsg("报价数量不能超过商品本身数量");
                    return;
                }
                // Sends the bid for the current lot. onSendPriceSucess then reloads the balance
                // and the lists.
                presenter.sendPrice(mClockId, mUserId, mAccountId, mPriceBigDecimal.longValue(), mQuantityBigDecimal.longValue(), mCurrentProductId);
                break;
            case R.id.wait_auction_LinearLayout:
                UmengUils.recordEvent(mContext, "theRoomDetail_list_c_more");
                break;
            case R.id.quantity_subtract_LinearLayout: {
                UmengUils.recordEvent(mContext, "quotedDevice_quantity_c_addSubtract");
                UmengUils.recordEvent(mContext, "quotedDevice_quantity_c_input");
                if (mAuctionIngInfoClock == null) {
                    return;
                }
                if (mAuctionIngInfoClock.getEntity() == null) {
                    return;
                }
                String q;
                if (TextUtils.isEmpty(quantityEditText.getText().toString())) {
                    q = "0";
                } else {
                    q = quantityEditText.getText().toString();
                }
                // The quantity cannot be lowered from the quotation base or below it. With base 5
                // and a current value of 5, the click only shows the warning.
                if (Long.valueOf(q) <= mAuctionIngInfoClock.getEntity().getQuotationBase()) {
                    showMsg("最少不低于" + mAuctionIngInfoClock.getEntity().getQuotationBase());
                    return;
                }
                // Set before setText so the quantity watcher keeps the shortcut mode; the mode is
                // then explicitly reset below.
                isClickInputQuantity = true;
                BigDecimal currentQuantity = NumberUtils.subtract(new BigDecimal(q), new BigDecimal(1));
                String mCurrentPrice;
                if (TextUtils.isEmpty(inputPriceEditText.getText().toString())) {
                    mCurrentPrice = "0";
                } else {
                    mCurrentPrice = inputPriceEditText.getText().toString();
                }
                if (mCurrentPrice.contains(",")) {
                    mCurrentPrice = mCurrentPrice.replaceAll(",", "");
                }
                BigDecimal totalPrice = AuctionUtils.getTotalorderTotal(mCurrentPrice, quantityEditText.getText().toString(), mAuctionIngInfoClock);
                BigDecimal serviceChargePrice = AuctionUtils.getServiceChargesPrice(mCurrentPrice, quantityEditText.getText().toString(), mAuctionIngInfoClock);
                // Checks the cap on the lowered value and restores the old text when it is
                // exceeded, but does not return, so the lowered value is still written below.
                if (NumberUtils.multiply(currentQuantity, new BigDecimal(mAuctionIngInfoClock.getEntity().getMinimumAuctionQuantity())).compareTo(new BigDecimal(mAuctionIngInfoClock.getEntity().getQuantity())) > 0) {
                    showMsg("报价数量不能超过商品本身数量");
                    quantityEditText.setText(q);
                    quantityEditText.setSelection(q.length());
                }
                totalMoneyTextView.setText(totalPrice.toString());
                servicePriceTextView.setText("含服务费：" + serviceChargePrice.toString());
                quantityEditText.setText(currentQuantity.toString());
                quantityEditText.setSelection(currentQuantity.toString().length());
                quantityModele = QUANTITY_RESET_MODLE;
                break;
            }
            case R.id.quantity_add_LinearLayout: {
                UmengUils.recordEvent(mContext, "quotedDevice_quantity_c_input");
                if (mAuctionIngInfoClock == null) {
                    return;
                }
                if (mAuctionIngInfoClock.getEntity() == null) {
                    return;
                }
                isClickInputQuantity = true;
                String mQ;
                if (TextUtils.isEmpty(quantityEditText.getText().toString())) {
                    mQ = "0";
                } else {
                    mQ = quantityEditText.getText().toString();
                }
                // Adds one unit and refuses values whose multiple of the minimum exceeds the lot.
                // With quantity 25, minimum 10 and current value 2, 3 × 10 = 30 > 25, so the field
                // stays at 2.
                BigDecimal currentQ = NumberUtils.add(new BigDecimal(mQ), new BigDecimal(1));
                String mShowPrice;
                if (TextUtils.isEmpty(inputPriceEditText.getText().toString())) {
                    mShowPrice = "0";
                } else {
                    mShowPrice = inputPriceEditText.getText().toString();
                }
                if (mShowPrice.contains(",")) {
                    mShowPrice = mShowPrice.replaceAll(",", "");
                }
                BigDecimal totalPrice = AuctionUtils.getTotalorderTotal(mShowPrice, quantityEditText.getText().toString(), mAuctionIngInfoClock);
                BigDecimal serviceChargePrice = AuctionUtils.getServiceChargesPrice(mShowPrice, quantityEditText.getText().toString(), mAuctionIngInfoClock);
                if (NumberUtils.multiply(currentQ, new BigDecimal(mAuctionIngInfoClock.getEntity().getMinimumAuctionQuantity())).compareTo(new BigDecimal(mAuctionIngInfoClock.getEntity().getQuantity())) > 0) {
                    showMsg("报价数量不能超过商品本身数量");
                    quantityEditText.setText(mQ);
                    quantityEditText.setSelection(mQ.length());
                    return;
                }
                totalMoneyTextView.setText(totalPrice.toString());
                servicePriceTextView.setText("含服务费：" + serviceChargePrice.toString());
                quantityEditText.setText(currentQ.toString());
                quantityEditText.setSelection(currentQ.toString().length());
                quantityModele = QUANTITY_RESET_MODLE;
                break;
            }
            case R.id.shortcutQuantity_one_TextView:
                UmengUils.recordEvent(mContext, "quotedDevice_quantity_c_convenietInput");
                if (mAuctionIngInfoClock == null) {
                    return;
                }
                if (mAuctionIngInfoClock.getEntity() == null) {
                    return;
                }
                isClickInputQuantity = true;
                // Shortcut values come from a string split by StringUtils.getShortcutQuantityList.
                // A button whose index is past the end of that list does nothing.
                if (!TextUtils.isEmpty(mAuctionIngInfoClock.getEntity().getShortcutQuantity())) {
                    List<String> shortcutQuantityList = StringUtils.getShortcutQuantityList(mAuctionIngInfoClock.getEntity().getShortcutQuantity());
                    if (shortcutQuantityList.size() > 0) {
                        // The first shortcut click after a reset replaces the quantity, and later
                        // clicks add to it. With shortcuts 5, 10 and 20, clicking 10 then 5 gives
                        // 15. Typing 3 resets the mode, so clicking 5 afterwards gives 5.
                        if (quantityModele == QUANTITY_ADD_MODLE) {
                            quantityAddPrice(shortcutQuantityList.get(0));
                        } else {
                            quantityResetPrice(shortcutQuantityList.get(0));
                            quantityModele = QUANTITY_ADD_MODLE;
                        }
                    }
                }
                break;
            case R.id.shortcutQuantity_two_TextView:
                UmengUils.recordEvent(mContext, "quotedDevice_quantity_c_convenietInput");
                if (mAuctionIngInfoClock == null) {
                    return;
                }
                if (mAuctionIngInfoClock.getEntity() == null) {
                    return;
                }
                isClickInputQuantity = true;
                if (!TextUtils.isEmpty(mAuctionIngInfoClock.getEntity().getShortcutQuantity())) {
                    List<String> shortcutQuantityList = StringUtils.getShortcutQuantityList(mAuctionIngInfoClock.getEntity().getShortcutQuantity());
                    if (shortcutQuantityList.size() > 1) {
                        if (quantityModele == QUANTITY_ADD_MODLE) {
                            quantityAddPrice(shortcutQuantityList.get(1));
                        } else {
                            quantityResetPrice(shortcutQuantityList.get(1));
                            quantityModele = QUANTITY_ADD_MODLE;
                        }
                    }
                }
                break;
            case R.id.shortcutQuantity_three_TextView:
                UmengUils.recordEvent(mContext, "quotedDevice_quantity_c_convenietInput");
                if (mAuctionIngInfoClock == null) {
                    return;
                }
                if (mAuctionIngInfoClock.getEntity() == null) {
                    return;
                }
                isClickInputQuantity = true;
                if (!TextUtils.isEmpty(mAuctionIngInfoClock.getEntity().getShortcutQuantity())) {
                    List<String> shortcutQuantityList = StringUtils.getShortcutQuantityList(mAuctionIngInfoClock.getEntity().getShortcutQuantity());
                    if (shortcutQuantityList.size() > 2) {
                        if (quantityModele == QUANTITY_ADD_MODLE) {
                            quantityAddPrice(shortcutQuantityList.get(2));
                        } else {
                            quantityResetPrice(shortcutQuantityList.get(2));
                            quantityModele = QUANTITY_ADD_MODLE;
                        }
                    }
                }
                break;
            case R.id.shortcutQuantity_all_TextView:
                if (mAuctionIngInfoClock == null) {
                    return;
                }
                if (mAuctionIngInfoClock.getEntity() == null) {
                    return;
                }
                isClickInputQuantity = true;
                UmengUils.recordEvent(mContext, "quotedDevice_c_inputAll");
                // Fills in the largest whole number of minimum-quantity multiples in the lot,
                // using integer division: quantity 25 with minimum 10 gives 2.
                quantityAddAllPrice("" + (mAuctionIngInfoClock.getEntity().getQuantity() / mAuctionIngInfoClock.getEntity().getMinimumAuctionQuantity()));
                break;
            default:
                break;
        }
    }

    private void initAuctionWait(AuctionIngInfoClock mAuctionIngInfoClock) {
        // Refills the shared list and builds a new adapter each time. Clicking a waiting lot opens
        // its product detail by product id.
        waitAuctionList.clear();
        waitAuctionList.addAll(mAuctionIngInfoClock.getEntity().getProductSimpleMOs());
        mAuctionWaitProductAdapter = new AuctionWaitProductAdapter(R.layout.item_auction_wait_product, waitAuctionList);
        waitRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        waitRecyclerView.setAdapter(mAuctionWaitProductAdapter);
        mAuctionWaitProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntentUtils.goProductDetail(mContext, waitAuctionList.get(position).getProductId());
            }
        });
        TypedValue typedValue = new TypedValue();
        mContext.getTheme().resolveAttribute(R.attr.textcolor_day_black_alpha_90_night_white_alpha_90, typedValue, true);
        SimplifySpanBuild mSimplifySpanBuild = new SimplifySpanBuild();
        // Shows "now/total" lot progress with the current number in red and the rest in a
        // theme-resolved colour.
        mSimplifySpanBuild.append(new SpecialTextUnit("" + mAuctionIngInfoClock.getEntity().getNowProductNum()).setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3100)));
        mSimplifySpanBuild.append(new SpecialTextUnit("/" + mAuctionIngInfoClock.getEntity().getProductAllNum()).setTextColor(ContextCompat.getColor(mContext, typedValue.resourceId)));
        nowProductNumTextView.setText(mSimplifySpanBuild.build());
        // Hides the strip entirely when no lots are waiting.
        if (waitAuctionList.size() > 0) {
            waitRecyclerView.setVisibility(View.VISIBLE);
        } else {
            waitRecyclerView.setVisibility(View.GONE);
        }
    }

    private void initProductInfo(AuctionIngInfoClock mAuctionIngInfoClock) {
        // Builds the seller image URL from the configured bucket_url, the head-portrait path and
        // the small-size suffix from CompressionPcUtil.
        String mProductHeaderUrl;
        mProductHeaderUrl = (String) ConfigMapUtils.getConfigeFromDb().get("bucket_url") + "/" + mAuctionIngInfoClock.getEntity().getHeadPortrait() + CompressionPcUtil.small;
        ImageUtils.displayImage(mProductHeaderUrl, productHeaderImageview);
        identityNameTextView.setText(mAuctionIngInfoClock.getEntity().getIdentityName());
        vendorUserBizIdTextView.setText(mAuctionIngInfoClock.getEntity().getVendorUserBizId());
        AuctionProductInfoImageAdapter mAppraiserInfoImageAdapter = new AuctionProductInfoImageAdapter(R.layout.item_auction_product_info_image, StringUtils.getImageUrlList(mAuctionIngInfoClock.getEntity().getShowMedia()));
        productRecyclerView.setLayoutManager(new GridLayoutManager(AuctionMvpActivity.this, 3));
        productRecyclerView.setAdapter(mAppraiserInfoImageAdapter);
        ArrayList<String> productImageUrlList = StringUtils.getImageUrlList(mAuctionIngInfoClock.getEntity().getShowMedia());
        // Entries that match the prefix and contain mp4 are opened as videos using the id from
        // VideoUtils. Everything else, including empty entries, opens the image pager at the
        // tapped position.
        mAppraiserInfoImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UmengUils.recordEvent(mContext, "theRoomDetail_pic_c_lookOver");
                if (!TextUtils.isEmpty(productImageUrlList.get(position))) {
                    if (productImageUrlList.get(position).startsWith("730") && productImageUrlList.get(position).contains("mp4")) {
                        String video = VideoUtils.getVideoId(productImageUrlList.get(position));
                        IntentUtils.goVideoPlayActivity(AuctionMvpActivity.this, video);
                    } else {
                        IntentUtils.gotoImagePager(AuctionMvpActivity.this, productImageUrlList, position);
                    }
                } else {
                    IntentUtils.gotoImagePager(AuctionMvpActivity.this, productImageUrlList, position);
                }
            }
        });

        // Identity 1 shows the personal section: ID number, personal introduction, personal media
        // and real name. Any other identity shows the organisation name, introduction, business
        // number and organisation media.
        if (mAuctionIngInfoClock.getEntity().getIdentity() == 1) {
            icNoLinearLayout.setVisibility(View.VISIBLE);
            orgBizNoLinearLayout.setVisibility(View.GONE);
            if (TextUtils.isEmpty(mAuctionIngInfoClock.getEntity().getPersonalIntroduction())) {
                orgIntroductionLinearLayout.setVisibility(View.GONE);
            } else {
                orgIntroductionNoticeTextView.setText("个人介绍：");
                orgIntroductionTextView.setText(mAuctionIngInfoClock.getEntity().getPersonalIntroduction());
                orgIntroductionLinearLayout.setVisibility(View.VISIBLE);
            }
            icNoTextView.setText(mAuctionIngInfoClock.getEntity().getIcNo());
            AuctionProductInfoImageAdapter mShiliMediaAdapter = new AuctionProductInfoImageAdapter(R.layout.item_auction_product_info_image, StringUtils.getImageUrlList(mAuctionIngInfoClock.getEntity().getPersonalMedia()));
            shiliMediaRecyclerView.setLayoutManager(new GridLayoutManager(AuctionMvpActivity.this, 3));
            shiliMediaRecyclerView.setAdapter(mShiliMediaAdapter);
            realNameTextView.setText(mAuctionIngInfoClock.getEntity().getRealName());
            realNameNoticeTextView.setText("真实姓名：");
            ArrayList<String> imageUrlList = StringUtils.getImageUrlList(mAuctionIngInfoClock.getEntity().getPersonalMedia());
            mShiliMediaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (!TextUtils.isEmpty(imageUrlList.get(position))) {
                        if (imageUrlList.get(position).startsWith("180") && imageUrlList.get(position).contains("mp4")) {
                            String video = VideoUtils.getVideoId(imageUrlList.get(position));
                            IntentUtils.goVideoPlayActivity(AuctionMvpActivity.this, video);
                        } else {
                            IntentUtils.gotoImagePager(AuctionMvpActivity.this, imageUrlList, position);
                        }
                    } else {
                        IntentUtils.gotoImagePager(AuctionMvpActivity.this, imageUrlList, position);
                    }
                }
            });
            // Hides the media row when the seller has no personal media string, even though an
            // adapter was attached above.
            if (TextUtils.isEmpty(mAuctionIngInfoClock.getEntity().getPersonalMedia())) {
                shiliMediaLinearLayout.setVisibility(View.GONE);
            } else {
                shiliMediaLinearLayout.setVisibility(View.VISIBLE);
            }
        } else {
            realNameNoticeTextView.setText("企业名称：");
            realNameTextView.setText(mAuctionIngInfoClock.getEntity().getOrgName());
            icNoLinearLayout.setVisibility(View.GONE);
            orgIntroductionTextView.setVisibility(View.VISIBLE);
            orgBizNoLinearLayout.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(mAuctionIngInfoClock.getEntity().getOrgIntroduction())) {
                orgIntroductionLinearLayout.setVisibility(View.GONE);
            } else {
                orgIntroductionLinearLayout.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(mAuctionIngInfoClock.getEntity().getOrgMedia())) {
                shiliMediaLinearLayout.setVisibility(View.GONE);
            } else {
                shiliMediaLinearLayout.setVisibility(View.VISIBLE);
            }
            orgIntroductionTextView.setText(mAuctionIngInfoClock.getEntity().getOrgIntroduction());
            orgBizNoTextView.setText(mAuctionIngInfoClock.getEntity().getOrgBizNo());
            AuctionProductInfoImageAdapter mShiliMediaAdapter = new AuctionProductInfoImageAdapter(R.layout.item_auction_product_info_image, StringUtils.getImageUrlList(mAuctionIngInfoClock.getEntity().getOrgMedia()));
            shiliMediaRecyclerView.setLayoutManager(new GridLayoutManager(AuctionMvpActivity.this, 3));
            shiliMediaRecyclerView.setAdapter(mShiliMediaAdapter);
            ArrayList<String> imageUrlList = StringUtils.getImageUrlList(mAuctionIngInfoClock.getEntity().getOrgMedia());
            mShiliMediaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    UmengUils.recordEvent(mContext, "theRoomDetail_sellerPic_c_lookOver");
                    if (!TextUtils.isEmpty(imageUrlList.get(position))) {
                        if (imageUrlList.get(position).startsWith("190") && imageUrlList.get(position).contains("mp4")) {
                            String video = VideoUtils.getVideoId(imageUrlList.get(position));
                            IntentUtils.goVideoPlayActivity(AuctionMvpActivity.this, video);
                        } else {
                            IntentUtils.gotoImagePager(AuctionMvpActivity.this, imageUrlList, position);
                        }
                    } else {
                        IntentUtils.gotoImagePager(AuctionMvpActivity.this, imageUrlList, position);
                    }
                }
            });
        }
    }

    private void initAuctionClockinfo(AuctionIngInfoClock mAuctionIngInfoClock) {
        // Fills the header from the clock entity: lot number, level and quantity in mixed text
        // sizes, the vendor price in red bold, the seller avatar and name, the follow badge, the
        // quantity unit label and the countdown. It is called both for presenter results and for
        // pushed lot info.
        mProductAllNum = mAuctionIngInfoClock.getEntity().getProductAllNum();
        mNowProductNum = mAuctionIngInfoClock.getEntity().getNowProductNum();
        productBizIdTextView.setText("商品编号：" + mAuctionIngInfoClock.getEntity().getProductBizId());
        SimplifySpanBuild mSimplifySpanBuild = new SimplifySpanBuild();
        mSimplifySpanBuild.append(new SpecialTextUnit(mAuctionIngInfoClock.getEntity().getLevelName() + " ").setTextSize(20));
        mSimplifySpanBuild.append(new SpecialTextUnit("" + mAuctionIngInfoClock.getEntity().getQuantity()).setTextSize(24));
        mSimplifySpanBuild.append(new SpecialTextUnit(mAuctionIngInfoClock.getEntity().getProdUnitName()).setTextSize(18));
        productTypeTextView.setText(mSimplifySpanBuild.build());
        SimplifySpanBuild mSimplifySpanBuild4 = new SimplifySpanBuild();
        mSimplifySpanBuild4.append(new SpecialTextUnit(mAuctionIngInfoClock.getEntity().getVendorIdealPriceForShow()).setTextSize(16).setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3b30)).useTextBold());
        mSimplifySpanBuild4.append(new SpecialTextUnit(" 元/" + mAuctionIngInfoClock.getEntity().getProdUnitName()));
        vendorIdealPriceForTextView.setText(mSimplifySpanBuild4.build());
        String mHeadUrl = (String) ConfigMapUtils.getConfigeFromDb().get("bucket_url") + "/" + mAuctionIngInfoClock.getEntity().getHeadPortrait() + CompressionPcUtil.small;
        ImageUtils.displayImage(mHeadUrl, headPortraitTopCircleImageView);
        if (mAuctionIngInfoClock.getEntity().getIdentity() == 1) {
            identityImageView.setImageResource(R.mipmap.auction_person_icon);
            String mPersonName = mAuctionIngInfoClock.getEntity().getRealName() + " " + mAuctionIngInfoClock.getEntity().getVendorUserBizId();
            // Caps the display name at 16 characters. An 18-character "name id" string becomes its
            // first 16 characters followed by "...".
            if (mPersonName.length() > 16) {
                nameTextView.setText(mPersonName.substring(0, 16) + "...");
            } else {
                nameTextView.setText(mAuctionIngInfoClock.getEntity().getRealName() + " " + mAuctionIngInfoClock.getEntity().getVendorUserBizId());
            }
        } else {
            identityImageView.setImageResource(R.mipmap.auction_company_icon);
            String mCompanyName = mAuctionIngInfoClock.getEntity().getOrgName() + " " + mAuctionIngInfoClock.getEntity().getVendorUserBizId();
            if (mCompanyName.length() > 16) {
                nameTextView.setText(mCompanyName.substring(0, 16) + "...");
            } else {
                nameTextView.setText(mAuctionIngInfoClock.getEntity().getOrgName() + " " + mAuctionIngInfoClock.getEntity().getVendorUserBizId());
            }
        }
        if (mAuctionIngInfoClock.getEntity().getIsFollow() == 1) {
            isFollowTextView.setVisibility(View.VISIBLE);
            isFollowLinearLayout.setVisibility(View.VISIBLE);
        } else {
            isFollowTextView.setVisibility(View.GONE);
            isFollowLinearLayout.setVisibility(View.GONE);
        }
        quantityNoticeTextView.setText("数量(" + mAuctionIngInfoClock.getEntity().getProdUnitName() + ")");
        // Counts down from server end time minus server now time, so device clock skew does not
        // matter. 90,500 ms left starts a 500 ms ticker showing "01:30". No countdown starts when
        // the time has already passed.
        long pass = mAuctionIngInfoClock.getEntity().getEndTime() - mAuctionIngInfoClock.getEntity().getNowTime();
        if (pass > 0) {
            startCountdown(countDownTimeTextView, pass, 500);
        }
        // Process status 4 shows the quote button here. The price-list callback may later show or
        // hide it again based on its own status.
        if (mAuctionIngInfoClock.getEntity().getProcessStatus() == 4) {
            quoteBottomButton.setVisibility(View.VISIBLE);
        } else {
            quoteBottomButton.setVisibility(View.GONE);
        }
    }

    private void initMyQuoteList(AuctionIngInfoClock mAuctionIngInfoClock) {
        // Builds a new own-bid adapter over the shared list, passing this activity so revokes call
        // back into revokePriceCallBack. Tapping a row copies its quantity back into form units,
        // so 30 with a minimum of 10 gives 3.
        mAuctionMyQuoteAdapter = new AuctionMyQuoteAdapter(R.layout.item_auction_my_quote, mMyOfferPriceList, this);
        myPricerecyclerView.setLayoutManager(new LinearLayoutManager(AuctionMvpActivity.this, LinearLayoutManager.VERTICAL, false));
        myPricerecyclerView.setAdapter(mAuctionMyQuoteAdapter);
        mAuctionMyQuoteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AuctionMyOfferPriceListBean.RowsBean data = (AuctionMyOfferPriceListBean.RowsBean) adapter.getData().get(position);
                if (AuctionMvpActivity.this.mAuctionIngInfoClock == null) {
                    return;
                }
                if (AuctionMvpActivity.this.mAuctionIngInfoClock.getEntity() == null) {
                    return;
                }
                String mQuantity = "" + (data.getQuantity() / AuctionMvpActivity.this.mAuctionIngInfoClock.getEntity().getMinimumAuctionQuantity());
                quantityEditText.setText(mQuantity);
                quantityEditText.setSelection(mQuantity.length());
            }
        });
        // Shows one shortcut button per parsed value, up to three, and hides the rest. A missing
        // shortcut string hides all three.
        if (!TextUtils.isEmpty(mAuctionIngInfoClock.getEntity().getShortcutQuantity())) {
            List<String> shortcutQuantityList = StringUtils.getShortcutQuantityList(mAuctionIngInfoClock.getEntity().getShortcutQuantity());
            if (shortcutQuantityList.size() == 3) {
                shortcutQuantityOneTextView.setText("" + shortcutQuantityList.get(0));
                shortcutQuantityTwoTextView.setText("" + shortcutQuantityList.get(1));
                shortcutQuantityThreeTextView.setText("" + shortcutQuantityList.get(2));
                shortcutQuantityOneTextView.setVisibility(View.VISIBLE);
                shortcutQuantityTwoTextView.setVisibility(View.VISIBLE);
                shortcutQuantityThreeTextView.setVisibility(View.VISIBLE);
            } else if (shortcutQuantityList.size() == 2) {
                shortcutQuantityOneTextView.setText("" + shortcutQuantityList.get(0));
                shortcutQuantityTwoTextView.setText("" + shortcutQuantityList.get(1));
                shortcutQuantityOneTextView.setVisibility(View.VISIBLE);
                shortcutQuantityTwoTextView.setVisibility(View.VISIBLE);
                shortcutQuantityThreeTextView.setVisibility(View.GONE);
            } else if (shortcutQuantityList.size() == 1) {
                shortcutQuantityOneTextView.setText("" + shortcutQuantityList.get(0));
                shortcutQuantityOneTextView.setVisibility(View.VISIBLE);
                shortcutQuantityTwoTextView.setVisibility(View.GONE);
                shortcutQuantityThreeTextView.setVisibility(View.GONE);
            } else if (shortcutQuantityList.size() == 0) {
                shortcutQuantityOneTextView.setVisibility(View.GONE);
                shortcutQuantityTwoTextView.setVisibility(View.GONE);
                shortcutQuantityThreeTextView.setVisibility(View.GONE);
            }
        } else {
            shortcutQuantityOneTextView.setVisibility(View.GONE);
            shortcutQuantityTwoTextView.setVisibility(View.GONE);
            shortcutQuantityThreeTextView.setVisibility(View.GONE);
        }
        // Shows the price step in yuan on both sides of the price field, and the minimum lot size
        // next to the quantity.
        BigDecimal differenceMinimumQuoteUnit = NumberUtils.divide(new BigDecimal(mAuctionIngInfoClock.getEntity().getMinimumQuoteUnit()), new BigDecimal(100));
        minimumQuoteUnitOneTextView.setText(differenceMinimumQuoteUnit.toString());
        minimumQuoteUnitTwoTextView.setText(differenceMinimumQuoteUnit.toString());
        minimumAuctionQuantityTextView.setText("x" + mAuctionIngInfoClock.getEntity().getMinimumAuctionQuantity() + mAuctionIngInfoClock.getEntity().getProdUnitName());
        // Prefills the quantity with the quotation base and uses the vendor price as the price
        // hint, only for the first load of a lot.
        if (fisrtLogin) {
            quantityEditText.setText("" + mAuctionIngInfoClock.getEntity().getQuotationBase());//首次初始化默认赋值起拍量
            inputPriceEditText.setHint(mAuctionIngInfoClock.getEntity().getVendorIdealPriceForShow());
            fisrtLogin = false;
        }
    }

    private void initAuctionPriceList(AuctionOfferPriceListBean mAuctionOfferPriceListBean) {
        // Rebuilds the public list from a fresh result. It keeps the first ten rows unless the
        // list is expanded, always keeps all rows in mAllAllPriceList, and shows the "more" toggle
        // only when there are more than ten rows.
        mAllPriceList.clear();
        mAllAllPriceList.clear();
        this.mAuctionOfferPriceListBean = mAuctionOfferPriceListBean;
        if (mAuctionOfferPriceListBean.getRows() != null && mAuctionOfferPriceListBean.getRows().size() > 10) {
            List<AuctionOfferPriceListBean.RowsBean> mCurrentShowPriceList;
            if (openPriceView) {
                mCurrentShowPriceList = mAuctionOfferPriceListBean.getRows();
            } else {
                // subList is a view of the result's rows, but addAll below copies them, so
                // mAllPriceList does not depend on that view afterwards.
                mCurrentShowPriceList = mAuctionOfferPriceListBean.getRows().subList(0, 10);
            }
            mAllPriceList.addAll(mCurrentShowPriceList);
            mAllAllPriceList.addAll(mAuctionOfferPriceListBean.getRows());
            priceMoreTextView.setVisibility(View.VISIBLE);
        } else {
            List<AuctionOfferPriceListBean.RowsBean> rows = mAuctionOfferPriceListBean.getRows();
            if (rows != null) {
                mAllPriceList.addAll(rows);
                mAllAllPriceList.addAll(rows);
            }
            priceMoreTextView.setVisibility(View.GONE);
        }
        if (mAllPriceList.size() > 0) {
            noPriceDataLinearLayout.setVisibility(View.GONE);
        } else {
            noPriceDataLinearLayout.setVisibility(View.VISIBLE);
        }
        mAuctionPriceListAdapter = new AuctionPriceListAdapter(R.layout.item_auction_price_list, mAllPriceList, mAuctionOfferPriceListBean.getEntity());
        priceRecyclerView.setLayoutManager(new LinearLayoutManager(AuctionMvpActivity.this, LinearLayoutManager.VERTICAL, false));
        priceRecyclerView.setAdapter(mAuctionPriceListAdapter);
        mAuctionPriceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AuctionOfferPriceListBean.RowsBean data = (AuctionOfferPriceListBean.RowsBean) adapter.getData().get(position);
                BigDecimal mCap = NumberUtils.divide(new BigDecimal(data.getPrice()), new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP);
                inputPriceEditText.setText("" + mCap.toString());
                inputPriceEditText.setSelection(mCap.toString().length());
                if (mAuctionIngInfoClock != null && mAuctionIngInfoClock.getEntity() != null) {
                    String mQuantity = "" + (data.getQuantity() / mAuctionIngInfoClock.getEntity().getMinimumAuctionQuantity());
                    quantityEditText.setText(mQuantity);
                    quantityEditText.setSelection(mQuantity.length());
                }
                UmengUils.recordEvent(mContext, "quotedDevice_myPrice_c_copy");
            }
        });
        if (mAuctionOfferPriceListBean.getEntity() != null) {
            if (mAuctionOfferPriceListBean.getEntity().getJoinNum() > 0) {
                auctionJoinPuchaserNumLinearLayout.setVisibility(View.VISIBLE);
                auctionJoinPuchaserNumTextView.setText(mAuctionOfferPriceListBean.getEntity().getJoinNum() + "人");
            } else {
                auctionJoinPuchaserNumLinearLayout.setVisibility(View.INVISIBLE);
            }
            sendPricePuchaserNumTextView.setText(mAuctionOfferPriceListBean.getEntity().getSendPriceNum() + "人次出价");
            // The header reads as a winners list only when this result is for the current lot and
            // its status is 0; otherwise it reads as buyer bids.
            if (mCurrentProductId != mAuctionOfferPriceListBean.getEntity().getProductId()) {
                priceTitleNoticeTextView.setText("买家出价");
            } else {
                if (mAuctionOfferPriceListBean.getEntity().getStatus() == 0) {
                    priceTitleNoticeTextView.setText("中标列表");
                } else {
                    priceTitleNoticeTextView.setText("买家出价");
                }
            }
            // Status 1 shows the in-progress badge and the quote button. Any other status shows
            // the preparing badge and hides the button, and the badge is made invisible when the
            // current lot number equals the total, that is, on the last lot.
            if (mAuctionOfferPriceListBean.getEntity().getStatus() == 1) {
                processStatusTextView.setBackgroundResource(R.mipmap.auction_ing_bg);
                processStatusTextView.setText("拍卖中");
                processStatusTextView.setVisibility(View.VISIBLE);
                quoteBottomButton.setVisibility(View.VISIBLE);
            } else {
                processStatusTextView.setBackgroundResource(R.mipmap.auction_next_bg);
                processStatusTextView.setText("准备中");
                quoteBottomButton.setVisibility(View.GONE);
                if (mAuctionIngInfoClock != null) {
                    if (mAuctionIngInfoClock.getEntity() != null) {
                        if (mAuctionIngInfoClock.getEntity().getNowProductNum() == mAuctionIngInfoClock.getEntity().getProductAllNum()) {
                            processStatusTextView.setVisibility(View.INVISIBLE);
                        } else {
                            processStatusTextView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } else {
            auctionJoinPuchaserNumLinearLayout.setVisibility(View.INVISIBLE);
        }
        // In polling mode every redraw goes on to check for a finished lot and a lot or status
        // change.
        if (startCountTimeBoolean) {
            statCountTimeLoop(mAuctionOfferPriceListBean);
        }
    }

    /**
     * Same redraw as initAuctionPriceList but without the final statCountTimeLoop call, so
     * statCountTimeLoop can redraw the list without calling itself again. Its item click also
     * leaves out the analytics event.
     */
    private void initAuctionPriceListOnstatCountTimeLoop(AuctionOfferPriceListBean mAuctionOfferPriceListBean) {
        mAllPriceList.clear();
        mAllAllPriceList.clear();
        this.mAuctionOfferPriceListBean = mAuctionOfferPriceListBean;
        if (mAuctionOfferPriceListBean.getRows() != null && mAuctionOfferPriceListBean.getRows().size() > 10) {
            List<AuctionOfferPriceListBean.RowsBean> mCurrentShowPriceList;
            if (openPriceView) {
                mCurrentShowPriceList = mAuctionOfferPriceListBean.getRows();
            } else {
                mCurrentShowPriceList = mAuctionOfferPriceListBean.getRows().subList(0, 10);
            }
            mAllPriceList.addAll(mCurrentShowPriceList);
            mAllAllPriceList.addAll(mAuctionOfferPriceListBean.getRows());
            priceMoreTextView.setVisibility(View.VISIBLE);
        } else {
            List<AuctionOfferPriceListBean.RowsBean> rows = mAuctionOfferPriceListBean.getRows();
            if (rows != null) {
                mAllPriceList.addAll(rows);
                mAllAllPriceList.addAll(rows);
            }
            priceMoreTextView.setVisibility(View.GONE);
        }
        if (mAllPriceList.size() > 0) {
            noPriceDataLinearLayout.setVisibility(View.GONE);
        } else {
            noPriceDataLinearLayout.setVisibility(View.VISIBLE);
        }
        mAuctionPriceListAdapter = new AuctionPriceListAdapter(R.layout.item_auction_price_list, mAllPriceList, mAuctionOfferPriceListBean.getEntity());
        priceRecyclerView.setLayoutManager(new LinearLayoutManager(AuctionMvpActivity.this, LinearLayoutManager.VERTICAL, false));
        priceRecyclerView.setAdapter(mAuctionPriceListAdapter);
        mAuctionPriceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AuctionOfferPriceListBean.RowsBean data = (AuctionOfferPriceListBean.RowsBean) adapter.getData().get(position);
                BigDecimal mCap = NumberUtils.divide(new BigDecimal(data.getPrice()), new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP);
                inputPriceEditText.setText("" + mCap.toString());
                inputPriceEditText.setSelection(mCap.toString().length());
                if (mAuctionIngInfoClock == null) {
                    return;
                }
                if (mAuctionIngInfoClock.getEntity() == null) {
                    return;
                }
                String mQuantity = "" + (data.getQuantity() / mAuctionIngInfoClock.getEntity().getMinimumAuctionQuantity());
                quantityEditText.setText(mQuantity);
                quantityEditText.setSelection(mQuantity.length());
            }
        });

        if (mAuctionOfferPriceListBean.getEntity() != null) {
            if (mAuctionOfferPriceListBean.getEntity().getJoinNum() > 0) {
                auctionJoinPuchaserNumLinearLayout.setVisibility(View.VISIBLE);
                auctionJoinPuchaserNumTextView.setText(mAuctionOfferPriceListBean.getEntity().getJoinNum() + "人");
            } else {
                auctionJoinPuchaserNumLinearLayout.setVisibility(View.INVISIBLE);
            }
            sendPricePuchaserNumTextView.setText(mAuctionOfferPriceListBean.getEntity().getSendPriceNum() + "人次出价");
            if (mCurrentProductId != mAuctionOfferPriceListBean.getEntity().getProductId()) {
                priceTitleNoticeTextView.setText("买家出价");
            } else {
                if (mAuctionOfferPriceListBean.getEntity().getStatus() == 0) {
                    priceTitleNoticeTextView.setText("中标列表");
                } else {
                    priceTitleNoticeTextView.setText("买家出价");
                }
            }
            if (mAuctionOfferPriceListBean.getEntity().getStatus() == 1) {
                processStatusTextView.setBackgroundResource(R.mipmap.auction_ing_bg);
                processStatusTextView.setText("拍卖中");
                processStatusTextView.setVisibility(View.VISIBLE);
                quoteBottomButton.setVisibility(View.VISIBLE);
            } else {
                processStatusTextView.setBackgroundResource(R.mipmap.auction_next_bg);
                processStatusTextView.setText("准备中");
                quoteBottomButton.setVisibility(View.GONE);
                if (mAuctionIngInfoClock != null) {
                    if (mAuctionIngInfoClock.getEntity() != null) {
                        if (mAuctionIngInfoClock.getEntity().getNowProductNum() == mAuctionIngInfoClock.getEntity().getProductAllNum()) {
                            processStatusTextView.setVisibility(View.INVISIBLE);
                        } else {
                            processStatusTextView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } else {
            auctionJoinPuchaserNumLinearLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onHandlerMsg(Message msg) {
        switch (msg.what) {
            case 1:
                //表示已经连接到服务器
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "已经连接到服务器【】");
                    }
                });
                break;
            case 2:
                //表示已经收到来自服务器发送的消息
                final String gameInfo = (String) msg.obj;
                if (!gameInfo.equals("") && !gameInfo.isEmpty()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e(TAG, "获取到服务器信息【" + gameInfo + "】");
                            // Any incoming message counts as proof the socket is alive and holds
                            // off the polling tick for five seconds.
                            mLastCallBackWebSocketTime = System.currentTimeMillis();
                            try {
                                JSONObject jsonObject = null;
                                jsonObject = new JSONObject(gameInfo);
                                boolean success = jsonObject.getBoolean("success");
                                if (success) {
                                    JSONObject jsonObjectResult = jsonObject.getJSONObject("resultMap");
                                    // wsMsgType 1 carries a price list and 2 carries lot info.
                                    // Other types, failed messages and malformed JSON are ignored,
                                    // and JSON errors are only printed.
                                    int wsMsgType = jsonObjectResult.getInt("wsMsgType");
                                    if (wsMsgType == 1) {
                                        initWebsocktCallBackPriceList(gameInfo);
                                    } else if (wsMsgType == 2) {
                                        // New lot info refills the quantity with the quotation
                                        // base, so the below-base warning is suppressed for that
                                        // first value.
                                        firstSetQuantityEditputEditText = true;
                                        initWebsocetProductInfo(gameInfo);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
                break;
            case 3:
                //表示与服务器断开连接
                final String totleMsg = (String) msg.obj;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "断开服务器连接【" + totleMsg);
                    }
                });
                break;
            case 4:
                //表示出现异常
                final String exception = (String) msg.obj;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "连接发生了异常【异常原因：" + exception + "】");
                    }
                });
                break;
        }
    }

    /**
     * Sends the user to the matching verification screen. Identity 1 unverified opens the personal
     * screen. Identity 2 with status 2 opens the pending-review screen, and with status 3 opens
     * the organisation screen with that status. Other organisation statuses do nothing. Any other
     * identity opens the general verification screen.
     */
    private void checkAuthentication(MyInfoBean.EntityBean mMy) {
        if (mMy == null) {
            return;
        }
        if (mMy.getIdentity() == 1) {
            if (mMy.getRealnameAuthStatus() != 1) {
                IntentUtils.goPersonAuthenticationActivity(mContext, false);
            }
        } else if (mMy.getIdentity() == 2) {
            if (mMy.getOrgAuthStatus() != 1) {
                if (mMy.getOrgAuthStatus() == 2) {
                    IntentUtils.goCompanyAuthenticationApplyIngActivity(mContext, false);
                } else if (mMy.getOrgAuthStatus() == 3) {
                    IntentUtils.goCompanyAuthenticationActivity(mContext, mMy.getOrgAuthStatus(), false);
                } else {
                    mMy.getOrgAuthStatus();
                }
            }
        } else {
            IntentUtils.goAllAuthenticationActivity(mContext, false);
        }
    }

    /**
     * Opens the bid panel only for a verified user, refreshing the balance and, for personal
     * users, the user's own bids. Unverified organisations with status 2 or 3, and users with no
     * identity, get a dialog whose confirm button leads to checkAuthentication. Other organisation
     * statuses do nothing.
     */
    private void priceCheckAuthentication(MyInfoBean.EntityBean mMy) {
        if (mMy == null) {
            return;
        }
        if (mMy.getIdentity() == 1) {
            if (mMy.getRealnameAuthStatus() == 1) {
                auctionQuotePriceBottomView.setVisibility(View.VISIBLE);
                presenter.queryBalance(mAccountId);
                presenter.queryMyAuctionOfferPriceList(mClockId, mUserId, mCurrentProductId, false);
            } else {
                IntentUtils.goPersonAuthenticationActivity(mContext, false);
            }
        } else if (mMy.getIdentity() == 2) {
            if (mMy.getOrgAuthStatus() == 1) {
                auctionQuotePriceBottomView.setVisibility(View.VISIBLE);
                presenter.queryBalance(mAccountId);
            } else if (mMy.getOrgAuthStatus() == 2) {
                showAuthenticationDialog(1, "温馨提示", "你的企业认证还未通过，暂不能交易", "取消", "去认证");
            } else if (mMy.getOrgAuthStatus() == 3) {
                showAuthenticationDialog(1, "温馨提示", "你的企业认证还未通过，暂不能交易", "取消", "去认证");
            } else {
                mMy.getOrgAuthStatus();
            }
        } else {
            showAuthenticationDialog(1, "温馨提示", "你还没有认证身份，暂不可交易", "取消", "去认证");
        }
    }

    /**
     * Two-button dialog. The request code is passed to the dialog as given, the left button only
     * records events, and the right button re-reads the stored profile and routes through
     * checkAuthentication.
     */
    private void showAuthenticationDialog(int requestcode, String content1, String content2, String leftContent, String rightContent) {
        CancleDialogFragment authenticationDialogFragment = new CancleDialogFragment();
        authenticationDialogFragment.setConfiguration(content1, content2);
        authenticationDialogFragment.setBtn(leftContent, rightContent);
        authenticationDialogFragment.setRequestcode(requestcode);
        authenticationDialogFragment.setCancleCallBack(new CancleDialogFragment.CancleCallBack() {
            @Override
            public void leftCallBack(int requestcode) {
                UmengUils.recordEvent(mContext, "theRoomDetail_quotedPrice_unauthorize_c_cancel");
                UmengUils.recordEvent(mContext, "theRoomDetail_quotedPrice_org_c_goSee");
            }

            @Override
            public void rightCallBack(int requestcode) {
                UmengUils.recordEvent(mContext, "theRoomDetail_quotedPrice_unauthorize_c_goAuthority");
                UmengUils.recordEvent(mContext, "theRoomDetail_quotedPrice_org_c_cancel");
                MyInfoBean.EntityBean mMy = MyApplicationApp.getInstance().getPrefManager().getMy();
                checkAuthentication(mMy);
            }
        });
        DialogFragmentDisPlayUtils.show(getSupportFragmentManager(), authenticationDialogFragment, "CancleDialogFragment");
    }

    //开始倒计时
    public void startCountdown(TextView countDownTimeTextView, long pass, long internal) {
        // Cancels any earlier countdown first, so repeated clock updates never leave two timers
        // writing the same text view.
        stopCountDown();
        mMyCountDownTimer = new MyCountDownTimer(pass, internal) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips ticks once the activity is finishing, so no view is updated during
                // teardown.
                if (!mContext.isFinishing()) {
                    updateTime(countDownTimeTextView, millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                countDownTimeTextView.setText("00:00");
            }
        }.start();
    }

    private void stopCountDown() {
        if (mMyCountDownTimer != null) {
            mMyCountDownTimer.cancel();
        }
        mMyCountDownTimer = null;
    }

    public void startCheckCountdown(long pass, long internal) {
        // Each tick queries only if more than five seconds have passed since the last push or
        // poll, then restamps the time. With 3 s ticks and no pushes, queries land at 6 s, 12 s
        // and so on. onFinish restarts the same timer, so polling goes on until
        // stopCheckCountDown.
        stopCheckCountDown();
        mCheckMyCountDownTimer = new MyCountDownTimer(pass, internal) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isActivityDestory) {
                    return;
                }
                long mLastCurrentMillis = System.currentTimeMillis();
                if (mLastCurrentMillis - mLastCallBackWebSocketTime > 5 * 1000) {
                    queryAuctionData(false);
                    mLastCallBackWebSocketTime = mLastCurrentMillis;
                }
            }

            @Override
            public void onFinish() {
                mCheckMyCountDownTimer.start();
            }
        }.start();
    }

    private void stopCheckCountDown() {
        if (mCheckMyCountDownTimer != null) {
            mCheckMyCountDownTimer.cancel();
        }
        mCheckMyCountDownTimer = null;
    }

    public void updateTime(TextView countDownTimeTextView, long millisUntilFinished) {
        // Splits the remaining time into minutes and seconds and pads each to two digits. For
        // 90,500 ms: minutes 1, seconds 30, shown as "01:30". 605,000 ms gives "10:05". The
        // hundredths in s are computed but not shown.
        long minutes = millisUntilFinished / (60 * 1000);
        long seconds = (millisUntilFinished - minutes * 60 * 1000) / 1000;
        long s = (millisUntilFinished - minutes * 60 * 1000 - seconds * 1000) / 10;
        sbTime.setLength(0);
        if (minutes >= 10) {
            sbTime.append(minutes);
            sbTime.append(":");
        } else if (minutes < 10 && minutes > 0) {
            sbTime.append("0" + minutes);
            sbTime.append(":");
        } else {
            sbTime.append("00");
            sbTime.append(":");
        }
        if (seconds >= 10) {
            sbTime.append(seconds);
        } else if (seconds < 10 && seconds > 0) {
            sbTime.append("0" + seconds);
        } else {
            sbTime.append("00");
        }
        countDownTimeTextView.setText(sbTime.toString());
    }

    /**
     * Adds a shortcut amount to the current quantity, treating an empty field as 0. If the sum
     * times the minimum exceeds the lot, it restores the previous text and returns, so 2 + 1 with
     * minimum 10 and lot 25 stays at 2.
     */
    private void quantityAddPrice(String price) {
        String quantity;
        if (TextUtils.isEmpty(quantityEditText.getText().toString())) {
            quantity = "0";
        } else {
            quantity = quantityEditText.getText().toString();
        }
        BigDecimal currentQuantity = NumberUtils.add(new BigDecimal(quantity), new BigDecimal(price));
        BigDecimal totalPrice = AuctionUtils.getTotalorderTotal(inputPriceEditText.getText().toString(), quantityEditText.getText().toString(), mAuctionIngInfoClock);
        BigDecimal serviceChargePrice = AuctionUtils.getServiceChargesPrice(inputPriceEditText.getText().toString(), quantityEditText.getText().toString(), mAuctionIngInfoClock);
        if (NumberUtils.multiply(currentQuantity, new BigDecimal(mAuctionIngInfoClock.getEntity().getMinimumAuctionQuantity())).compareTo(new BigDecimal(mAuctionIngInfoClock.getEntity().getQuantity())) > 0) {
            showMsg("报价数量不能超过商品本身数量");
            quantityEditText.setText(quantity);
            quantityEditText.setSelection(quantity.length());
            return;
        }
        totalMoneyTextView.setText(totalPrice.toString());
        servicePriceTextView.setText("含服务费：" + serviceChargePrice.toString());
        quantityEditText.setText(currentQuantity.toString());
        quantityEditText.setSelection(currentQuantity.toString().length());
    }

    /**
     * Replaces the quantity with the shortcut amount, under the same cap rule as quantityAddPrice.
     * On rejection the previous text, or "0" if it was empty, is written back.
     */
    private void quantityResetPrice(String quantity) {
        String mQuantity;
        if (TextUtils.isEmpty(quantityEditText.getText().toString())) {
            mQuantity = "0";
        } else {
            mQuantity = quantityEditText.getText().toString();
        }
        BigDecimal currentQuantity = new BigDecimal(quantity);
        BigDecimal totalPrice = AuctionUtils.getTotalorderTotal(inputPriceEditText.getText().toString(), quantityEditText.getText().toString(), mAuctionIngInfoClock);
        BigDecimal serviceChargePrice = AuctionUtils.getServiceChargesPrice(inputPriceEditText.getText().toString(), quantityEditText.getText().toString(), mAuctionIngInfoClock);
        if (NumberUtils.multiply(currentQuantity, new BigDecimal(mAuctionIngInfoClock.getEntity().getMinimumAuctionQuantity())).compareTo(new BigDecimal(mAuctionIngInfoClock.getEntity().getQuantity())) > 0) {
            showMsg("报价数量不能超过商品本身数量");
            quantityEditText.setText(mQuantity);
            quantityEditText.setSelection(mQuantity.length());
            return;
        }
        totalMoneyTextView.setText(totalPrice.toString());
        servicePriceTextView.setText("含服务费：" + serviceChargePrice.toString());
        quantityEditText.setText(currentQuantity.toString());
        quantityEditText.setSelection(currentQuantity.toString().length());
    }

    /**
     * Writes the "all" quantity computed in onClick, under the same cap check. Integer division
     * there keeps it within the lot, so it normally passes.
     */
    private void quantityAddAllPrice(String price) {
        String mQuantity;
        if (TextUtils.isEmpty(quantityEditText.getText().toString())) {
            mQuantity = "0";
        } else {
            mQuantity = quantityEditText.getText().toString();
        }
        BigDecimal currentQuantity = new BigDecimal(price);
        BigDecimal totalPrice = AuctionUtils.getTotalorderTotal(inputPriceEditText.getText().toString(), quantityEditText.getText().toString(), mAuctionIngInfoClock);
        BigDecimal serviceChargePrice = AuctionUtils.getServiceChargesPrice(inputPriceEditText.getText().toString(), quantityEditText.getText().toString(), mAuctionIngInfoClock);
        if (NumberUtils.multiply(currentQuantity, new BigDecimal(mAuctionIngInfoClock.getEntity().getMinimumAuctionQuantity())).compareTo(new BigDecimal(mAuctionIngInfoClock.getEntity().getQuantity())) > 0) {
            showMsg("报价数量不能超过商品本身数量");
            quantityEditText.setText(mQuantity);
            quantityEditText.setSelection(mQuantity.length());
            return;
        }
        totalMoneyTextView.setText(totalPrice.toString());
        servicePriceTextView.setText("含服务费：" + serviceChargePrice.toString());
        quantityEditText.setText(currentQuantity.toString());
        quantityEditText.setSelection(currentQuantity.toString().length());
    }

    private void setTextWatcher() {
        // Keeps the total and service charge in step with typed prices. A lone "." is cleared. The
        // first change after the watcher is attached is skipped through
        // firstSetPriceEditputEditText.
        priceTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                UmengUils.recordEvent(mContext, "quotedDevice_price_c_input");
                if (s.length() > 0 && s.toString().equals(".")) {
                    inputPriceEditText.setText("");
                    return;
                }
                if (!firstSetPriceEditputEditText) {
                    if (s.length() > 0) {
                        String mPrice;
                        if (TextUtils.isEmpty(s.toString())) {
                            mPrice = "0";
                        } else {
                            mPrice = s.toString().trim();
                        }
                        BigDecimal totalPrice = AuctionUtils.getTotalorderTotal(mPrice, quantityEditText.getText().toString(), mAuctionIngInfoClock);
                        BigDecimal serviceChargePrice = AuctionUtils.getServiceChargesPrice(mPrice, quantityEditText.getText().toString(), mAuctionIngInfoClock);
                        totalMoneyTextView.setText(totalPrice.toString());
                        servicePriceTextView.setText("含服务费：" + serviceChargePrice.toString());
                    } else {
                        String mPrice;
                        if (TextUtils.isEmpty(s.toString())) {
                            mPrice = "0";
                        } else {
                            mPrice = s.toString();
                        }
                        BigDecimal totalPrice = AuctionUtils.getTotalorderTotal(mPrice, quantityEditText.getText().toString(), mAuctionIngInfoClock);
                        BigDecimal serviceChargePrice = AuctionUtils.getServiceChargesPrice(mPrice, quantityEditText.getText().toString(), mAuctionIngInfoClock);
                        totalMoneyTextView.setText(totalPrice.toString());
                        servicePriceTextView.setText("含服务费：" + serviceChargePrice.toString());
                    }
                } else {
                    firstSetPriceEditputEditText = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
        };
        inputPriceEditText.addTextChangedListener(priceTextWatcher);
        quantityTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes the total and service charge from both fields on every quantity
                // change, including clearing it, but only once a clock snapshot exists.
                if (s.length() > 0) {
                    if (mAuctionIngInfoClock == null) {
                    } else {
                        BigDecimal totalPrice = AuctionUtils.getTotalorderTotal(inputPriceEditText.getText().toString(), quantityEditText.getText().toString(), mAuctionIngInfoClock);
                        BigDecimal serviceChargePrice = AuctionUtils.getServiceChargesPrice(inputPriceEditText.getText().toString(), quantityEditText.getText().toString(), mAuctionIngInfoClock);
                        totalMoneyTextView.setText(totalPrice.toString());
                        servicePriceTextView.setText("含服务费：" + serviceChargePrice.toString());
                    }
                } else {
                    if (mAuctionIngInfoClock == null) {
                    } else {
                        BigDecimal totalPrice = AuctionUtils.getTotalorderTotal(inputPriceEditText.getText().toString(), quantityEditText.getText().toString(), mAuctionIngInfoClock);
                        BigDecimal serviceChargePrice = AuctionUtils.getServiceChargesPrice(inputPriceEditText.getText().toString(), quantityEditText.getText().toString(), mAuctionIngInfoClock);
                        totalMoneyTextView.setText(totalPrice.toString());
                        servicePriceTextView.setText("含服务费：" + serviceChargePrice.toString());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        quantityEditText.addTextChangedListener(quantityTextWatcher);
    }

    /**
     * Shapes typed money text as it changes. It cuts extra decimals ("12.345" becomes "12.34" with
     * 2 digits), turns a lone "." into "0.", and collapses a leading zero not followed by a dot
     * ("05" becomes "0"). Each setText calls this method again with text that already passes, so
     * it settles after one extra call.
     */
    public class MoneyTextWatcher implements TextWatcher {
        private EditText editText;
        private int digits = 2;//设置小数位数控制

        public MoneyTextWatcher(EditText editText) {
            super();
            this.editText = editText;
        }

        /**
         * Returns this so the decimal count can be set while chaining on construction.
         */
        public MoneyTextWatcher setDigits(int d) {
            this.digits = d;
            return this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                    s = s.toString()
                            .subSequence(0,
                                    s.toString().indexOf(".") + digits + 1);
                    editText.setText(s);
                    editText.setSelection(s.length());
                }
            }
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                editText.setText(s);
                editText.setSelection(2);
            }

            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    editText.setText(s.subSequence(0, 1));
                    editText.setSelection(1);
                    return;
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    @Override
    public void secondFailPinWebSocket() {
        stopPingWebSocketCheckCountDown();
        startCountTimeBoolean = true;
        startCheckCountdown(60 * 1000, 3 * 1000);//开启3秒查询一次
    }

    /**
     * Pings through WebSocketUtils on each tick, passing this activity as the failure listener. It
     * restarts in onFinish, so it runs until stopPingWebSocketCheckCountDown.
     */
    public void startPingWebSocketCheckCountdown(long pass, long internal) {
        stopPingWebSocketCheckCountDown();
        mPingWebSocketMyCountDownTimer = new MyCountDownTimer(pass, internal) {
            @Override
            public void onTick(long millisUntilFinished) {
                WebSocketUtils.pingWebSocket(myClient, AuctionMvpActivity.this);
            }

            @Override
            public void onFinish() {
                mPingWebSocketMyCountDownTimer.start();
            }
        }.start();
    }

    private void stopPingWebSocketCheckCountDown() {
        if (mPingWebSocketMyCountDownTimer != null) {
            mPingWebSocketMyCountDownTimer.cancel();
        }
        mPingWebSocketMyCountDownTimer = null;
    }

    private class ScreenStatusReceiver extends BroadcastReceiver {
        /**
         * Both screen on and screen off mark the screen state so the next quote asks for the
         * password. Screen off also resets AUCTION_FIRST to 0 and closes an open bid panel.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                //亮屏
                CLog.e(TAG, "Detect screen on and set mScreenPowerStatus false");
                mScreenPowerStatus = true;
            } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                //锁屏
                CLog.e(TAG, "Detect screen off and set mScreenPowerStatus ture");
                mScreenPowerStatus = true;
                PreferencesUtils.putInt(context, "AUCTION_FIRST", 0);
                auctionQuotePriceBottomView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void revokePriceCallBack() {
        presenter.queryBalance(mAccountId);
        presenter.queryAuctionOfferPriceList(mClockId, mCurrentProductId, false);
    }

    //当产品发生切换情况下清空数据并且刷新
    private void changeProductClearData() {
        // Resets the form for a new lot: empties the own-bid list, clears the price, sets the
        // quantity to 1, and hides both the bid panel and the quote button until the new lot's
        // status shows them again.
        mMyOfferPriceList.clear();
        if (mAuctionMyQuoteAdapter != null) {
            mAuctionMyQuoteAdapter.notifyDataSetChanged();
        }
        inputPriceEditText.setText("");
        quantityEditText.setText("1");
        auctionQuotePriceBottomView.setVisibility(View.GONE);
        quoteBottomButton.setVisibility(View.GONE);
    }

    private void showCheckSingleButtonDialogFragment() {
        // Password check dialog. On success it goes on to the identity check only while the
        // current status is not 0.
        SingleButtonCheckDialogFragment singleButtonCheckDialogFragment = new SingleButtonCheckDialogFragment();
        singleButtonCheckDialogFragment.setConfiguration("交易验证");
        singleButtonCheckDialogFragment.setCancleCallBack(new SingleButtonCheckDialogFragment.CheckPassWordCallBack() {
            @Override
            public void checkPassWordCallBack() {
                if (mCurrentStatus != 0) {
                    MyInfoBean.EntityBean mMy = MyApplicationApp.getInstance().getPrefManager().getMy();
                    priceCheckAuthentication(mMy);
                }
            }
        });
        DialogFragmentDisPlayUtils.show(getSupportFragmentManager(), singleButtonCheckDialogFragment, "SingleButtonCheckDialogFragment");
    }

    //核实是不是已经结束
    private void statCountTimeLoop(AuctionOfferPriceListBean mData) {
        // Used in polling mode. When the list status is 0, it keeps only red-status rows,
        // collecting those belonging to this user. It redraws, then shows one won or lost dialog
        // per product if the user had bids. Finally it reloads on a change of lot or status.
        List<AuctionOfferPriceListBean.RowsBean> allList = new ArrayList<>();
        if (mData != null && mData.getEntity() != null) {
            if (mData.getEntity().getStatus() == 0) {
                ArrayList<AuctionOfferPriceListBean.RowsBean> sendList = new ArrayList<>();
                if (mData.getRows() != null && mData.getRows().size() > 0) {
                    for (int i = 0; i < mData.getRows().size(); i++) {
                        if (mData.getRows().get(i).getRedStatus() == 1) {
                            sendList.add(mData.getRows().get(i));
                            if (Long.valueOf(mData.getRows().get(i).getPurchaserUserId()) == purchaserUserId) {
                                allList.add(mData.getRows().get(i));
                            }
                        }
                    }
                    mData.setRows(sendList);
                }
                initAuctionPriceListOnstatCountTimeLoop(mData);
                boolean currentProductAution = false;
                // Skips the dialog when the product of the user's first own bid is already on top
                // of the stack, so repeated polls of the same finished lot show nothing new.
                if (!currentSuccesStack.empty() && mMyOfferPriceList.size() > 0 && currentSuccesStack.peek() == mMyOfferPriceList.get(0).getProductId()) {
                    currentProductAution = true;
                }
                if (mMyOfferPriceList.size() > 0 && !currentProductAution) {
                    if (allList.size() > 0) {
                        // Adds up quantity and charged amount over the user's winning rows.
                        // Quantities 10 and 5 with totals 50000 + 1000 and 25000 + 500 give 15
                        // units and 76500, shown as 765.00.
                        long totoalPrice = 0;
                        int allQuantity = 0;
                        for (AuctionOfferPriceListBean.RowsBean data : allList) {
                            allQuantity += data.getQuantity();
                            totoalPrice = totoalPrice + data.getTotalMoney() + data.getFreezingServiceMoney();
                        }
                        showAuctionSuccessDialogFragment("竞拍成功", "已拍得：" + mAuctionIngInfoClock.getEntity().getLevelName() + " " + allQuantity + mAuctionIngInfoClock.getEntity().getProdUnitName(), "总扣款金额：" + NumberUtils.divide(new BigDecimal(totoalPrice), new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP));
                        auctionQuotePriceBottomView.setVisibility(View.GONE);
                        quoteBottomButton.setVisibility(View.GONE);
                    } else {
                        showAuctionFailDialogFragment("竞拍失败", "下一个继续努力");
                        auctionQuotePriceBottomView.setVisibility(View.GONE);
                        quoteBottomButton.setVisibility(View.GONE);
                    }
                    // Records the product so later polls of the same result do not show the dialog
                    // again.
                    currentSuccesStack.add(mMyOfferPriceList.get(0).getProductId());
                }
            } else {
                initAuctionPriceListOnstatCountTimeLoop(mData);
            }
        } else {
            initAuctionPriceListOnstatCountTimeLoop(mData);
        }
        if (mData != null && mData.getEntity() != null) {
            // A different product id means the clock moved on. The form is cleared, the first-time
            // flags are set back, and everything is reloaded quietly. A changed status on the same
            // lot hides the panel and reloads.
            if (mCurrentProductId != mData.getEntity().getProductId()) {
                changeProductClearData();
                firstSetQuantityEditputEditText = true;
                fisrtLogin = true;
                quantityModele = QUANTITY_RESET_MODLE;
                queryAuctionData(false);
            } else {
                if (mCurrentStatus != mData.getEntity().getStatus()) {
                    auctionQuotePriceBottomView.setVisibility(View.GONE);
                    quoteBottomButton.setVisibility(View.GONE);
                    firstSetQuantityEditputEditText = true;
                    queryAuctionData(false);
                }
            }
        }
    }

    private void initWebsocktCallBackPriceList(String gameInfo) {
        // Handles a pushed price list. It does the same red-row filtering and won or lost dialog
        // as statCountTimeLoop, without the per-product stack. The lot-change and status-change
        // flags set by the last lot-info push then decide whether the form is reset through
        // initChangePriceData.
        RequestData requestData = gson.fromJson(gameInfo, RequestData.class);
        AuctionOfferPriceListBean mData = requestData.getResultMap();
        if (requestData != null && requestData.isSuccess()) {
            List<AuctionOfferPriceListBean.RowsBean> allList = new ArrayList<>();
            if (mData != null && mData.getEntity() != null) {
                if (mData.getEntity().getStatus() == 0) {
                    ArrayList<AuctionOfferPriceListBean.RowsBean> sendList = new ArrayList<>();
                    if (mData.getRows() != null && mData.getRows().size() > 0) {
                        for (int i = 0; i < mData.getRows().size(); i++) {
                            if (mData.getRows().get(i).getRedStatus() == 1) {
                                sendList.add(mData.getRows().get(i));
                                if (Long.valueOf(mData.getRows().get(i).getPurchaserUserId()) == purchaserUserId) {
                                    allList.add(mData.getRows().get(i));
                                }
                            }
                        }
                        mData.setRows(sendList);
                    }
                    initAuctionPriceList(mData);
                    if (mMyOfferPriceList.size() > 0) {
                        if (allList.size() > 0) {
                            long totoalPrice = 0;
                            int allQuantity = 0;
                            for (AuctionOfferPriceListBean.RowsBean data : allList) {
                                allQuantity += data.getQuantity();
                                totoalPrice = totoalPrice + data.getTotalMoney() + data.getFreezingServiceMoney();
                            }
                            showAuctionSuccessDialogFragment("竞拍成功", "已拍得：" + mAuctionIngInfoClock.getEntity().getLevelName() + " " + allQuantity + mAuctionIngInfoClock.getEntity().getProdUnitName(), "总扣款金额：" + NumberUtils.divide(new BigDecimal(totoalPrice), new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP));
                            auctionQuotePriceBottomView.setVisibility(View.GONE);
                            quoteBottomButton.setVisibility(View.GONE);
                        } else {
                            showAuctionFailDialogFragment("竞拍失败", "下一个继续努力");
                            auctionQuotePriceBottomView.setVisibility(View.GONE);
                            quoteBottomButton.setVisibility(View.GONE);
                        }
                    }
                } else {
                    initAuctionPriceList(mData);
                }
            } else {
                initAuctionPriceList(mData);
            }
            if (mData != null && mData.getEntity() != null) {
                // The product change is checked before the status change, and initChangePriceData
                // clears both flags, so a single push causes at most one reset.
                if (mCurrentProductIdChange) {
                    changeProductClearData();
                    firstSetQuantityEditputEditText = true;
                    quantityModele = QUANTITY_RESET_MODLE;
                    initChangePriceData(mData);
                } else {
                    if (mCurrentStatuesChange) {
                        auctionQuotePriceBottomView.setVisibility(View.GONE);
                        quoteBottomButton.setVisibility(View.GONE);
                        firstSetQuantityEditputEditText = true;
                        initChangePriceData(mData);
                    }
                }
            }
        }
    }

    private void initWebsocetProductInfo(String gameInfo) {
        // Handles pushed lot info. It replaces the clock snapshot and records whether the status
        // and product id differ from the current ones before overwriting them. On a product change
        // it resets the shortcut mode and refills the price and quantity, then redraws the four
        // lot sections.
        RequestproductInfoData data = gson.fromJson(gameInfo, RequestproductInfoData.class);
        AuctionIngInfoClock resultMap = data.getResultMap();
        if (resultMap == null) {
            return;
        }
        mAuctionIngInfoClock = resultMap;
        // The comparison must come before mCurrentStatus is overwritten, otherwise the change flag
        // would always be false.
        if (mCurrentStatus != resultMap.getStatus()) {
            mCurrentStatuesChange = true;
        } else {
            mCurrentStatuesChange = false;
        }
        mCurrentStatus = resultMap.getStatus();
        if (resultMap.getEntity() != null) {
            mClockId = resultMap.getEntity().getClockId();
            if (mCurrentProductId != resultMap.getEntity().getProductId()) {
                mCurrentProductIdChange = true;
            } else {
                mCurrentProductIdChange = false;
            }
            mCurrentProductId = resultMap.getEntity().getProductId();
            CLog.e(TAG, "mCurrentProductIdChange ==" + mCurrentProductIdChange);
            if (mCurrentProductIdChange) {
                quantityModele = QUANTITY_RESET_MODLE;
                if (resultMap != null) {
                    // On a new lot the price field starts at the vendor price and the quantity at
                    // the quotation base.
                    inputPriceEditText.setText(resultMap.getEntity().getVendorIdealPriceForShow());
                    inputPriceEditText.setSelection(resultMap.getEntity().getVendorIdealPriceForShow().length());
                }
                quantityEditText.setText("" + resultMap.getEntity().getQuotationBase());//首次初始化默认赋值起拍量
            }
            initAuctionClockinfo(resultMap);
            initProductInfo(resultMap);
            initAuctionWait(resultMap);
            initMyQuoteList(resultMap);
        }
    }

    /**
     * Finishes a lot or status change from a pushed price list. It redraws the list and sets the
     * price hint to the top bid's display price when there are two or more rows, otherwise to the
     * vendor price. It adopts the new status and product, clears both change flags, recomputes
     * totals, resets the quantity to the quotation base and reloads the user's own bids.
     */
    private void initChangePriceData(AuctionOfferPriceListBean mAuctionOfferPriceListBean) {
        if (mAuctionOfferPriceListBean == null || mAuctionOfferPriceListBean.getRows() == null) {

        } else {
            initAuctionPriceList(mAuctionOfferPriceListBean);
            if (mAuctionOfferPriceListBean.getRows().size() > 1) {
                if (TextUtils.isEmpty(inputPriceEditText.getText().toString())) {
                    inputPriceEditText.setHint(mAuctionOfferPriceListBean.getRows().get(0).getPriceForShow());
                }
            } else {
                if (mAuctionIngInfoClock != null) {
                    if (TextUtils.isEmpty(inputPriceEditText.getText().toString())) {
                        inputPriceEditText.setHint(mAuctionIngInfoClock.getEntity().getVendorIdealPriceForShow());
                    }
                }
            }
        }
        if (mAuctionOfferPriceListBean.getEntity() != null) {
            mCurrentStatus = mAuctionOfferPriceListBean.getEntity().getStatus();
            mCurrentProductId = mAuctionOfferPriceListBean.getEntity().getProductId();
            mCurrentStatuesChange = false;
            mCurrentProductIdChange = false;
        }
        if (mAuctionIngInfoClock != null) {
            BigDecimal totalPrice = AuctionUtils.getTotalorderTotal(inputPriceEditText.getText().toString(), quantityEditText.getText().toString(), mAuctionIngInfoClock);
            BigDecimal serviceChargePrice = AuctionUtils.getServiceChargesPrice(inputPriceEditText.getText().toString(), quantityEditText.getText().toString(), mAuctionIngInfoClock);
            totalMoneyTextView.setText(totalPrice.toString());
            servicePriceTextView.setText("含服务费：" + serviceChargePrice.toString());
            BigDecimal differenceMinimumQuoteUnit = NumberUtils.divide(new BigDecimal(mAuctionIngInfoClock.getEntity().getMinimumQuoteUnit()), new BigDecimal(100));
            minimumQuoteUnitOneTextView.setText(differenceMinimumQuoteUnit.toString());
            minimumQuoteUnitTwoTextView.setText(differenceMinimumQuoteUnit.toString());
            minimumAuctionQuantityTextView.setText("x" + mAuctionIngInfoClock.getEntity().getMinimumAuctionQuantity() + mAuctionIngInfoClock.getEntity().getProdUnitName());
            quantityEditText.setText("" + mAuctionIngInfoClock.getEntity().getQuotationBase());//首次初始化默认赋值起拍量
        }
        presenter.queryMyAuctionOfferPriceList(mClockId, mUserId, mCurrentProductId, false);
    }

    private void initScreenStatusReceiver() {
        // Screen on and off broadcasts are only delivered to receivers registered at run time, so
        // the receiver is registered here and unregistered in onDestroy.
        mScreenStatusReceiver = new ScreenStatusReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(mScreenStatusReceiver, intentFilter);
    }

    private void minimumQuoteUnitSubtract() {
        // Lowers the price by one minimum quote unit in yuan. From 10.00 with unit 50 it gives
        // 9.50. A result below zero is refused and the old text restored, so 0.3 with unit 50
        // gives -0.2 and stays at 0.3.
        UmengUils.recordEvent(mContext, "quotedDevice_price_c_addSubtract");
        if (mAuctionIngInfoClock == null) {
            return;
        }
        if (mAuctionIngInfoClock.getEntity() == null) {
            return;
        }
        String mCurrentPrice;
        if (TextUtils.isEmpty(inputPriceEditText.getText().toString())) {
            mCurrentPrice = "0";
        } else {
            mCurrentPrice = inputPriceEditText.getText().toString();
        }
        if (mCurrentPrice.contains(",")) {
            mCurrentPrice = mCurrentPrice.replaceAll(",", "");
        }
        BigDecimal differenceBigDecimal = new BigDecimal(mCurrentPrice);
        if (differenceBigDecimal.compareTo(new BigDecimal(0)) < 0) {
            showMsg("价格不能小于0");
            return;
        }
        BigDecimal currentPrice = NumberUtils.subtract(new BigDecimal(mCurrentPrice), NumberUtils.divide(new BigDecimal(mAuctionIngInfoClock.getEntity().getMinimumQuoteUnit()), new BigDecimal(100)));
        inputPriceEditText.setText(currentPrice.toString());
        BigDecimal totalPrice = AuctionUtils.getTotalorderTotal(inputPriceEditText.getText().toString(), quantityEditText.getText().toString(), mAuctionIngInfoClock);
        BigDecimal serviceChargePrice = AuctionUtils.getServiceChargesPrice(inputPriceEditText.getText().toString(), quantityEditText.getText().toString(), mAuctionIngInfoClock);
        if (currentPrice.compareTo(new BigDecimal(0)) < 0) {
            showMsg("价格不能小于0");
            inputPriceEditText.setText(mCurrentPrice);
            inputPriceEditText.setSelection(mCurrentPrice.length());
            return;
        }
        totalMoneyTextView.setText(totalPrice.toString());
        servicePriceTextView.setText("含服务费：" + serviceChargePrice.toString());
        inputPriceEditText.setText(currentPrice.toString());
        inputPriceEditText.setSelection(currentPrice.toString().length());
    }

    private void minimumQuoteUnitAdd() {
        // Raises the price by one minimum quote unit, treating an empty field as 0, with no upper
        // limit. From 9.5 with unit 50 it gives 10.0.
        if (mAuctionIngInfoClock == null) {
            return;
        }
        if (mAuctionIngInfoClock.getEntity() == null) {
            return;
        }
        String mCurrentPrice;
        if (TextUtils.isEmpty(inputPriceEditText.getText().toString())) {
            mCurrentPrice = "0";
        } else {
            mCurrentPrice = inputPriceEditText.getText().toString();
        }
        if (mCurrentPrice.contains(",")) {
            mCurrentPrice = mCurrentPrice.replaceAll(",", "");
        }
        BigDecimal currentPrice = NumberUtils.add(new BigDecimal(mCurrentPrice), NumberUtils.divide(new BigDecimal(mAuctionIngInfoClock.getEntity().getMinimumQuoteUnit()), new BigDecimal(100)));
        inputPriceEditText.setText(currentPrice.toString());
        BigDecimal totalPrice = AuctionUtils.getTotalorderTotal(inputPriceEditText.getText().toString(), quantityEditText.getText().toString(), mAuctionIngInfoClock);
        BigDecimal serviceChargePrice = AuctionUtils.getServiceChargesPrice(inputPriceEditText.getText().toString(), quantityEditText.getText().toString(), mAuctionIngInfoClock);
        totalMoneyTextView.setText(totalPrice.toString());
        servicePriceTextView.setText("含服务费：" + serviceChargePrice.toString());
        inputPriceEditText.setText(currentPrice.toString());
        inputPriceEditText.setSelection(currentPrice.toString().length());
    }
}
