/*
 * Shows the buyer's pending pick-up screen: a pick-up code with copy and change actions, above a
 * two-page pager of auction and listing orders. onCreate loads the stored user and its id.
 * initView wires the pager and asks the presenter for page 1 of pick-up orders, and the reply sets
 * the code text. Tapping a tab header moves the pager, and the page-change listener then restyles
 * both headers. Changing the code goes through a confirmation dialog to the presenter, and its
 * success callback replaces the shown code.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait;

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
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderChangeNum;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderPickUpBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.mvp.login.cancleorder.CancleDialogFragment;
import com.cynorix.purchaser.dshxian.auction.utils.CopyUtil;
import com.cynorix.purchaser.dshxian.auction.utils.DialogFragmentDisPlayUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

import java.util.ArrayList;
import java.util.List;

public class OrderPickUpWaitAllMvpActivity extends MvpBaseActivity<OrderPickUpWaitAllPresenter> implements IOrderPickUpWaitAllView {
    /**
     * Signed-in user read from the app's preference manager in onCreate. Its id is sent with both
     * presenter requests made here.
     */
    private User user;
    private long purchaserUserId;
    @BindView(R.id.apptitle)
    AppNewTitle apptitle;
    @BindView(R.id.code_TextView)
    TextView codeTextView;
    @BindView(R.id.top_LinearLayout)
    LinearLayout topLinearLayout;
    @BindView(R.id.order_viewPager)
    ViewPager orderViewPager;
    @BindView(R.id.view_supply)
    View mViewSupply;
    @BindView(R.id.auction_LinearLayout)
    LinearLayout mRlSupply;
    @BindView(R.id.view_need)
    View mViewNeed;
    @BindView(R.id.listing_LinearLayout)
    LinearLayout mRlNeed;
    @BindView(R.id.view_supply_Title)
    TextView mView_supply_Title;
    @BindView(R.id.view_need_Title)
    TextView mView_need_Title;

    private List<OrderPickUpBean.RowsBean> mlist = new ArrayList<>();
    /**
     * Page number sent with the pick-up list query, starting at 1.
     */
    private int mPageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_wait_all);
        ButterKnife.bind(this);

        user = MyApplicationApp.getInstance().getPrefManager().getUser();
        // Stored as a primitive long because both presenter methods take the buyer id as a long.
        purchaserUserId = Long.valueOf(user.getUserId());
    }

    @Override
    protected void initPresenter() {
        // The activity passes itself as both Context and view, so presenter results come back
        // through the IOrderPickUpWaitAllView methods below.
        presenter = new OrderPickUpWaitAllPresenter(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * The result comes back later through getOrderPickUpWaitAllsucess or
     * getOrderPickUpWaitAllFailure, not as a return value.
     */
    private void queryOrderPickUpList(long purchaserUserId, int pageNo) {
        presenter.queryOrderPickUpList(purchaserUserId, pageNo);
    }


    @Override
    public void initView() {
        apptitle.setCenterText("待提货");

        // Pages are managed by the activity's support fragment manager, and MainWaitOrderAdapter
        // maps position 0 to auction and position 1 to listing.
        MainWaitOrderAdapter waitOrderAdapter = new MainWaitOrderAdapter(getSupportFragmentManager());
        orderViewPager.setAdapter(waitOrderAdapter);
        orderViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Both colors are looked up from the current theme on each page change. The
                // attributes must reference color resources, because only resourceId is passed to
                // ContextCompat.getColor.
                TypedValue selectedTextColor = new TypedValue();
                mContext.getTheme().resolveAttribute(R.attr.textcolor_day_black_alpha_90_night_white_alpha_90, selectedTextColor, true);
                TypedValue unSelectedTextColor = new TypedValue();
                mContext.getTheme().resolveAttribute(R.attr.textcolor_day_black_alpha_60_night_white_alpha_60, unSelectedTextColor, true);
                // Page 0 highlights the auction header: its underline is visible and its title is
                // 22sp bold, while the listing header gets a hidden underline and 18sp normal
                // text. Any other page swaps the two.
                if (position == 0) {
                    // INVISIBLE rather than GONE keeps the underline's space, so the headers do
                    // not shift when the selection changes.
                    mViewNeed.setVisibility(View.INVISIBLE);
                    mViewSupply.setVisibility(View.VISIBLE);
                    //修改底部的字体颜色
                    mView_supply_Title.setTextColor(ContextCompat.getColor(mContext, selectedTextColor.resourceId));
                    mView_need_Title.setTextColor(ContextCompat.getColor(mContext, unSelectedTextColor.resourceId));
                    //修改底部的字体大小
                    mView_supply_Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    mView_need_Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    //修改底部的字体粗细
                    mView_supply_Title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mView_need_Title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    mViewNeed.setVisibility(View.VISIBLE);
                    mViewSupply.setVisibility(View.INVISIBLE);
                    //修改底部的字体颜色
                    mView_supply_Title.setTextColor(ContextCompat.getColor(mContext, unSelectedTextColor.resourceId));
                    mView_need_Title.setTextColor(ContextCompat.getColor(mContext, selectedTextColor.resourceId));
                    //修改底部的字体大小
                    mView_supply_Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    mView_need_Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    //修改底部的字体粗细
                    mView_supply_Title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mView_need_Title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        // The first list query runs after the pager is wired. Its reply sets the pick-up code and
        // the top bar, not the pager pages.
        queryOrderPickUpList(purchaserUserId, mPageNo);
    }


    @OnClick({R.id.auction_LinearLayout, R.id.copy_TextView, R.id.change_code_TextView, R.id.listing_LinearLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.auction_LinearLayout:
                // ViewPager calls onPageSelected only when the page actually changes, and that
                // call restyles the headers. Tapping the tab already shown leaves everything as it
                // is.
                orderViewPager.setCurrentItem(0);//从0 开始
                break;
            case R.id.listing_LinearLayout:
                orderViewPager.setCurrentItem(1);
                break;
            case R.id.copy_TextView:
                UmengUils.recordEvent(this, "order_pickUpGoods_c_copy");
                // Copies whatever the code view shows at that moment, so after a change through
                // the dialog the new code is the one copied.
                CopyUtil.toCopy(this, codeTextView.getText().toString());
                showMsg("复制提货码成功");
                break;
            case R.id.change_code_TextView:
                UmengUils.recordEvent(this, "order_pickUpGoods_c_change");
                // Nothing changes yet; only confirming the dialog sends the update request.
                showCancleDialogFragment();
                break;
            default:
                break;
        }
    }


    @Override
    public void getOrderPickUpWaitAllsucess(OrderPickUpBean data) {
        mlist.clear();
        // Appending an empty string turns the value into a String, so setText never takes it as a
        // string resource id.
        codeTextView.setText(data.getPickUpNum() + "");
        if (data.getRows() != null && data.getRows().size() > 0) {
            topLinearLayout.setVisibility(View.VISIBLE);
        } else {
            topLinearLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getChangeOrderNumsucess(OrderChangeNum orderChangeNum) {
        // A null response leaves the previous code on screen.
        if (orderChangeNum != null) {
            codeTextView.setText(orderChangeNum.getPickUpNum() + "");
        }
    }

    private void showCancleDialogFragment() {
        CancleDialogFragment dialogFragment = new CancleDialogFragment();
        dialogFragment.setConfiguration("温馨提示", "是否要更换提货码，更换后只能使用新提货码提货。");
        // Left button text first, then right; the right button is the confirm action handled
        // below.
        dialogFragment.setBtn("考虑下", "是的");
        dialogFragment.setCancleCallBack(new CancleDialogFragment.CancleCallBack() {
                                             @Override
                                             public void rightCallBack(int position) {
                                                 // Confirming sends the change request, and the new
                                                 // code arrives through getChangeOrderNumsucess.
                                                 presenter.orderPickUpNumupdate(purchaserUserId);
                                             }

                                             @Override
                                             public void leftCallBack(int position) {

                                             }
                                         }
        );
        DialogFragmentDisPlayUtils.show(this.getSupportFragmentManager(), dialogFragment, "CancleDialogFragment");
    }


    /**
     * A failed query changes nothing on screen; the code and top bar keep their previous state.
     */
    @Override
    public void getOrderPickUpWaitAllFailure(int errorCode, String msg) {
    }

    @Override
    public void getProductstatisticAmountFailure(int errorCode, String msg) {

    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }
}
