/*
 * Shows history trades as two swipeable pages under a custom two-header tab bar. onCreate inflates
 * the layout, binds views with ButterKnife and sets the title. initView then gives the ViewPager a
 * MainHistoryOrderAdapter and a listener that restyles the headers whenever the page changes.
 * Tapping a header calls setCurrentItem, and the page change then drives the same restyling. The
 * auction header goes with page 0 and the listing header with page 1.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.orderhistory;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderPickUpBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：历史交易
 */
public class MyHistoryOrderActivity extends MvpBaseActivity<MyHistorySupplyPresenter> implements IMyHistoryOrderView {

    @BindView(R.id.apptitle)
    AppNewTitle apptitle;
    @BindView(R.id.order_viewPager)
    ViewPager orderViewPager;
    /**
     * Marker under the auction header, visible only while page 0 is selected.
     */
    @BindView(R.id.view_supply)
    View mViewSupply;
    /**
     * Auction header; a tap selects page 0.
     */
    @BindView(R.id.auction_LinearLayout)
    LinearLayout mRlSupply;
    /**
     * Marker under the listing header, visible only while page 1 is selected.
     */
    @BindView(R.id.view_need)
    View mViewNeed;
    /**
     * Listing header; a tap selects page 1.
     */
    @BindView(R.id.listing_LinearLayout)
    LinearLayout mRlNeed;
    @BindView(R.id.view_supply_Title)
    TextView mView_supply_Title;
    @BindView(R.id.view_need_Title)
    TextView mView_need_Title;

    private User user;

    private long purchaserUserId;
    private List<OrderPickUpBean.RowsBean> mlist = new ArrayList<>();
    private int mPageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_supply);
        // Must follow setContentView, because the binding looks up required view ids in the
        // inflated layout and throws if any is missing.
        ButterKnife.bind(this);

        // Current user read from the app's preference manager.
        user = MyApplicationApp.getInstance().getPrefManager().getUser();


        apptitle.setCenterText("历史交易");

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    @Override
    public void initView() {

        // Pager setup lives in initData.
        initData();

    }

    @Override
    protected void initPresenter() {
        this.presenter = new MyHistorySupplyPresenter(this, this);

    }


    private void initData() {

        // Uses the support fragment manager, matching the support-library FragmentPagerAdapter.
        orderViewPager.setAdapter(new MainHistoryOrderAdapter(getSupportFragmentManager()));
        // ViewPager does not call onPageSelected for the page shown at start, so the headers'
        // initial look comes from the layout.
        orderViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Theme attributes are resolved on every selection; resourceId then holds the
                // color resource for the current day or night theme.
                TypedValue colorBackground = new TypedValue();
                mContext.getTheme().resolveAttribute(R.attr.textcolor_day_black_alpha_90_night_white_alpha_90, colorBackground, true);

                TypedValue colorBackgroundnormal = new TypedValue();
                mContext.getTheme().resolveAttribute(R.attr.textcolor_day_black_alpha_60_night_white_alpha_60, colorBackgroundnormal, true);
                // The selected header gets the alpha-90 color, 22sp and bold; the other gets the
                // alpha-60 color, 18sp and normal, and only the selected side's marker is visible.
                if (position == 0) {
                    mViewNeed.setVisibility(View.INVISIBLE);
                    mViewSupply.setVisibility(View.VISIBLE);
                    mView_supply_Title.setTextColor(ContextCompat.getColor(mContext, colorBackground.resourceId));
                    mView_need_Title.setTextColor(ContextCompat.getColor(mContext, colorBackgroundnormal.resourceId));
                    mView_supply_Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    mView_need_Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    mView_supply_Title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mView_need_Title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    mViewNeed.setVisibility(View.VISIBLE);
                    mViewSupply.setVisibility(View.INVISIBLE);

                    mView_supply_Title.setTextColor(ContextCompat.getColor(mContext, colorBackgroundnormal.resourceId));
                    mView_need_Title.setTextColor(ContextCompat.getColor(mContext, colorBackground.resourceId));
                    mView_supply_Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    mView_need_Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    mView_supply_Title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mView_need_Title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Clicks only change the page; all styling happens in onPageSelected.
     */
    @OnClick({R.id.auction_LinearLayout, R.id.listing_LinearLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.auction_LinearLayout:
                orderViewPager.setCurrentItem(0);

                break;

            case R.id.listing_LinearLayout:
                orderViewPager.setCurrentItem(1);
                break;

        }
    }

}
