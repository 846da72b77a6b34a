/*
 * Shows a listed product's details and lets the signed-in purchaser buy a quantity of it at the
 * listed price. onCreate binds the views and reads productId, initView loads the stored user and
 * sets up the media grids and the quantity watcher, and onResume asks the presenter for the
 * product, the user profile and a service phone number. The presenter answers through the view
 * callbacks below, which fill the shared fields such as mProductDetailBean and
 * mListingProductBuyerInfo. Tapping quote loads buy info and balance and, after an identity check,
 * opens the bottom quote panel. Confirming validates the quantity and login state, then opens a
 * pay-password screen whose callback places the purchase.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.listingproduct;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.BalanceBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ListingProductBuyerInfo;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ListingProductDetailBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.TelephoneInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.mvp.auction.AuctionUtils;
import com.cynorix.purchaser.dshxian.auction.mvp.login.cancleorder.CancleDialogFragment;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.onpay.PayPasswordActivity;
import com.cynorix.purchaser.dshxian.auction.utils.CircleImageView;
import com.cynorix.purchaser.dshxian.auction.utils.CompressionPcUtil;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.DialogFragmentDisPlayUtils;
import com.cynorix.purchaser.dshxian.auction.utils.DipAndPx;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.NumberUtils;
import com.cynorix.purchaser.dshxian.auction.utils.RomUtil;
import com.cynorix.purchaser.dshxian.auction.utils.ServicePhoneUtil;
import com.cynorix.purchaser.dshxian.auction.utils.Softkeyboardlistener;
import com.cynorix.purchaser.dshxian.auction.utils.StringUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;
import com.cynorix.purchaser.dshxian.auction.utils.VideoUtils;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

import java.math.BigDecimal;
import java.util.ArrayList;

import me.androidlibrary.image.ImageUtils;

public class ListingProductDetailActivityMvp extends MvpBaseActivity<ListingProductDetailPresenter> implements IListingProductDetailView, PayPasswordActivity.PayPasswordListener {

    @BindView(R.id.apptitle)
    AppNewTitle apptitle;
    @BindView(R.id.product_header_imageview)
    CircleImageView circleHeader;
    @BindView(R.id.realName_TextView)
    TextView tvRealName;
    @BindView(R.id.realName_Notice_TextView)
    TextView tvRealNameNotice;
    @BindView(R.id.vendorUserBizId_TextView)
    TextView tvUserBiz;
    @BindView(R.id.identityName_TextView)
    TextView tvIdentityName;
    @BindView(R.id.orgBizNo_TextView)
    TextView tvBizNo;
    @BindView(R.id.tv_biz_show)
    TextView  tvBizShow;
    @BindView(R.id.tv_introduction_show)
    TextView  tvIShow;
    @BindView(R.id.orgIntroduction_TextView)
    TextView  tvI;
    @BindView(R.id.tv_name)
    TextView  tvName;
    @BindView(R.id.tv_no)
    TextView  tvNo;
    @BindView(R.id.tv_num)
    TextView  tvNum;
    @BindView(R.id.vendorIdealPriceForShow_TextView)
    TextView vendorIdealPriceForShowTextView;
    @BindView(R.id.data_ScrollView)
    ScrollView dataScrollView;
    @BindView(R.id.product_recyclerView)
    RecyclerView recyProduct;
    @BindView(R.id.shili_media_recyclerView)
    RecyclerView recyMedia;
    @BindView(R.id.quote_Button)
    TextView quoteButtonTextView;
    @BindView(R.id.bottom_price_TextView)
    TextView bottomPriceTextView;
    @BindView(R.id.bottom_stockQuantity_TextView)
    TextView bottomStockQuantityTextView;
    @BindView(R.id.bottom_productType_TextView)
    TextView bottomProductTypeTextView;
    @BindView(R.id.minimumAuctionQuantity_TextView)
    TextView minimumAuctionQuantityTextView;
    @BindView(R.id.product_ImageView)
    ImageView productImageView;
    @BindView(R.id.listing_quote_price_bottom_layout)
    View listingQuotePriceVottomView;

    @BindView(R.id.service_price_TextView)
    TextView servicePriceTextView;
    @BindView(R.id.total_money_TextView)
    TextView totalMoneyTextView;
    @BindView(R.id.quantity_EditText)
    EditText quantityEditText;
    @BindView(R.id.bootom_oppo_view)
    View auctionOppoBottomView;

    @BindView(R.id.orgIntroduction_LinearLayout)
    LinearLayout llIntroduction;
    @BindView(R.id.ll_user_media)
    LinearLayout llUserMedia;

    @BindView(R.id.total_balanceBean_TextView)
    TextView totalTextView;

    /**
     * Taken from the "productId" intent extra in onCreate, and 0 when the extra is absent; sent
     * with every detail and purchase request.
     */
    private long productId;
    /**
     * Stays 0 until initView parses the stored user id; onResume and the refresh button send this
     * value to the presenter.
     */
    private long purchaserUserId = 0;
    /**
     * Both adapters hold the HasUrl lists themselves, so getProduckDetail refills those lists in
     * place and only needs notifyDataSetChanged.
     */
    private CurrentInfoAdapter infoAdapter;
    private UserMediaAdapter userAdapter;

    /**
     * Full URLs (bucket prefix + "/" + name) shown in the product media grid; infoList keeps the
     * same names without the prefix in the same order, so a grid position also indexes the image
     * pager list.
     */
    private ArrayList<String> infoListHasUrl = new ArrayList<>();
    private ArrayList<String> infoList = new ArrayList<>();

    /**
     * Same pairing as the product lists, but for the vendor's personal or organisation media.
     */
    private ArrayList<String> userListHasUrl = new ArrayList<>();
    private ArrayList<String> userList = new ArrayList<>();
    private User mUser;
    private ListingProductDetailBean mProductDetailBean;
    /**
     * Null until the quote button's buy-info request succeeds; the quantity buttons, the watcher
     * and the submit button all check it before use, and the purchase callbacks read its price,
     * minimum quantity and poundage rate.
     */
    private ListingProductBuyerInfo mListingProductBuyerInfo;
    private BalanceBean mBalanceBean;
    /**
     * orderNoticeCount goes up by one on each quote tap; serviceNoticeCount is only initialised
     * here.
     */
    private int orderNoticeCount = 0;
    private int serviceNoticeCount = 0;
    private MyInfoBean.EntityBean myInfoBean;

    private TextWatcher quantityTextWatcher;


    /**
     * The presenter gets this activity both as its context and as the view it reports results to.
     */
    @Override
    protected void initPresenter() {
        presenter = new ListingProductDetailPresenter(this, this);
    }

    @Override
    public void initView() {
        apptitle.setCenterText("商品详情");
        // mUser must be present here because getUserId is read right away, and Long.parseLong
        // throws if the stored id is not numeric.
        mUser =  MyApplicationApp.getInstance().getPrefManager().getUser();
        myInfoBean = MyApplicationApp.getInstance().getPrefManager().getMy();
        purchaserUserId = Long.parseLong(mUser.getUserId());
        mAccountId = mUser.getAccountId();

        // Both grids use three columns and have nested scrolling turned off, so they grow with
        // their content and scroll with the outer ScrollView.
        recyProduct.setLayoutManager(new GridLayoutManager(this, 3));
        recyMedia.setLayoutManager(new GridLayoutManager(this, 3));
        infoAdapter = new CurrentInfoAdapter(R.layout.item_product_detail, infoListHasUrl);
        userAdapter = new UserMediaAdapter(R.layout.item_product_detail, userListHasUrl);
        recyProduct.setAdapter(infoAdapter);
        recyMedia.setAdapter(userAdapter);
        recyProduct.setNestedScrollingEnabled(false);
        recyMedia.setNestedScrollingEnabled(false);
        infoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An entry counts as a video only when VideoUtils finds a non-empty id and the URL
                // contains "mp4". Otherwise the image pager opens on the unprefixed list at the
                // same position.
                String videoId = VideoUtils.getVideoId(infoAdapter.getData().get(position));
                if (!TextUtils.isEmpty(videoId)  && infoAdapter.getData().get(position).contains("mp4")) {
                    IntentUtils.goVideoPlayActivity(mContext, videoId);
                } else {
                    IntentUtils.gotoImagePager(mContext, infoList, position);
                }
            }
        });

        userAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same video-or-image choice as the product grid, using the vendor media lists.
                String videoId = VideoUtils.getVideoId(userAdapter.getData().get(position));
                if (!TextUtils.isEmpty(videoId) && userAdapter.getData().get(position).contains("mp4")) {
                    IntentUtils.goVideoPlayActivity(mContext, videoId);
                } else {
                    IntentUtils.gotoImagePager(mContext, userList, position);
                }
            }
        });


        // Recomputes the total and the service charge on every edit. Both branches of the length
        // check do the same work, so an empty field also goes to AuctionUtils. The display price
        // is passed as it comes, without the comma stripping the plus and minus buttons apply.
        quantityTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                BigDecimal totalMoney;
                BigDecimal servicePrice;

                // Runs again whenever the plus or minus button or queryListingForBuyInfoSuccess
                // calls setText. It then overwrites the totals those paths just wrote, using the
                // new quantity and without the "元" suffix.
                if (s.length() > 0) {
                    if (mListingProductBuyerInfo != null) {
                        totalMoney = AuctionUtils.getListingTotalorderTotal(mListingProductBuyerInfo.getEntity().getVendorIdealPriceForShow(), quantityEditText.getText().toString(), mListingProductBuyerInfo);
                        servicePrice = AuctionUtils.getListingServiceChargesPrice(mListingProductBuyerInfo.getEntity().getVendorIdealPriceForShow(), quantityEditText.getText().toString(), mListingProductBuyerInfo);
                        totalMoneyTextView.setText(totalMoney.toString());
                        servicePriceTextView.setText("含服务费：" + servicePrice.toString());
                    }
                } else {
                    if (mListingProductBuyerInfo != null) {
                        totalMoney = AuctionUtils.getListingTotalorderTotal(mListingProductBuyerInfo.getEntity().getVendorIdealPriceForShow(),quantityEditText.getText().toString(), mListingProductBuyerInfo);
                        servicePrice = AuctionUtils.getListingServiceChargesPrice(mListingProductBuyerInfo.getEntity().getVendorIdealPriceForShow(), quantityEditText.getText().toString(), mListingProductBuyerInfo);
                        totalMoneyTextView.setText(totalMoney.toString());
                        servicePriceTextView.setText("含服务费：" + servicePrice.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        quantityEditText.addTextChangedListener(quantityTextWatcher);

        // On OPPO devices the quote panel's height switches between 400dp while the keyboard is
        // shown and 354dp when it hides, and an extra bottom view is shown or hidden along with
        // it.
        if (RomUtil.isOppo()) {
            Softkeyboardlistener.setListener(this, new Softkeyboardlistener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    ViewGroup.LayoutParams lp = listingQuotePriceVottomView.getLayoutParams();
                    lp.height = DipAndPx.dip2px(mContext,400);
                    listingQuotePriceVottomView.setLayoutParams(lp);
                    auctionOppoBottomView.setVisibility(View.VISIBLE);
                }

                @Override
                public void keyBoardHide(int height) {
                    ViewGroup.LayoutParams lp = listingQuotePriceVottomView.getLayoutParams();
                    lp.height = DipAndPx.dip2px(mContext,354);
                    listingQuotePriceVottomView.setLayoutParams(lp);
                    auctionOppoBottomView.setVisibility(View.GONE);
                }
            });
        }

        // Resolves the refresh icon from a theme attribute, so it follows the current theme.
        // Tapping that title button reloads the data in onViewClicked.
        final TypedValue typedValue = new TypedValue();
        mContext.getTheme().resolveAttribute(R.attr.top_day_refresh_icon, typedValue, true);
        apptitle.settitleRightImageViewRes(typedValue.resourceId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and ButterKnife bound before any bound view is touched, including
        // in initView.
        setContentView(R.layout.activity_listing_product_detail);
        ButterKnife.bind(this);
        productId = getIntent().getLongExtra("productId", 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the authentication or payment screens reloads
        // the product and refreshes the stored profile. It relies on purchaserUserId already being
        // set in initView.
        presenter.queryListingProductDetail(purchaserUserId, productId);
        presenter.getMyDetail(this,purchaserUserId);
        presenter.queryTelePhoneInfo(2);
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    @OnClick({R.id.quote_Button, R.id.sure_submit_price_Button,R.id.quantity_add_LinearLayout,R.id.quantity_subtract_LinearLayout,R.id.close_quote_price_bootom_ImageView, R.id.LLtitle_right_btn, R.id.service_LinearLayout})
    public void onViewClicked(View view) {
        String s;
        BigDecimal totalMoney;
        BigDecimal servicePrice;
        switch (view.getId()) {
            // Buy info and balance are only requested once the product detail has loaded. The
            // identity check then uses the profile re-read from preferences, and the quote panel
            // opens only if that check passes.
            case R.id.quote_Button:
                if (mProductDetailBean != null) {
                    presenter.queryListingForBuyInfo(mProductDetailBean.getEntity().getProductDetailMO().getProductCategoryId(), mProductDetailBean.getEntity().getProductDetailMO().getLevelId(), mProductDetailBean.getEntity().getProductDetailMO().getProductId());
                    presenter.queryBalance(mAccountId);
                }
                myInfoBean = MyApplicationApp.getInstance().getPrefManager().getMy();
                priceCheckAuthentication(myInfoBean);
                orderNoticeCount = orderNoticeCount + 1;
                break;
            // User and profile are re-read because another screen may have changed them. The
            // checks run in this order: buy info loaded, stock not zero, quantity entered and not
            // zero, quantity within stock, logged in, pay password set. Non-numeric text makes the
            // BigDecimal constructor throw.
            case R.id.sure_submit_price_Button:
                mUser = MyApplicationApp.getInstance().getPrefManager().getUser();
                myInfoBean = MyApplicationApp.getInstance().getPrefManager().getMy();
                if (mListingProductBuyerInfo == null) {
                    return;
                }

                if (mListingProductBuyerInfo.getEntity() == null) {
                    return;
                }

                if (mListingProductBuyerInfo.getEntity().getStockQuantity() == 0) {
                    showMsg("暂无库存");
                    return;
                }

                if (TextUtils.isEmpty(quantityEditText.getText().toString())) {
                    showMsg("请输入数量");
                    return;
                }

                if (new BigDecimal(quantityEditText.getText().toString()).compareTo(new BigDecimal(0)) == 0) {
                    showMsg("输入数量不能为0");
                    return;
                }

                // The field counts lots, so the real amount is lots times minimumAuctionQuantity.
                // For example, 3 lots with a minimum of 50 makes 150, which is refused when stock
                // is 120.
                BigDecimal bigDecimal = NumberUtils.multiply(new BigDecimal(quantityEditText.getText().toString()), new BigDecimal(mListingProductBuyerInfo.getEntity().getMinimumAuctionQuantity()));

                if (bigDecimal.compareTo(new BigDecimal(mListingProductBuyerInfo.getEntity().getStockQuantity())) > 0) {
                    showMsg("报价数量不能超过商品库存数量");
                    return;
                }

                if (mUser == null || !mUser.isLogin()) {
                    IntentUtils.goInitPwdWithDialog(ListingProductDetailActivityMvp.this);
                    return;
                }
                if (myInfoBean == null || !myInfoBean.isPwdDone()) {
                    IntentUtils.goInitPwdWithDialog(ListingProductDetailActivityMvp.this);
                    return;
                }
                // This activity is passed as the listener, so the purchase goes on in
                // onPayPasswordListener or onPayPasswordOrderListener once the password screen
                // reports back.
                IntentUtils.goPayPasswordActivity(this, "WITHDRAW", this, "", "您正在进行余额提现");
                break;
            case R.id.close_quote_price_bootom_ImageView:
                listingQuotePriceVottomView.setVisibility(View.GONE);
                break;
            // An empty field counts as "0". Long.valueOf throws on decimal text such as "1.5".
            case R.id.quantity_subtract_LinearLayout:
                if (mListingProductBuyerInfo == null) {
                    return;
                }
                if (TextUtils.isEmpty(quantityEditText.getText().toString())) {
                    s = "0";
                } else {
                    s = quantityEditText.getText().toString();
                }

                // The quantity never drops below quotationBase through this button. For example,
                // with a base of 1 and a current value of 1, the message shows and nothing
                // changes.
                if (Long.valueOf(s) <= mListingProductBuyerInfo.getEntity().getQuotationBase()){

                    showMsg("最少不低于" + mListingProductBuyerInfo.getEntity().getQuotationBase());
                    return;
                }
                BigDecimal subtract = NumberUtils.subtract(new BigDecimal(s), new BigDecimal(1));

                // Thousands separators are removed before the arithmetic, so "1,200.00" becomes
                // "1200.00".
                String idealPriceForShow = mListingProductBuyerInfo.getEntity().getVendorIdealPriceForShow();
                if (idealPriceForShow.contains(",")) {
                    idealPriceForShow = idealPriceForShow.replaceAll(",","");
                }
                // The totals here use the text from before the decrement. Setting the decremented
                // value below fires the watcher, which recomputes them for the new quantity.
                totalMoney = AuctionUtils.getListingTotalorderTotal(idealPriceForShow, quantityEditText.getText().toString(), mListingProductBuyerInfo);
                servicePrice = AuctionUtils.getListingServiceChargesPrice(idealPriceForShow, quantityEditText.getText().toString(), mListingProductBuyerInfo);

                // When the decremented amount still exceeds stock, the old value is written back,
                // but with no return the code then goes on to set the decremented value.
                if (NumberUtils.multiply(subtract, new BigDecimal(mListingProductBuyerInfo.getEntity().getMinimumAuctionQuantity())).compareTo(new BigDecimal(mListingProductBuyerInfo.getEntity().getStockQuantity())) > 0) {
                    showMsg("报价数量不能超过商品库存数量");
                    quantityEditText.setText(s);
                    quantityEditText.setSelection(s.length());
                }
                totalMoneyTextView.setText(totalMoney.toString() + "元");
                servicePriceTextView.setText("含服务费：" + servicePrice.toString());
                quantityEditText.setText(subtract.toString());
                quantityEditText.setSelection(subtract.toString().length());
                break;
            // Example: the field holds 2, the minimum is 50 and stock is 120. Then add = 3 and 3 ×
            // 50 = 150 > 120, so the message shows, 2 is restored and the method returns.
            case R.id.quantity_add_LinearLayout:
                if (mListingProductBuyerInfo == null) {
                    return;
                }

                if (mListingProductBuyerInfo.getEntity() == null) {
                    return;
                }

                if (TextUtils.isEmpty(quantityEditText.getText().toString())) {
                    s = "0";
                } else {
                    s = quantityEditText.getText().toString();
                }

                BigDecimal add = NumberUtils.add(new BigDecimal(s), new BigDecimal(1));

                String idealPrice = mListingProductBuyerInfo.getEntity().getVendorIdealPriceForShow();
                if (idealPrice.contains(",")) {
                    idealPrice = idealPrice.replaceAll(",","");
                }

                // Like the minus button, the totals use the pre-increment text; the watcher
                // updates them once add is written to the field.
                totalMoney = AuctionUtils.getListingTotalorderTotal(idealPrice, quantityEditText.getText().toString(), mListingProductBuyerInfo);
                servicePrice = AuctionUtils.getListingServiceChargesPrice(idealPrice, quantityEditText.getText().toString(), mListingProductBuyerInfo);

                if (NumberUtils.multiply(add, new BigDecimal(mListingProductBuyerInfo.getEntity().getMinimumAuctionQuantity())).compareTo(new BigDecimal(mListingProductBuyerInfo.getEntity().getStockQuantity())) > 0) {
                    showMsg("报价数量不能超过商品库存数量");
                    quantityEditText.setText(s);
                    quantityEditText.setSelection(s.length());
                    return;
                }

                totalMoneyTextView.setText(totalMoney.toString() + "元");
                servicePriceTextView.setText("含服务费：" + servicePrice.toString());
                quantityEditText.setText(add.toString());
                quantityEditText.setSelection(add.toString().length());
                break;
            // Refresh reloads the product and the profile but not the service phone number.
            case R.id.LLtitle_right_btn:
                presenter.queryListingProductDetail(purchaserUserId, productId);
                presenter.getMyDetail(this,purchaserUserId);
                break;
            case R.id.service_LinearLayout:
               showServiceDialogFragmentDialog();
               break;
        }
    }

    @Override
    public void getProduckDetail(ListingProductDetailBean bean) {
        // The page is shown and the bean stored before the null check, so an empty response still
        // reveals the scroll view.
        dataScrollView.setVisibility(View.VISIBLE);
        mProductDetailBean = bean;
        if (bean == null || bean.getEntity() == null) {
            return;
        }
        ListingProductDetailBean.EntityBean.ProductDetailMOBean productDetailMO = bean.getEntity().getProductDetailMO();

        // Every media file name is turned into a URL as bucket_url + "/" + name, using the
        // bucket_url value from the locally stored config.
        String s = (String) ConfigMapUtils.getConfigeFromDb().get("bucket_url");

        tvNo.setText("商品编号：" + productDetailMO.getProductBizId());
        tvName.setText(productDetailMO.getLevelName());
        tvNum.setText(productDetailMO.getStockQuantity() + productDetailMO.getProdUnitName());

        // showMedia is a comma-separated list of names. The lists are cleared only when a new
        // non-empty value arrives, so an empty value keeps the previous entries.
        if (!TextUtils.isEmpty(productDetailMO.getShowMedia())) {
            String[] media = productDetailMO.getShowMedia().split(",");
            infoListHasUrl.clear();
            infoList.clear();
            for (int i = 0; i < media.length; i++) {
                infoListHasUrl.add(s + "/" + media[i]);
                infoList.add(media[i]);
            }
        }
        infoAdapter.notifyDataSetChanged();

        ListingProductDetailBean.EntityBean.VendorUserDetailInProductDetailPageMOBean userDetail = bean.getEntity().getVendorUserDetailInProductDetailPageMO();

        // The avatar URL gets the CompressionPcUtil.smallest suffix appended after the file name.
        ImageUtils.displayUserCircleHeadImage(this,s + "/" + userDetail.getHeadPortrait() + CompressionPcUtil.smallest, circleHeader);

        // Identity 1 fills the personal fields. Any other identity switches the labels to the
        // enterprise wording and shows the organisation fields. The identity-1 branch does not set
        // those labels back.
        if (userDetail.getIdentity() == 1) {
            tvRealName.setText(userDetail.getRealName());
            tvUserBiz.setText(userDetail.getUserBizId());
            tvIdentityName.setText(userDetail.getIdentityName());
            tvBizNo.setText(userDetail.getIcNo());

            if (TextUtils.isEmpty(userDetail.getPersonalIntroduction())) {
                llIntroduction.setVisibility(View.GONE);
            } else {
                llIntroduction.setVisibility(View.VISIBLE);
                tvI.setText(userDetail.getPersonalIntroduction());
            }
            // As with product media, the vendor lists are only replaced when the new media string
            // is non-empty.
            if (!TextUtils.isEmpty(userDetail.getPersonalMedia())) {
                userListHasUrl.clear();
                userList.clear();
                String[] orgMedia = userDetail.getPersonalMedia().split(",");
                for (int i = 0; i < orgMedia.length; i++) {
                    userListHasUrl.add(s + "/" + orgMedia[i]);
                    userList.add(orgMedia[i]);
                }
            }
        } else {
            tvRealNameNotice.setText("企业名：");
            tvBizShow.setText("统一信用代码：");
            tvIShow.setText("企业介绍：");
            tvRealName.setText(userDetail.getOrgName());
            tvUserBiz.setText(userDetail.getUserBizId());
            tvIdentityName.setText(userDetail.getIdentityName());
            tvBizNo.setText(userDetail.getOrgBizNo());

            if (TextUtils.isEmpty(userDetail.getOrgIntroduction())) {
                llIntroduction.setVisibility(View.GONE);
            } else {
                llIntroduction.setVisibility(View.VISIBLE);
                tvI.setText(userDetail.getOrgIntroduction());
            }

            if (!TextUtils.isEmpty(userDetail.getOrgMedia())) {
                userListHasUrl.clear();
                userList.clear();
                String[] orgMedia = userDetail.getOrgMedia().split(",");
                for (int i = 0; i < orgMedia.length; i++) {
                    userListHasUrl.add(s + "/" + orgMedia[i]);
                    userList.add(orgMedia[i]);
                }
            }
        }

        // The vendor media section is hidden whenever its list is empty after the update above.
        if (userList.size() <= 0) {
            llUserMedia.setVisibility(View.GONE);
        } else {
            llUserMedia.setVisibility(View.VISIBLE);
        }
        userAdapter.notifyDataSetChanged();

        bottomProductTypeTextView.setText(bean.getEntity().getProductDetailMO().getLevelName());
        // The panel thumbnail is the first parsed media entry, and an empty URL when there is
        // none.
        ArrayList<String> listUrls = StringUtils.getImageUrlList(bean.getEntity().getProductDetailMO().getShowMedia());
        String imageUrl = "";
        if (listUrls != null && listUrls.size() > 0) {
            imageUrl = s + "/" + listUrls.get(0);
        } else {
            imageUrl ="";
        }
        ImageUtils.displayHomeItemInfomationImage(mContext,imageUrl,productImageView);
        // Quoting is enabled only when stock is above zero, which keeps the panel closed for
        // sold-out items.
        if (bean.getEntity().getProductDetailMO().getStockQuantity() > 0) {
            quoteButtonTextView.setBackgroundResource(R.drawable.login_enable_4);
            quoteButtonTextView.setEnabled(true);
        } else {
            quoteButtonTextView.setBackgroundResource(R.drawable.login_disenable_4);
            quoteButtonTextView.setEnabled(false);
        }


        // Builds the listed-price line with the price at size 22 in bold, in the colour taken from
        // a theme attribute, followed by the unit name.
        final TypedValue typedValue = new TypedValue();
        mContext.getTheme().resolveAttribute(R.attr.day_1e1e1e_night_color_ff3b30, typedValue, true);
        SimplifySpanBuild build = new SimplifySpanBuild();
        build.append(new SpecialTextUnit("挂牌价："));
        build.append(new SpecialTextUnit(bean.getEntity().getProductDetailMO().getVendorIdealPriceForShow())
                .setTextSize(22)
                .setTextColor(ContextCompat.getColor(mContext, typedValue.resourceId))
                .useTextBold());
        build.append(new SpecialTextUnit(" 元/" + bean.getEntity().getProductDetailMO().getProdUnitName()));
        vendorIdealPriceForShowTextView.setText(build.build());
    }

    @Override
    public void queryListingForBuyInfoSuccess(ListingProductBuyerInfo bean) {
        // Stored before the field is written, so the watcher fired by setText sees non-null buy
        // info and fills in the totals. The quantity starts at quotationBase.
        mListingProductBuyerInfo = bean;
        minimumAuctionQuantityTextView.setText("x" + mListingProductBuyerInfo.getEntity().getMinimumAuctionQuantity() + mListingProductBuyerInfo.getEntity().getProductUnit());
        quantityEditText.setText(mListingProductBuyerInfo.getEntity().getQuotationBase() + "");
        bottomStockQuantityTextView.setText("共有" + bean.getEntity().getStockQuantity() +bean.getEntity().getProductUnit());
        bottomPriceTextView.setText(mListingProductBuyerInfo.getEntity().getVendorIdealPriceForShow() + "元");
    }

    @Override
    public void getBalanceSucess(BalanceBean bean) {
        // The balance is shown as text; the purchase callbacks do not read mBalanceBean.
        mBalanceBean = bean;
        totalTextView.setText("可用余额 " + bean.getBalance() + "元");
    }

    @Override
    public void getProduckDetailFailure(int resultCode , String message) {
        // Result code 100095 hides the whole page and the quote button. Every failure disables the
        // button.
        if (resultCode == 100095) {
            dataScrollView.setVisibility(View.GONE);
            quoteButtonTextView.setVisibility(View.GONE);
        }
        quoteButtonTextView.setBackgroundResource(R.drawable.login_disenable_4);
        quoteButtonTextView.setEnabled(false);
    }

    @Override
    public void listingProductBuySuccess() {
        // After a successful purchase the panel closes and the pay result screen opens.
        listingQuotePriceVottomView.setVisibility(View.GONE);
        IntentUtils.goPayResultActivityMvp(this);
    }

    @Override
    public void getMyDetailSucess(MyInfoBean myInfoBean) {
        // Saves the profile to preferences, where the quote and submit paths re-read it with
        // getMy.
        MyApplicationApp.getInstance().getPrefManager().saveMy(myInfoBean.getEntity());
    }

    /**
     * Identity 1 needs real-name status 1 to open the panel, and otherwise goes to personal
     * authentication. Identity 2 needs organisation status 1, which opens the panel and asks for
     * the balance again. Statuses 2 and 3 show a dialog, and any other status does nothing. Any
     * other identity shows the not-authenticated dialog.
     */
    private void priceCheckAuthentication(MyInfoBean.EntityBean bean) {


        if (bean == null) {
            return;
        }

        if (bean.getIdentity() == 1) {
            if (bean.getRealnameAuthStatus() == 1) {
                listingQuotePriceVottomView.setVisibility(View.VISIBLE);
            } else {
                IntentUtils.goPersonAuthenticationActivity(mContext, false);
            }
        } else if (bean.getIdentity() == 2) {
            if (bean.getOrgAuthStatus() == 1) {
                listingQuotePriceVottomView.setVisibility(View.VISIBLE);
                presenter.queryBalance(mAccountId);
                return;
            } else if (bean.getOrgAuthStatus() == 2) {
                showAuthenticationDialog(1, "温馨提示", "你的企业认证还未通过，暂不能交易", "取消", "去认证");
                return;
            } else if (bean.getOrgAuthStatus() == 3) {
                showAuthenticationDialog(1, "温馨提示", "你的企业认证还未通过，暂不能交易", "取消", "去认证");
                return;
            }
        }else {
            showAuthenticationDialog(1, "温馨提示", "你还没有认证身份，暂不可交易", "取消", "去认证");
            return;
        }
    }

    /**
     * Both buttons record analytics events and ignore the request code they receive. Only the
     * right button acts, re-reading the profile and sending it to checkAuthentication for routing.
     */
    private void showAuthenticationDialog(int requestCode , String title , String content ,String left, String ok) {
        CancleDialogFragment cancleDialogFragment = new CancleDialogFragment();
        cancleDialogFragment.setConfiguration(title,content);
        cancleDialogFragment.setBtn(left,ok);
        cancleDialogFragment.setRequestcode(requestCode);
        cancleDialogFragment.setCancleCallBack(new CancleDialogFragment.CancleCallBack() {
            @Override
            public void leftCallBack(int requestcode) {
                UmengUils.recordEvent(mContext,"theRoomDetail_quotedPrice_unauthorize_c_cancel");
                UmengUils.recordEvent(mContext,"theRoomDetail_quotedPrice_org_c_goSee");
            }

            @Override
            public void rightCallBack(int requestcode) {
                UmengUils.recordEvent(mContext,"theRoomDetail_quotedPrice_unauthorize_c_goAuthority");
                UmengUils.recordEvent(mContext,"theRoomDetail_quotedPrice_org_c_cancel");
                MyInfoBean.EntityBean my = MyApplicationApp.getInstance().getPrefManager().getMy();
                checkAuthentication(my);
            }
        });
        DialogFragmentDisPlayUtils.show(getSupportFragmentManager(), cancleDialogFragment, "CancleDialogFragment");
    }

    /**
     * Routes to the screen that matches identity and status: personal authentication, the
     * organisation pending screen for status 2, organisation authentication for status 3, or the
     * screen that covers all identities. A status of 1 does nothing.
     */
    private void checkAuthentication(MyInfoBean.EntityBean bean) {
        if (bean == null) {
            return;
        }

        if (bean.getIdentity() == 1) {
            if (bean.getRealnameAuthStatus() == 1) {
            } else {
                IntentUtils.goPersonAuthenticationActivity(mContext, false);
            }
        } else if (bean.getIdentity() == 2) {
            if (bean.getOrgAuthStatus() == 1) {
            } else if (bean.getOrgAuthStatus() == 2) {
               IntentUtils.goCompanyAuthenticationApplyIngActivity(mContext,false);
            } else if (bean.getOrgAuthStatus() == 3) {
                IntentUtils.goCompanyAuthenticationActivity(mContext,bean.getOrgAuthStatus(),false);
            }
        } else {
            IntentUtils.goAllAuthenticationActivity(mContext,false);
        }
    }

    /**
     * The bought amount is lots times the minimum, for example 3 × 50 = 150, sent as a long. The
     * price sent is getVendorIdealPrice rather than the display string, and the poundage rate goes
     * as a string.
     */
    @Override
    public void onPayPasswordListener() {
        BigDecimal buyNumber = NumberUtils.multiply(new BigDecimal(quantityEditText.getText().toString()), new BigDecimal(mListingProductBuyerInfo.getEntity().getMinimumAuctionQuantity()));
        presenter.listingProductBuy(productId,purchaserUserId,mAccountId,mListingProductBuyerInfo.getEntity().getVendorIdealPrice(),buyNumber.longValue(),mListingProductBuyerInfo.getEntity().getPoundageRate().toString());
    }

    @Override
    public void onPayPasswordOrderListener(String orderNo) {
        // Places the same purchase as onPayPasswordListener; orderNo is not used.
        BigDecimal buyNumber = NumberUtils.multiply(new BigDecimal(quantityEditText.getText().toString()), new BigDecimal(mListingProductBuyerInfo.getEntity().getMinimumAuctionQuantity()));
        presenter.listingProductBuy(productId,purchaserUserId,mAccountId,mListingProductBuyerInfo.getEntity().getVendorIdealPrice(),buyNumber.longValue(),mListingProductBuyerInfo.getEntity().getPoundageRate().toString());
    }

    private void showOrderNoticeDialog() {
        OrderNoticeDialogFragment orderNoticeDialogFragment = new OrderNoticeDialogFragment();
        orderNoticeDialogFragment.setConfiguration("","");
        DialogFragmentDisPlayUtils.show(getSupportFragmentManager(), orderNoticeDialogFragment, "OrderNoticeDialogFragment");
    }

    /**
     * Opens the service dialog when the service row is tapped, with empty configuration strings.
     */
    private void showServiceDialogFragmentDialog() {
        ServiceDialogFragment serviceDialogFragment = new ServiceDialogFragment();
        serviceDialogFragment.setConfiguration("","");
        DialogFragmentDisPlayUtils.show(getSupportFragmentManager(), serviceDialogFragment, "ServiceDialogFragment");
    }

    /**
     * Set from the stored user in initView and used for the balance queries and the purchase
     * request.
     */
    private long mAccountId;

    @Override
    public void onTelePhoneInfoSuccess(TelephoneInfoBean bean) {
        // The number goes into the static ServicePhoneUtil.STATION_PHONE, where other code can
        // read it, and only when the response has an entity.
        if (bean != null && bean.getEntity() != null)
        ServicePhoneUtil.STATION_PHONE = bean.getEntity().getTelephoneNum();
    }
}
