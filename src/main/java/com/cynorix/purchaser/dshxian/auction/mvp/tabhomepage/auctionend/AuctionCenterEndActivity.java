/*
 * A screen with one tab per product category, each tab holding a TabAuctionCenterEndFragment.
 * onCreate reads auctionNum and content from the intent and styles the status bar from the stored
 * theme switch. initPresenter creates the presenter and requests the category list. When that
 * arrives, onAuctionProductCategorySucccess fills the tab list and creates one fragment per
 * category, each given the category id and auctionNum. It then attaches the pager adapter and
 * links the tab layout to the pager. Page titles and pages are read by index from two lists filled
 * in the same loop.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctionend;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionProductCategoryBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionStatusInfoBean;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctionend.fargment.TabAuctionCenterEndFragment;
import com.cynorix.purchaser.dshxian.auction.utils.PreferencesUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;

import java.util.ArrayList;
import java.util.List;

public class AuctionCenterEndActivity extends MvpBaseActivity<AuctionCenterEndPresenter> implements IAuctionCenterEndView {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.content_TextView)
    TextView contentTextView;


    /**
     * Parallel to tabBeanList: index i in both lists refers to the same category, and the pager
     * adapter relies on that.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private int mAuctionNum;
    private String mContent;
    private List<AuctionProductCategoryBean.RowsBean> tabBeanList = new ArrayList<>();
    /**
     * Created only once the category response arrives; until then the pager has no adapter.
     */
    private MyPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_end_list);
        ButterKnife.bind(this);
        // A stored value of 1 selects dark status-bar text. Any other value, including the default
        // 0 when nothing is stored, selects light text.
        if (PreferencesUtils.getInt(this, "SWITCH_THEME", 0) == 1) {
            ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true, 0.5f).init();
        } else {
            ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(false, 0f).init();
        }
        // Defaults to 0 when the intent has no extra. This value is passed to every tab fragment.
        mAuctionNum = getIntent().getIntExtra("auctionNum", 0);
        mContent = getIntent().getStringExtra("content");

    }

    @Override
    protected void initPresenter() {
        presenter = new AuctionCenterEndPresenter(this, this);
        presenter.queryAuctionProductCategory();
    }

    @Override
    public void initView() {
        // content may be null when the extra is absent, in which case the text view shows nothing.
        contentTextView.setText(mContent);
    }

    @OnClick(R.id.title_back_btn)
    public void onClick(View v) {
        if (v.getId() == R.id.title_back_btn) {
            this.finish();
        }

    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onAuctionProductCategorySucccess(AuctionProductCategoryBean bean) {
        // A null bean or null rows leaves both lists empty, but the adapter is still attached, so
        // the pager shows no pages. Rows are appended rather than replaced, so each successful
        // response adds to the existing tabs.
        if (bean != null && bean.getRows() != null) {
            tabBeanList.addAll(bean.getRows());

            for (int i = 0; i < bean.getRows().size(); i++) {
                mFragments.add(TabAuctionCenterEndFragment.newInstance(bean.getRows().get(i).getProductCategoryId(), mAuctionNum));
            }
        }
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // The tab layout reads titles and page count from the pager's adapter, so it must be
        // linked after setAdapter.
        slidingTabLayout.setViewPager(viewPager);
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexing tabBeanList by a pager position works because it has exactly as many
            // entries as mFragments.
            return tabBeanList.get(position).getProductType();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for an item only when it first creates that page's
            // fragment. So this event is logged on a page's first creation, not on every tab
            // switch.
            UmengUils.recordEvent(mContext, "auctionCenter_end_c_tabSwitch");
            return mFragments.get(position);
        }
    }

    @Override
    public void onAuctionStatusInfoSucccess(AuctionStatusInfoBean bean) {

    }
}
