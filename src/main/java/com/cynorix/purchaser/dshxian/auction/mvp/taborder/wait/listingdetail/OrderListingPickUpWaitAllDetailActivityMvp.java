/*
 * Shows one pick-up order in detail. onCreate reads the pick-up number from the launching intent.
 * initView takes the logged-in user's id and asks the presenter for that record.
 * getOrderPickUpDetailSucess then fills the text views from the response entity. The status value
 * decides the layout. Status 1 shows the waiting label in green and hides the bottom section. Any
 * other value shows the collected label, shows the bottom section, and fills in the update time,
 * the updating user and the pick-up number.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait.listingdetail;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderPickUpDetailBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.utils.MyTimeUtils;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

public class OrderListingPickUpWaitAllDetailActivityMvp extends MvpBaseActivity<OrderListingPickUpWaitAllDetailPresenter>implements IOrderListingPickUpWaitAllDetailView {



    @BindView(R.id.orderNum_TextView)
    TextView orderNumTextView;
    @BindView(R.id.vendorNickname_TextView)
    TextView vendorNicknameTextView;
    @BindView(R.id.vendorUserBizId_TextView)
    TextView vendorUserBizIdTextView;
    @BindView(R.id.about_title)
    AppNewTitle mAppNewTitle;
    @BindView(R.id.priceForShow_TextView)
    TextView priceForShowTextView;
    @BindView(R.id.createTime_TextView)
    TextView createTimeTextView;
    @BindView(R.id.status_TextView)
    TextView statusTextView;

    @BindView(R.id.moneyForShow_TextView)
    TextView moneyForShowTextView;
    @BindView(R.id.levelName_TextView)
    TextView levelNameTextView;

    @BindView(R.id.updateTime_TextView)
    TextView updateTimeTextView;
    @BindView(R.id.updateUser_TextView)
    TextView updateUserTextView;
    @BindView(R.id.pickUpNum_TextView)
    TextView pickUpNumTextView;
    @BindView(R.id.bottom_LinearLayout)
    LinearLayout bottomLinearLayout;

    /**
     * Read from the pickUpNum long extra. It is 0 when the extra is missing or there is no intent.
     */
    private long mPickUpNum;
    /**
     * This stays 0 when no user is stored or the user is not logged in. The detail request is
     * still sent with that value.
     */
    private long userId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_wait_pick_up_detail);
        ButterKnife.bind(this);
        if (null!=getIntent()){
            mPickUpNum = getIntent().getLongExtra("pickUpNum",0);
        }
        mAppNewTitle.setCenterText("订单详情");
    }

    @Override
    protected void initPresenter() {
        presenter = new OrderListingPickUpWaitAllDetailPresenter(this,this);
    }

    @Override
    public void initView() {
        User user = MyApplicationApp.getInstance().getPrefManager().getUser();
        if (user != null && user.isLogin()) {
            userId= Long.valueOf(user.getUserId());
        }

        // The request uses the pick-up number that onCreate read from the intent.
        presenter.queryOrderPickUpInfo(userId,mPickUpNum);

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getOrderPickUpDetailSucess(OrderPickUpDetailBean orderPickUpDetailBean) {
        // If the response or its entity is null, nothing is filled in and the views keep their
        // layout defaults.
        if (null!=orderPickUpDetailBean && null!=orderPickUpDetailBean.getEntity()){
            orderNumTextView.setText(orderPickUpDetailBean.getEntity().getOrderNo());
            vendorNicknameTextView.setText(orderPickUpDetailBean.getEntity().getVendorNickname());
            vendorUserBizIdTextView.setText(orderPickUpDetailBean.getEntity().getVendorUserBizId());
            priceForShowTextView.setText(orderPickUpDetailBean.getEntity().getPriceForShow());
            createTimeTextView.setText(MyTimeUtils.getAdTime(orderPickUpDetailBean.getEntity().getCreateTime()));//下单时间

            // Only status 1 counts as waiting. Every other value, including 0 and unknown values,
            // is shown as collected.
            if (orderPickUpDetailBean.getEntity().getStatus()==1){
                statusTextView.setText("待提货");
                bottomLinearLayout.setVisibility(View.GONE);
                statusTextView.setTextColor(ContextCompat.getColor(mContext,R.color.color_00A84D));
            }else{
                statusTextView.setText("已提货");
                bottomLinearLayout.setVisibility(View.VISIBLE);
                updateTimeTextView.setText(MyTimeUtils.getAdTime(orderPickUpDetailBean.getEntity().getUpdateTime()));
                updateUserTextView.setText(orderPickUpDetailBean.getEntity().getUpdateUser());
                // Adding an empty string makes the argument a String, so setText never reads the
                // value as a resource id.
                pickUpNumTextView.setText(orderPickUpDetailBean.getEntity().getPickUpNum()+"");

                // resolveAttribute with resolveRefs set to true puts the colour resource that the
                // current theme assigns to this attribute into textValue.resourceId. ContextCompat
                // then loads that colour.
                TypedValue textValue = new TypedValue();
                mContext.getTheme().resolveAttribute(R.attr.textcolor_day_black_alpha_60_night_white_alpha_60, textValue, true);
                statusTextView.setTextColor(ContextCompat.getColor(mContext,textValue.resourceId));
            }


            // For example, a moneyForShow of 120.00 is shown after the total-price label as "总价
            // 120.00".
            moneyForShowTextView.setText("总价 "+orderPickUpDetailBean.getEntity().getMoneyForShow());
            // For example, level A, quantity 5 and unit kg give "A 5kg". There is a space after
            // the level name but none between the quantity and the unit.
            levelNameTextView.setText(orderPickUpDetailBean.getEntity().getLevelName()+" "+orderPickUpDetailBean.getEntity().getQuantity()+orderPickUpDetailBean.getEntity().getProdUnitName());//等级名 数量+单位

        }

    }


    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }


}
