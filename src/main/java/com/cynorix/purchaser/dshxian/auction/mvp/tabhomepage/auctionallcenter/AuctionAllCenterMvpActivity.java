/*
 * Shows the auction-center screen: a three-page swipeable guide with dot indicators, a list of
 * rows from the latest auction, and buttons that lead to pre-auction or the live auction. onCreate
 * builds the guide pages first, then dots sized from those pages, then the RecyclerView over the
 * shared dataList. Each onResume asks the presenter for the latest auction list and the tenant
 * info. Presenter callbacks refill dataList, rewrite the guide's HTML page and one rules line from
 * tenant data, load the header image, and route on the auction status code. Users flagged for
 * study are sent to a guide web page instead of these queries.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctionallcenter;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionStatisticsBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionStatusBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.LastAuctionBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.TenantInfo;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.lazy.everauction.EverauctionAdapter;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.PreferencesUtils;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

import java.util.ArrayList;
import java.util.List;

import me.androidlibrary.image.ImageUtils;

/**
 * Presenter-backed screen that is both the view callback target for AuctionAllCenterPresenter and
 * the page-change listener of the guide ViewPager.
 */
public class AuctionAllCenterMvpActivity extends MvpBaseActivity<AuctionAllCenterPresenter> implements IAuctionAllCenterAuctionView, ViewPager.OnPageChangeListener {

    @BindView(R.id.apptitle)
    AppNewTitle apptitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Rule-three line on the second guide page; initPattern sets it first, and
     * queryTenantInfoSuccess rewrites it with the tenant's daily start time.
     */
    private TextView mSignifiThreeTextView;
    /**
     * Web view on the first guide page, found by initInfo; it is null until initViewPager runs,
     * hence the null check before loading HTML.
     */
    private WebView mWebView;
    @BindView(R.id.auctionEndDate_TextView)
    TextView auctionEndDateTextView;
    @BindView(R.id.header_ImageView)
    ImageView headerImageView;
    @BindView(R.id.auction_center_header_LinearLayout)
    LinearLayout headerLinearLayout;
    private ViewPager mViewPager;
    private ImageView iv_point;
    private ViewGroup viewGroup;
    /**
     * One dot per guide page, indexed like viewList, so onPageSelected can use the page position
     * directly as an index.
     */
    private ImageView[] ivPointArray;
    /**
     * Backing list held by everauctionAdapter; it is cleared and refilled in place so the adapter
     * keeps seeing the same list object.
     */
    private List<LastAuctionBean.RowsBean> dataList = new ArrayList<>();
    private EverauctionAdapter everauctionAdapter;
    /**
     * The three inflated guide pages in swipe order; initPoint and onPageSelected take their dot
     * count from its size.
     */
    private List<View> viewList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_auction_all_center_mvp);
        ButterKnife.bind(this);

        // Order matters: initPoint sizes its dot array from viewList, which only initViewPager
        // creates, so reversing these calls would fail on a null list.
        initViewPager();
        initPoint();
        // Runs after ButterKnife.bind because it uses the bound recyclerView.
        initData();
    }

    @Override
    protected void initPresenter() {
        presenter = new AuctionAllCenterPresenter(this,this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so both requests are
        // sent again each time the screen returns to view.
        getLastAuctionList();

    }

    /**
     * Sends the latest-auction and tenant-info requests; their results come back separately
     * through onLastAuctionSuccess and queryTenantInfoSuccess.
     */
    private void getLastAuctionList() {
        presenter.getLastAuctionSuccess();
        presenter.queryTenantInfo();
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    @Override
    public void initView() {
        apptitle.setCenterText("拍卖中心");
    }

    /**
     * Replaces the list contents, shows the end date and switches between the list and the empty
     * placeholder.
     */
    @Override
    public void onLastAuctionSuccess(LastAuctionBean lastAuctionBean) {
        dataList.clear();
        dataList.addAll(lastAuctionBean.getRows());
        everauctionAdapter.notifyDataSetChanged();

        auctionEndDateTextView.setText(lastAuctionBean.getAuctionEndDate());
        // For example, zero rows hides recyclerView and shows llNoData, and three rows does the
        // reverse.
        if (lastAuctionBean.getRows().size() > 0){
            recyclerView.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        } else {
            llNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

        }
    }

    /**
     * Leaves the previous list, date and visibility as they were.
     */
    @Override
    public void onLastAuctionFail() {

    }

    /**
     * Routes on the whole session's status: 0 and 2 only show a message, 1 opens the live auction
     * screen, and 3 opens the ended screen with the auction number and content; any other code
     * does nothing.
     */
    @Override
    public void getAuctionStatusSuccess(AuctionStatusBean response) {
        // A null response or a null entity is ignored, so neither a message nor navigation
        // happens.
        if (response == null || response.getEntity() == null)
            return;
        if (response.getEntity().getStatus() == 0) {// 整场未开始
            showMsg( "拍场未开始");
        } else if (response.getEntity().getStatus() == 1) {// 整场已开始
            IntentUtils.goAuctionCenterMvpActivity(this);
        } else if (response.getEntity().getStatus() == 2) {// 整场被暂停
            showMsg( "拍场整场被暂停");
        } else if (response.getEntity().getStatus() == 3) {// 整场已结束
            IntentUtils.goAuctionCenterEndActivity(this,response.getEntity().getAuctionNum(),response.getEntity().getContent());
        }
    }

    @Override
    public void getAuctionStatusFailure(int errorCode,String msg) {
    }

    /**
     * The statistics rows are not used; a successful query only opens the pre-auction screen.
     */
    @Override
    public void getProductstatisticsucess(List<AuctionStatisticsBean.RowsBean> data) {
        IntentUtils.goBeforeAuctionMvpActivity(this);
    }

    @Override
    public void getProductstatisticFailure(int errorCode,String msg) {
    }

    /**
     * Builds the guide's HTML page and rule-three text from tenant data, then sets the header
     * image from the site image name.
     */
    @Override
    public void queryTenantInfoSuccess(TenantInfo responseBody) {
        if (responseBody != null) {
            StringBuffer stringBuffer = new StringBuffer();
            // A theme flag of 1 picks a white page with black text and orange spans; any other
            // value, including the default 0, picks a dark background with white text.
            if (PreferencesUtils.getInt(this, "SWITCH_THEME", 0)==1){
                stringBuffer.append(" <!DOCTYPE html><html lang=\"en\"><head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"><meta http-equiv=\"X-UA-Compatible\" content=\"ie=edge\"><style> body {background: #fff;}   .oneInfo {      margin: 0 auto;    }    .oneInfo p {      font-size: 14px;      color: #000;      line-height: 28px;      margin-bottom: 15px;    }    .oneInfo span { color: #FF9500; }</style></head><body><div class=\"oneInfo\">");
            }else {
                stringBuffer.append("<!DOCTYPE html><html lang=\"en\"><head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"><meta http-equiv=\"X-UA-Compatible\" content=\"ie=edge\"><style>    body {      background: #0C1A2D;    }    .oneInfo {      margin: 0 auto;    }    .oneInfo p {      font-size: 14px;      color: #fff;      line-height: 28px;      margin-bottom: 15px;    }</style></head><body><div class=\"oneInfo\">");
            }

            // The tenant description is placed as raw HTML inside the oneInfo div, after which the
            // div and the document are closed.
            stringBuffer.append( responseBody.getEntity().getDescriptions())
             .append("</div></body></html>");
            // Guard for a page that was never found; the HTML is simply not shown then.
            if (mWebView!=null){
                mWebView.loadDataWithBaseURL(null, stringBuffer.toString(), "text/html", "utf-8", null);
            }


            // Rebuilds rule three with the tenant's daily start time in place of the fixed morning
            // text set in initPattern; the other segments are the same as in that version.
            SimplifySpanBuild spanBuild3 = new SimplifySpanBuild();
            spanBuild3.append(new SpecialTextUnit("3.每日固定时间（").setTextSize(13));
            spanBuild3.append(new SpecialTextUnit(responseBody.getEntity().getAuctionBeginTimeInDaily()).setTextSize(13).setTextColor(ContextCompat.getColor(mContext, R.color.color_ff9500)));
            spanBuild3.append(new SpecialTextUnit("）准时开拍，采购商预先充值后，通过本拍卖APP出价竞拍，依照“").setTextSize(13));
            spanBuild3.append(new SpecialTextUnit(" 量大价高优先").setTextSize(13).setTextColor(ContextCompat.getColor(mContext, R.color.color_ff9500)));
            spanBuild3.append(new SpecialTextUnit("”原则，成交后立即扣费，形成订单。").setTextSize(13).useTextBold());
            if (mSignifiThreeTextView!=null){
                mSignifiThreeTextView.setText(spanBuild3.build());
            }

        }
        // Second null check, for the header image part; the block above has already handled the
        // HTML and the rules text.
        if (responseBody == null) {
            return;
        }
        String headerImageFileName = responseBody.getEntity().getSiteImgName();
        // The URL is built even when the name is empty, but it is only used in the else branch;
        // for example, bucket value B and name N give B/N.
        String siteImgName =(String) ConfigMapUtils.getConfigeFromDb()
                .get("bucket_url") + "/" + headerImageFileName;
        // With no site image, the header falls back to a theme-dependent background resource
        // instead of a network image.
        if (TextUtils.isEmpty(responseBody.getEntity().getSiteImgName())) {
            TypedValue typedValue = new TypedValue();
            // Passing true resolves references, so resourceId points at the actual resource that
            // setBackgroundResource can use.
            mContext.getTheme().resolveAttribute(R.attr.textcolor_day_c7c7cc_night_1A2C43,
                    typedValue, true);
            headerImageView.setBackgroundResource(typedValue.resourceId);
        } else {
            ImageUtils.displayHomeItemInfomationImage(mContext, siteImgName, headerImageView);
        }

    }

    /**
     * Attaches the adapter to dataList once; later updates go through that list and
     * notifyDataSetChanged.
     */
    private void initData() {
        everauctionAdapter = new EverauctionAdapter(R.layout.item_auction_home_ever, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(everauctionAdapter);
        // Nested scrolling is turned off so the list does not send nested scroll events to a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Adds one dot per guide page to guide_ll_point, with the first dot selected to match the
     * initial page.
     */
    private void initPoint() {
        viewGroup = (ViewGroup) findViewById(R.id.guide_ll_point);
        ivPointArray = new ImageView[viewList.size()];
        for (int i = 0, size = viewList.size(); i < size; i++) {// 循环加入点点图片组
            iv_point = new ImageView(this);
            // Sizes are raw pixels: 20 by 20 with a 10 pixel right margin, not scaled by screen
            // density.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
            params.rightMargin = 10; // 设置点点边距
            iv_point.setLayoutParams(params);
            iv_point.setPadding(30, 0, 30, 0);
            ivPointArray[i] = iv_point;
            if (i == 0) {// 初始化第一页
                iv_point.setBackgroundResource(R.drawable.yellow_selected_radius);
            } else {
                iv_point.setBackgroundResource(R.drawable.yellow_un_selected_radius);
            }
            viewGroup.addView(ivPointArray[i]);
        }
    }

    /**
     * Inflates three guide pages in order: info, pattern and significance. It sets them in the
     * pager, then fills each page's text views.
     */
    private void initViewPager() {
        mViewPager = (ViewPager) findViewById(R.id.guide_vp);
        View view1 = View.inflate(this, R.layout.activity_auction_info, null);
        View view2 = View.inflate(this, R.layout.activity_auction_pattern, null);
        View view3 = View.inflate(this, R.layout.activity_auction_signifi, null);

        viewList = new ArrayList<>();
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        viewList.add(view1);
        viewList.add(view2);
        viewList.add(view3);

        GuidePageAdapter adapter = new GuidePageAdapter(viewList);
        mViewPager.setAdapter(adapter);
        // Registers this activity so that onPageSelected moves the highlighted dot.
        mViewPager.setOnPageChangeListener(this);

        // Fill order differs from page order, but each init call reads only the page passed to it.
        initInfo(view1);
        initsignifi(view3);
        initPattern(view2);
    }

    private void initInfo(View view) {
        mWebView = (WebView)view.findViewById(R.id.content_WebView);
    }

    /**
     * Fills rules two to four on the second page with orange highlights; rule three keeps its view
     * in a field so tenant data can replace the fixed start time later.
     */
    private void initPattern(View view2) {

        TextView signifiTwoTextView = (TextView) view2.findViewById(R.id.signifi_two_TextView);
        SimplifySpanBuild spanBuild2 = new SimplifySpanBuild();
        spanBuild2.append(new SpecialTextUnit(" 2.采购商在拍卖app通过照片或视频查看货品质量（").setTextSize(13));
        spanBuild2.append(new SpecialTextUnit("也可以到现场看货").setTextSize(13).setTextColor(ContextCompat.getColor(mContext, R.color.color_ff9500)));
        spanBuild2.append(new SpecialTextUnit("）。 ").setTextSize(13));
        signifiTwoTextView.setText(spanBuild2.build());

        mSignifiThreeTextView = (TextView) view2.findViewById(R.id.signifi_three_TextView);
        SimplifySpanBuild spanBuild3 = new SimplifySpanBuild();
        spanBuild3.append(new SpecialTextUnit("3.每日固定时间（").setTextSize(13));
        spanBuild3.append(new SpecialTextUnit(" 早上10点").setTextSize(13).setTextColor(ContextCompat.getColor(mContext, R.color.color_ff9500)));
        spanBuild3.append(new SpecialTextUnit("）准时开拍，采购商预先充值后，通过本拍卖APP出价竞拍，依照“").setTextSize(13));
        spanBuild3.append(new SpecialTextUnit(" 量大价高优先").setTextSize(13).setTextColor(ContextCompat.getColor(mContext, R.color.color_ff9500)));
        spanBuild3.append(new SpecialTextUnit("”原则，成交后立即扣费，形成订单。").setTextSize(13).useTextBold());
        mSignifiThreeTextView.setText(spanBuild3.build());


        TextView signifiFoureTextView = (TextView) view2.findViewById(R.id.signifi_foure_TextView);
        SimplifySpanBuild spanBuild4 = new SimplifySpanBuild();
        spanBuild4.append(new SpecialTextUnit("4.采购商到拍卖中心出示").setTextSize(13));
        spanBuild4.append(new SpecialTextUnit("订单提货码 ").setTextSize(13).setTextColor(ContextCompat.getColor(mContext, R.color.color_ff9500)));
        spanBuild4.append(new SpecialTextUnit("，按照平台流程提货发走。拍卖场地可提供人工、包装、物流等服务。").setTextSize(13));
        signifiFoureTextView.setText(spanBuild4.build());
    }

    /**
     * Fills four benefit items on the third page, each with a bold 16 size number and 13 size body
     * text, with parts highlighted in orange.
     */
    private void initsignifi(View view) {
        TextView signifiOneTextView = (TextView) view.findViewById(R.id.signifi_one_TextView);
        SimplifySpanBuild spanBuild1 = new SimplifySpanBuild();
        spanBuild1.append(new SpecialTextUnit("1.").setTextSize(16).useTextBold());
        spanBuild1.append(new SpecialTextUnit(" 买到货真价实的货品，").setTextSize(13));
        spanBuild1.append(new SpecialTextUnit("杜绝以次充好、假冒伪劣、货不对板").setTextSize(13).setTextColor(ContextCompat.getColor(mContext, R.color.color_ff9500)));
        spanBuild1.append(new SpecialTextUnit("等市场乱象，减少售后纠纷问题； ").setTextSize(13));
        signifiOneTextView.setText(spanBuild1.build());


        TextView signifiTwoTextView = (TextView) view.findViewById(R.id.signifi_two_TextView);
        SimplifySpanBuild spanBuild2 = new SimplifySpanBuild();
        spanBuild2.append(new SpecialTextUnit("2.").setTextSize(16).useTextBold());
        spanBuild2.append(new SpecialTextUnit(" 节约人力、差旅等采购成本").setTextSize(13).setTextColor(ContextCompat.getColor(mContext, R.color.color_ff9500)));
        spanBuild2.append(new SpecialTextUnit("，提高采购效率； ").setTextSize(13));
        signifiTwoTextView.setText(spanBuild2.build());


        TextView signifiThreeTextView = (TextView) view.findViewById(R.id.signifi_three_TextView);
        SimplifySpanBuild spanBuild3 = new SimplifySpanBuild();
        spanBuild3.append(new SpecialTextUnit("3.").setTextSize(16).useTextBold());
        spanBuild3.append(new SpecialTextUnit("数据透明，交易公正。  ").setTextSize(13));
        signifiThreeTextView.setText(spanBuild3.build());


        TextView signifiFoureTextView = (TextView) view.findViewById(R.id.signifi_foure_TextView);
        SimplifySpanBuild spanBuild4 = new SimplifySpanBuild();
        spanBuild4.append(new SpecialTextUnit("4.").setTextSize(16).useTextBold());
        spanBuild4.append(new SpecialTextUnit(" 买家在平台上的交易流水，可以在银行形成信用贷，").setTextSize(13));
        spanBuild4.append(new SpecialTextUnit("解决采购过程中流动资金不足的问题").setTextSize(13).setTextColor(ContextCompat.getColor(mContext, R.color.color_ff9500)));
        spanBuild4.append(new SpecialTextUnit("； ").setTextSize(13));
        signifiFoureTextView.setText(spanBuild4.build());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Marks the selected dot and clears all the others; for example, position 2 of three sets dot
     * 2 selected and dots 0 and 1 unselected.
     */
    @Override
    public void onPageSelected(int position) {

        for (int i = 0, size = viewList.size(); i < size; i++) {// 更新点点选中状态

            // Reapplied on each loop pass; the position is assumed to be a valid index into
            // ivPointArray.
            ivPointArray[position].setBackgroundResource(R.drawable.yellow_selected_radius);
            if (position != i)
                ivPointArray[i].setBackgroundResource(R.drawable.yellow_un_selected_radius);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Both buttons check study mode first; only users without it reach the presenter query behind
     * each button.
     */
    @OnClick({R.id.before_auction_TextView, R.id.auction_center_TextView})
    public void onClick(View view) {
        switch (view.getId()) {// 拍卖前
            case R.id.before_auction_TextView:
                MyInfoBean.EntityBean my = MyApplicationApp.getInstance().getPrefManager().getMy();
                // A null user profile is treated like a non-study user and falls through to the
                // statistics query.
                if (my!=null&&my.isStudy()){
                    // The guide URL is the faq_h5_static config value plus a fixed route with
                    // tenant 9 and the current user id.
                    IntentUtils.gotoAgreement(this,"学习引导",(String)ConfigMapUtils.getConfigeFromDb()
                            .get("faq_h5_static")+  "#/buyers/dsHaixian/guideStudy?tenantId=9"+"&userId="+my.getUserId(),true);
                }else {
                    // Success lands in getProductstatisticsucess, which opens the pre-auction
                    // screen.
                    presenter.queryProductstatistics();
                }
                break;//进入竞拍
            case R.id.auction_center_TextView:
                checkAuctionStatus();
                break;
        }
    }

    /**
     * Same study-mode redirect as the pre-auction button; otherwise the status query result is
     * routed by getAuctionStatusSuccess.
     */
    private void checkAuctionStatus() {
        MyInfoBean.EntityBean my = MyApplicationApp.getInstance().getPrefManager().getMy();
        if (my!=null&&my.isStudy()){
            IntentUtils.gotoAgreement(this,"学习引导",(String) ConfigMapUtils.getConfigeFromDb()
                    .get("faq_h5_static")+"#/buyers/dsHaixian/guideStudy?tenantId=9"+"&userId="+my.getUserId(),true);
        }else {
            presenter.queryAuctionStatus();
        }
    }
}
