/*
 * Shows one auction product's details. initView asks ProductDetailPresenter for the product using
 * the stored user id and the productId from the launching intent, and the IProductDetailView
 * callbacks then fill the page. getProduckDetail writes the text fields, splits the
 * comma-separated media names into two pairs of lists that feed two three-column grids, and sets
 * the follow state. The follow button then toggles that state through PurchaseApiRequestor.
 * getProduckDetailFailure either hides the content or shows a one-button dialog that closes the
 * activity, and grid taps open a video player or an image pager.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.product;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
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
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.FollowResultBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ProductDetailBean;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.wallet.SingleButtonDialogFragment;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;
import com.cynorix.purchaser.dshxian.auction.utils.CircleImageView;
import com.cynorix.purchaser.dshxian.auction.utils.CompressionPcUtil;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.DialogFragmentDisPlayUtils;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;
import com.cynorix.purchaser.dshxian.auction.utils.VideoUtils;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

import java.util.ArrayList;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.image.ImageUtils;

/**
 * 拍品详情界面
 */
public class ProductDetailActivityMvp extends MvpBaseActivity<ProductDetailPresenter> implements IProductDetailView {

    @BindView(R.id.apptitle)
    AppNewTitle apptitle;
    @BindView(R.id.tv_no)
    TextView tvNo;//商品编号
    @BindView(R.id.tv_name)
    TextView tvName;//等级
    @BindView(R.id.tv_num)
    TextView tvNum;//件数
    /**
     * Shows the product's clock name; it is drawn in color_ff3100 only when clockId is 0.
     */
    @BindView(R.id.tv_clock)
    TextView tvClock;
    @BindView(R.id.tv_browse)
    TextView tvBrowse;//浏览量
    @BindView(R.id.tv_attention)
    TextView tvAttention;//关注
    @BindView(R.id.product_recyclerView)
    RecyclerView recyProduct;
    @BindView(R.id.product_header_imageview)
    CircleImageView circleHeader;//卖家头像
    @BindView(R.id.realName_Notice_TextView)
    TextView tvRealNameNotice;//真实名字、企业名
    @BindView(R.id.realName_TextView)
    TextView tvRealName; //真实名字值、企业名值
    @BindView(R.id.vendorUserBizId_TextView)
    TextView tvUserBiz;//用户编号栏目、企业编号字段值
    @BindView(R.id.identityName_TextView)
    TextView tvIdentityName;//用户身份栏目
    @BindView(R.id.tv_biz_show)
    TextView tvBizShow;//身份证号 统一信用代码
    @BindView(R.id.orgBizNo_TextView)
    TextView tvBizNo;//身份证号字段、统一信用代码字段
    @BindView(R.id.orgIntroduction_LinearLayout)
    LinearLayout llIntroduction;//介绍信息
    @BindView(R.id.tv_introduction_show)
    TextView tvIShow;// 企业介绍、个人介绍
    @BindView(R.id.orgIntroduction_TextView)
    TextView tvI;//企业介绍、个人介绍值、文字简介
    @BindView(R.id.ll_user_media)
    LinearLayout llUserMedia;//多媒体LinearLayout
    @BindView(R.id.shili_media_recyclerView)
    RecyclerView recyMedia;//个人、企业多媒体
    /**
     * When the product has a clock, its text becomes "进入" plus the clock name, but
     * getProduckDetail keeps it GONE in both cases.
     */
    @BindView(R.id.tv_go_clock)
    TextView tvGoClock;
    @BindView(R.id.want_price_TextView)
    TextView wantPriceTextView;
    @BindView(R.id.data_ScrollView)
    ScrollView dataScrollView;
    private CurrentInfoAdapter infoAdapter;
    /**
     * Read from the productId intent extra in onCreate, and 0 when that extra is absent; sent with
     * every detail and follow request.
     */
    private long productId;
    /**
     * Parsed from the stored user in initView and sent with productId in the detail query and in
     * both follow requests.
     */
    private long purchaserUserId = 0;
    /**
     * True when the product's clockId is non-zero; written only in getProduckDetail.
     */
    private boolean isClock;
    /**
     * Decides whether a tap on tvAttention removes or adds the follow. It is set from the server's
     * 0/non-zero flag on load, then by each successful follow or unfollow call.
     */
    private boolean hasFollowedRelationship;
    /**
     * Holds full addresses (bucket_url, "/", name) for the product grid. infoList holds the bare
     * names at the same indices, and those bare names are what the image pager receives.
     */
    private ArrayList<String> infoListHasUrl = new ArrayList<>();
    private ArrayList<String> infoList = new ArrayList<>();

    /**
     * Same pairing for the seller's media: full addresses for the grid, bare names for the pager.
     */
    private ArrayList<String> userListHasUrl = new ArrayList<>();
    private ArrayList<String> userList = new ArrayList<>();
    private UserMediaAdapter userAdapter;
    /**
     * Bound to both tv_attention and tv_go_clock, but only the attention id is handled, so a
     * tv_go_clock tap takes no action here.
     */
    @OnClick({R.id.tv_attention, R.id.tv_go_clock})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_attention) {//关注
            UmengUils.recordEvent(mContext, "auctionDetail_c_follow");
            //判断有没有添加过
            if (hasFollowedRelationship) {  //删除关注
                delAttention();
            } else { //添加关注
                addAttention();
            }
        }
    }
    @Override
    protected void initPresenter() {
        presenter = new ProductDetailPresenter(this, this);
    }
    /**
     * Sends the follow request. The button and flag change only in onSuccess, so a failed request
     * leaves the page showing the unfollowed state.
     */
    private void addAttention() {
        BaseObserver observer = new BaseObserver<FollowResultBean>(mContext) {
            @Override
            public void onSuccess(FollowResultBean bean) {
                // Flag and button change together here, which keeps them in step. The flag is
                // set outright to match the button.
                tvAttention.setBackgroundResource(R.mipmap.unfollow_bg);
                tvAttention.setTextColor(ContextCompat.getColor(ProductDetailActivityMvp.this.mContext, R.color.white));
                tvAttention.setText("已关注");
                //切换关注状态
                hasFollowedRelationship = true;
            }

            @Override
            public void onFailure(int code, String message) {
                // Failure is left to BaseObserver's own handling, and the button and flag stay as
                // they were.
                super.onFailure(code, message);
            }
        };
        PurchaseApiRequestor
                .addFollow(purchaserUserId, productId)
                .subscribe(observer);
    }

    /**
     * Mirrors addAttention: on success it restores follow_bg and the 关注 text and clears the flag,
     * so the next tap follows again.
     */
    private void delAttention() {
        BaseObserver observer = new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                tvAttention.setBackgroundResource(R.mipmap.follow_bg);
                tvAttention.setText("关注");
                tvAttention.setTextColor(ProductDetailActivityMvp.this.getResources().getColor(R.color.white));
                //切换关注状态
                hasFollowedRelationship = false;

            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        };
        PurchaseApiRequestor
                .deleteFollow(purchaserUserId, productId)
                .subscribe(observer);
    }
    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        // Must come after setContentView, because each bound field is looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // With no extra the id is 0, and 0 is then sent as the product id.
        productId = getIntent().getLongExtra("productId", 0);
    }

    /**
     * Starts the detail query, then sets up both media grids and routes their taps.
     */
    @Override
    public void initView() {
        apptitle.setCenterText("拍品详情");
        // getUserId must hold a decimal number, or Long.parseLong throws NumberFormatException.
        purchaserUserId = Long.parseLong(MyApplicationApp.getInstance().getPrefManager().getUser().getUserId());
        presenter.queryProductDetail(purchaserUserId, productId);
        recyProduct.setLayoutManager(new GridLayoutManager(this, 3));
        recyMedia.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapters are handed the HasUrl lists themselves. getProduckDetail appends to these
        // same lists and then only calls notifyDataSetChanged.
        infoAdapter = new CurrentInfoAdapter(R.layout.item_product_detail, infoListHasUrl);
        userAdapter = new UserMediaAdapter(R.layout.item_product_detail, userListHasUrl);
        recyProduct.setAdapter(infoAdapter);
        recyMedia.setAdapter(userAdapter);
        // Nested scrolling is off so the grids move with the outer ScrollView instead of scrolling
        // on their own.
        recyProduct.setNestedScrollingEnabled(false);
        recyMedia.setNestedScrollingEnabled(false);
        infoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: an item "B/clip.mp4" with a non-empty VideoUtils id opens the player
                // with that id, while "B/a.jpg" opens the pager at its position over infoList. The
                // positions line up because infoList and infoListHasUrl are filled in the same
                // loop.
                String videoPath=VideoUtils.getVideoId(infoAdapter.getData().get(position));
                if (!TextUtils.isEmpty(videoPath)&&infoAdapter.getData().get(position).contains("mp4")){
                    IntentUtils.goVideoPlayActivity(mContext,videoPath);
                }else {
                    IntentUtils.gotoImagePager(mContext, infoList, position);
                }
            }
        });
        userAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Same routing for the seller's media, with userList as the pager's list.
                String videoPath=VideoUtils.getVideoId(userAdapter.getData().get(position));
                if (!TextUtils.isEmpty(videoPath)&&userAdapter.getData().get(position).contains("mp4")){
                    IntentUtils.goVideoPlayActivity(mContext,videoPath);
                }else {
                    IntentUtils.gotoImagePager(mContext, userList, position);
                }

            }
        });

    }

    @Override
    public void getProduckDetail(ProductDetailBean productDetailBean) {
        // Made visible before the null checks, so a null bean or entity leaves a visible but
        // unfilled page.
        dataScrollView.setVisibility(View.VISIBLE);
        if (productDetailBean != null) {
            if (productDetailBean.getEntity() != null) {
                ProductDetailBean.EntityBean.ProductDetailMOBean productDetailMOBean = productDetailBean.getEntity().getProductDetailMO();
                // bucket_url from the config store prefixes every media name and the head
                // portrait, with a "/" between them.
                String url = (String) ConfigMapUtils.getConfigeFromDb().get("bucket_url");
                tvNo.setText("商品编号：" + productDetailMOBean.getProductBizId());
                tvName.setText(productDetailMOBean.getLevelName());

                // Quantity and unit are joined with no space: quantity 3 and unit 件 give 3件.
                tvNum.setText(productDetailMOBean.getQuantity() + productDetailMOBean.getProdUnitName());


                TypedValue typedValue_1 = new TypedValue();
                // Resolves the theme attribute to a color resource, so the price color comes from
                // the current theme; only resourceId is read below.
                mContext.getTheme().resolveAttribute(R.attr.day_1e1e1e_night_color_ff3b30, typedValue_1, true);

                // Builds, for example, 卖家叫价：12.5 元/斤 from price 12.5 and unit 斤. Only the price is
                // size 22, bold and in the theme color.
                SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
                simplifySpanBuild.append(new SpecialTextUnit("卖家叫价：")); //普通文本
                simplifySpanBuild.append(new SpecialTextUnit(productDetailMOBean.getVendorIdealPriceForShow())  //特殊文本
                        .setTextSize(22)
                        .setTextColor(ContextCompat.getColor(mContext, typedValue_1.resourceId))
                        .useTextBold()
                );
                simplifySpanBuild.append(new SpecialTextUnit(" 元/" + productDetailMOBean.getProdUnitName()));
                wantPriceTextView.setText(simplifySpanBuild.build());


                if (!TextUtils.isEmpty(productDetailMOBean.getShowMedia())) {
                    // Example: "a.jpg,b.mp4" adds B/a.jpg and B/b.mp4 to infoListHasUrl and a.jpg
                    // and b.mp4 to infoList, in the same order.
                    String[] strings = productDetailMOBean.getShowMedia().split(",");
                    for (int j = 0; j < strings.length; j++) {
                        infoListHasUrl.add(url + "/" + strings[j]);
                        infoList.add(strings[j]);

                    }
                }
                infoAdapter.notifyDataSetChanged();
                // 0 leaves the button as the layout drew it. Any other value marks the product
                // followed and restyles the button to match, so flag and button agree before the
                // first tap.
                if (productDetailBean.getEntity().getHasFollowedRelationship() == 0) {
                    hasFollowedRelationship = false;
                } else {
                    hasFollowedRelationship = true;
                    tvAttention.setBackgroundResource(R.mipmap.unfollow_bg);
                    tvAttention.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tvAttention.setText("已关注");
                }

                // clockId 0 colors the clock name. A non-zero id keeps the default color and
                // prepares tvGoClock's text.
                if (productDetailMOBean.getClockId() == 0) {
                    isClock = false;
                    tvClock.setText(productDetailMOBean.getClockName());
                    tvClock.setTextColor(getResources().getColor(R.color.color_ff3100));
                    tvGoClock.setVisibility(View.GONE);
                } else {
                    isClock = true;
                    tvClock.setText(productDetailMOBean.getClockName());
                    tvGoClock.setText("进入" + productDetailMOBean.getClockName());
                    tvGoClock.setVisibility(View.GONE);
                }
                // The server's display string for the view count, followed by 人浏览.
                tvBrowse.setText(productDetailMOBean.getViewCountForShow() + "人浏览");

                ProductDetailBean.EntityBean.VendorUserDetailInProductDetailPageMOBean vendorUserDetailInProductDetailPageMOBean =
                        productDetailBean
                                .getEntity()
                                .getVendorUserDetailInProductDetailPageMO();
                // The head image address is bucket_url, "/", the portrait name, then the
                // CompressionPcUtil.smallest suffix.
                ImageUtils.displayUserCircleHeadImage(this,
                        url + "/" + vendorUserDetailInProductDetailPageMOBean.getHeadPortrait() + CompressionPcUtil.smallest, circleHeader);

                // Identity 1 fills the individual fields (realName, icNo, personal introduction
                // and media) and keeps the layout's labels. Any other value relabels three
                // headings and fills the organisation fields instead.
                if (vendorUserDetailInProductDetailPageMOBean.getIdentity() == 1) {
                    //是个体户
                    tvRealName.setText(vendorUserDetailInProductDetailPageMOBean.getRealName());
                    tvUserBiz.setText(vendorUserDetailInProductDetailPageMOBean.getUserBizId());
                    tvIdentityName.setText(vendorUserDetailInProductDetailPageMOBean.getIdentityName());
                    tvBizNo.setText(vendorUserDetailInProductDetailPageMOBean.getIcNo());
                    // The introduction block is hidden when the text is null or empty; the other
                    // branch applies the same rule to the organisation introduction.
                    if (TextUtils.isEmpty(vendorUserDetailInProductDetailPageMOBean.getPersonalIntroduction())) {
                        llIntroduction.setVisibility(View.GONE);
                    } else {
                        llIntroduction.setVisibility(View.VISIBLE);
                        tvI.setText(vendorUserDetailInProductDetailPageMOBean.getPersonalIntroduction());
                    }
                    //多媒体
                    if (!TextUtils.isEmpty(vendorUserDetailInProductDetailPageMOBean.getPersonalMedia())) {
                        String[] strings = vendorUserDetailInProductDetailPageMOBean.getPersonalMedia().split(",");
                        for (int j = 0; j < strings.length; j++) {
                            userListHasUrl.add(url + "/" + strings[j]);
                            userList.add(strings[j]);
                        }
                    }
                } else {
                    //是企业
                    tvRealNameNotice.setText("企业名：");
                    tvBizShow.setText("统一信用代码：");
                    tvIShow.setText("企业介绍：");
                    tvRealName.setText(vendorUserDetailInProductDetailPageMOBean.getOrgName());
                    tvUserBiz.setText(vendorUserDetailInProductDetailPageMOBean.getUserBizId());
                    tvIdentityName.setText(vendorUserDetailInProductDetailPageMOBean.getIdentityName());
                    tvBizNo.setText(vendorUserDetailInProductDetailPageMOBean.getOrgBizNo());
                    if (TextUtils.isEmpty(vendorUserDetailInProductDetailPageMOBean.getOrgIntroduction())) {
                        llIntroduction.setVisibility(View.GONE);
                    } else {
                        llIntroduction.setVisibility(View.VISIBLE);
                        tvI.setText(vendorUserDetailInProductDetailPageMOBean.getOrgIntroduction());
                    }
                    //多媒体
                    if (!TextUtils.isEmpty(vendorUserDetailInProductDetailPageMOBean.getOrgMedia())) {
                        String[] strings = vendorUserDetailInProductDetailPageMOBean.getOrgMedia().split(",");
                        for (int j = 0; j < strings.length; j++) {
                            userListHasUrl.add(url + "/" + strings[j]);
                            userList.add(strings[j]);
                        }
                    }
                }

                // The seller media section shows only when at least one name was split out,
                // whichever identity branch ran.
                if (userList.size()> 0) {
                    llUserMedia.setVisibility(View.VISIBLE);
                } else {
                    llUserMedia.setVisibility(View.GONE);
                }
                userAdapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void getProduckDetailFailure(int code, String message) {
        // Code 100096, and every code except 100095, shows a one-button dialog whose button
        // finishes the activity. 100095 only hides the content and leaves the page open.
        if (code == 100096) {
            showSingleButtonDialogFragment("温馨提示",
                    "当前拍卖正在进行，请返回进入拍场",
                    "返回");
        } else if (code == 100095) {
            dataScrollView.setVisibility(View.GONE);
        } else {
            showSingleButtonDialogFragment("温馨提示",
                    "当前拍卖商品已结束或者禁拍", "返回");
        }

    }
    /**
     * 显示单按钮提示框，点击按钮后关闭页面
     */
    private void showSingleButtonDialogFragment(String tittle, String message, String btnMessage) {
        SingleButtonDialogFragment singleButtonDialogFragment = new SingleButtonDialogFragment();
        singleButtonDialogFragment.setConfiguration(tittle, message);
        singleButtonDialogFragment.setBtnContent(btnMessage);
        // The callback ignores its int argument and always finishes the activity, so dismissing
        // through the button leaves the page.
        singleButtonDialogFragment.setCancleCallBack(new SingleButtonDialogFragment.CancleCallBack() {
            @Override
            public void cenerCallBack(int input) {
                finish();
            }
        });
        DialogFragmentDisPlayUtils.show(getSupportFragmentManager(), singleButtonDialogFragment, "SingleButtonDialogFragment");
    }
}
