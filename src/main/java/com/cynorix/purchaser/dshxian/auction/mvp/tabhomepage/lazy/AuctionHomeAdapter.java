/*
 * Builds the auction home page as a multi-type list whose sections are a banner, shortcut entries,
 * a vendor listing, industry focus news, latest auction results and industry information. convert
 * dispatches on each item's view type to a section builder, which fills nested RecyclerViews and
 * attaches click handlers. News clicks read the static H5 base URL from the config stored in the
 * database and open a page under it. The host activity gets shortcut clicks through
 * CommenClickListenner. It shows or hides the in-auction badge with setAuctionIngImageViewShow,
 * which works only after the shortcut section has been bound.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.lazy;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.imagepicker.Utils;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.BannersBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.FocusListBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.HomeListingProductBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.LastAuctionBean;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.AuctionHomeData;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.lazy.everauction.EverauctionAdapter;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.lazy.focus.FocusAdapter;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.lazy.infomation.InfomationAdapter;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.lazy.listing.HomeListingAdapter;
import com.cynorix.purchaser.dshxian.auction.utils.CircleImageView;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;
import com.cynorix.purchaser.dshxian.auction.widget.banner.Banner;
import com.cynorix.purchaser.dshxian.auction.widget.banner.GlideImageLoader;
import com.cynorix.purchaser.dshxian.auction.widget.banner.listener.OnBannerListener;

import java.util.List;
import java.util.Random;

import me.androidlibrary.image.ImageUtils;

public class AuctionHomeAdapter extends BaseMultiItemQuickAdapter<AuctionHomeData, BaseViewHolder> {

    private static final String TAG = "AuctionHomeAdapter";
    /**
     * Receives banner taps and is passed straight to the banner widget.
     */
    private OnBannerListener mOnBannerListener;
    /**
     * Set to the most recently bound banner view.
     */
    private Banner mBanner;
    private ImageView auctionIngImageView;
    private Activity mActivity;
    /**
     * Parallel to texttBgColor, so one index picks a text color and a background drawable in the
     * same hue.
     */
    private int[] texttColor = {R.color.color_645aff, R.color.color_ff8298, R.color.color_2fad66, R.color.color_2dc9eb};
    private int[] texttBgColor = {R.drawable.solid_645aff_9, R.drawable.solid_ff8298_9, R.drawable.solid_2fad66_9, R.drawable.solid_2dc9eb_9};

    /**
     * Host callbacks for the look-at-goods and enter-auction shortcuts.
     */
    private CommenClickListenner mCommenClickListenner;

    public AuctionHomeAdapter(Activity activity,List data, OnBannerListener listener, CommenClickListenner commenClickListenner) {
        super(data);
        this.mActivity=activity;
        mOnBannerListener = listener;
        mCommenClickListenner = commenClickListenner;


        // Each view-type number maps to a layout, and convert uses the same numbers to choose how
        // an item is filled.
        addItemType(1, R.layout.auction_home_banner_layout);
        addItemType(2, R.layout.auction_home_common_layout);


        addItemType(4, R.layout.auction_home_fouces_layout);
        addItemType(5, R.layout.auction_home_auction_layout);
        addItemType(6, R.layout.auction_home_infomation_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionHomeData item) {
        // The item's data bean is cast to the type its section expects, so a wrongly typed bean
        // fails here with a ClassCastException.
        switch (helper.getItemViewType()) {
            case 1:
                initBanner(helper, (BannersBean) item.getDataBean());
                break;
            case 2:
                initCommentView(helper);
                break;
            case 3:
                initListingList(helper, (HomeListingProductBean) item.getDataBean());
                break;
            case 4:
                initFocusList(helper, (FocusListBean) item.getDataBean());
                break;
            case 5:
                initEverauctionList(helper, (LastAuctionBean) item.getDataBean());
                break;
            case 6:
                initInfomationList(helper, (FocusListBean) item.getDataBean());
                break;
        }
    }

    private void initBanner(BaseViewHolder helper, BannersBean bannersBean) {

        // With no banner data, the section keeps its layout defaults and no images are loaded.
        if (bannersBean == null || bannersBean.getRows() == null) {
            return;
        }


        Banner banner = helper.getView(R.id.auction_banner);

        int screenW = com.lzy.imagepicker.Utils.getScreenPix(mActivity).widthPixels;

        // Keeps a 750:210 aspect ratio at full screen width; for example, a 1080-pixel-wide screen
        // gives 1080*210/750 = 302 pixels, with integer division dropping the .4.
        int bannerH = (screenW * 210) / 750;

        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.height = bannerH;
        banner.setLayoutParams(layoutParams);


        // Ten seconds between slides; the images are the bean's rows, and Glide loads them.
        banner
                .setImages(bannersBean.getRows())
                .setDelayTime(10000)
                .setBannerStyle(1)
                .setImageLoader(new GlideImageLoader())
                .setOnBannerListener(mOnBannerListener)
                .start();


        mBanner = banner;
    }

    private void initFocusList(BaseViewHolder helper, FocusListBean focusListBean) {

        RecyclerView listingRecycle = helper.getView(R.id.fouces_recyclerView);

        // A new adapter is built on every bind, so the nested list always shows the rows of the
        // bean just bound.
        final FocusAdapter adapter = new FocusAdapter(R.layout.item_auction_home_focus, focusListBean.getRows());

        // Focus items scroll horizontally, while the other nested lists are vertical.
        listingRecycle.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));

        listingRecycle.setAdapter(adapter);
        LinearLayout linearLayout = helper.getView(R.id.fouces_LinearLayout);

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UmengUils.recordEvent(mContext, "homePage_c_industryFocus_more");

                // The page opened is the static H5 base from config, followed by a hash route and
                // tenantId=9.
                String StatcUrl = (String) ConfigMapUtils.getConfigeFromDb().get("information_h5_static");
                String dataUrl = StatcUrl + "#/news/focus?tenantId=9";
                IntentUtils.goBusinessConsult(mContext, "行业焦点", dataUrl);
            }
        });


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UmengUils.recordEvent(mContext, "homePage_c_industryFocus_item");

                String StatcUrl = (String) ConfigMapUtils.getConfigeFromDb().get("information_h5_static");

                // The clicked position indexes the same rows given to the adapter, so its infoId
                // selects the article detail page.
                String dataUrl = StatcUrl + "#/news/focus/detail/" + focusListBean.getRows().get(position).getInfoId() + "?tenantId=9";
                IntentUtils.goBusinessConsult(mContext, "行业焦点", dataUrl);

            }
        });

    }


    private void initInfomationList(BaseViewHolder helper, FocusListBean focusListBean) {

        RecyclerView listingRecycle = helper.getView(R.id.recyclerView);

        // The information section reuses FocusListBean, but it binds a different layout and opens
        // routes under news/information.
        final InfomationAdapter adapter = new InfomationAdapter(R.layout.item_auction_home_infomation, focusListBean.getRows());

        listingRecycle.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));

        listingRecycle.setAdapter(adapter);
        LinearLayout linearLayout = helper.getView(R.id.infomation_LinearLayout);

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UmengUils.recordEvent(mContext, "homePage_c_industryConsultation_more");

                String StatcUrl = (String) ConfigMapUtils.getConfigeFromDb().get("information_h5_static");
                String dataUrl = StatcUrl + "#/news/information?tenantId=9";
                IntentUtils.goBusinessConsult(mContext, "行业资讯", dataUrl);
            }
        });


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UmengUils.recordEvent(mContext, "homePage_c_industryConsultation_item");

                String StatcUrl = (String) ConfigMapUtils.getConfigeFromDb().get("information_h5_static");

                // Built like the focus detail link, with the information route in place of the
                // focus route.
                String dataUrl = StatcUrl + "#/news/information/detail/" + focusListBean.getRows().get(position).getInfoId() + "?tenantId=9";
                IntentUtils.goBusinessConsult(mContext, "行业资讯", dataUrl);
            }
        });

    }



    private void initEverauctionList(BaseViewHolder helper, LastAuctionBean lastAuctionBean) {

        RecyclerView listingRecycle = helper.getView(R.id.recyclerView);

        TextView auctionEndDateTextView = helper.getView(R.id.auctionEndDate_TextView);
        // The end date shows as provided by the bean, with no formatting.
        auctionEndDateTextView.setText(lastAuctionBean.getAuctionEndDate());

        final EverauctionAdapter adapter = new EverauctionAdapter(R.layout.item_auction_home_ever, lastAuctionBean.getRows());

        listingRecycle.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));

        listingRecycle.setAdapter(adapter);


    }


    private void initListingList(BaseViewHolder helper, HomeListingProductBean detailsBean) {

        RecyclerView listingRecycle = helper.getView(R.id.recyclerView);

        CircleImageView headPortraitView = helper.getView(R.id.headPortrait_ImageView);
        TextView vendorUserBizIdTextView = helper.getView(R.id.vendorUserBizId_TextView);
        TextView nickNameTextView = helper.getView(R.id.nickName_TextView);

        LinearLayout linearLayout = helper.getView(R.id.listing_LinearLayout);
        // Stays empty when there are no details, so the avatar loader gets an empty URL.
        String headPortraitUrl = "";
        String bucket_url = (String) ConfigMapUtils.getConfigeFromDb().get("bucket_url");

        if (detailsBean.getDetails() != null && detailsBean.getDetails().size() > 0) {


            // Only the first detail supplies the header vendor's avatar, id and nickname; the
            // avatar path is joined to the configured bucket URL with a slash.
            headPortraitUrl = bucket_url + "/" + detailsBean.getDetails().get(0).getHeadPortrait();
            vendorUserBizIdTextView.setText("编号:" + detailsBean.getDetails().get(0).getVendorUserBizId());
            nickNameTextView.setText(detailsBean.getDetails().get(0).getVendorNickname());
        }

        ImageUtils.displayUserCircleHeadImage(mContext, headPortraitUrl, headPortraitView);

        // Every detail, including the first shown in the header, also appears in the list below.
        final HomeListingAdapter adapter = new HomeListingAdapter(R.layout.item_auction_home_listing, detailsBean.getDetails());

        listingRecycle.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));

        listingRecycle.setAdapter(adapter);

        Random random = new Random();
        // nextInt(4) gives 0 to 3, a valid index into both color arrays. A rebind can therefore
        // change the vendor's color.
        int i = random.nextInt(4);

        // Using the same index for the nickname background and the avatar border keeps the two in
        // one hue.
        nickNameTextView.setBackgroundResource(texttBgColor[i]);
        headPortraitView.setBorderColor(ContextCompat.getColor(mContext, texttColor[i]));

        // Tapping the header and tapping any row both open the full product listing screen.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                IntentUtils.goAllProductListingActivity(mContext);

            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                IntentUtils.goAllProductListingActivity(mContext);

            }
        });
    }

    private void initCommentView(BaseViewHolder helper) {

        FrameLayout beforeAuctionFrameLayout = helper.getView(R.id.auction_center_FrameLayout);

        beforeAuctionFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The analytics event is recorded before the host callback runs.
                UmengUils.recordEvent(mContext, "homePage_c_lookGoods");
                mCommenClickListenner.beforeAuctionCallBack();
            }
        });


        LinearLayout listingLinearLayout = helper.getView(R.id.listing_center_LinearLayout);
        listingLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UmengUils.recordEvent(mContext, "homePage_c_intoAuction");
                mCommenClickListenner.listingCallBack();

            }
        });

        LinearLayout collegeLinearLayout = helper.getView(R.id.college_LinearLayout);
        collegeLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UmengUils.recordEvent(mContext, "homePage_c_learnInfo");

                String StatcUrl = (String) ConfigMapUtils.getConfigeFromDb().get("information_h5_static");
                // Opens the trading-rules school page under the same static H5 base.
                String dataUrl = StatcUrl + "#/school/dsHaixian/list?tenantId=9";
                IntentUtils.goBusinessConsult(mContext, "交易规则", dataUrl);
            }
        });

        // Stored for later use, so setAuctionIngImageViewShow can toggle the badge after this
        // section is bound.
        auctionIngImageView = helper.getView(R.id.home_auction_ing_ImageView);
    }


    /**
     * Implemented by the host to handle the two shortcut entries.
     */
    public interface CommenClickListenner {
        void beforeAuctionCallBack();

        void listingCallBack();
    }


    /**
     * Does nothing until the shortcut section has been bound at least once; hiding uses GONE, so
     * the badge takes up no space.
     */
    public void setAuctionIngImageViewShow(boolean show) {
        if (show) {
            if (auctionIngImageView != null) {
                auctionIngImageView.setVisibility(View.VISIBLE);
            }


        } else {
            if (auctionIngImageView != null) {
                auctionIngImageView.setVisibility(View.GONE);
            }
        }

    }
}
