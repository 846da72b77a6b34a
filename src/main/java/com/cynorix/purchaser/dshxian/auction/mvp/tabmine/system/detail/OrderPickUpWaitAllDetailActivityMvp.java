/*
 * Shows the detail screen for one pickup order. onCreate inflates the layout, binds the views and
 * reads the pickup number from the launching intent. initView reads the stored user and asks
 * OrderPickUpWaitAllDetailPresenter for the record. The presenter answers through
 * getOrderPickUpDetailSucess, which fills the views and switches the layout between the waiting
 * and picked-up states. The pickup number and user id are kept in fields so that the query can use
 * them after onCreate has stored them.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.system.detail;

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

/**
 * Description:订单详情
 */
public class OrderPickUpWaitAllDetailActivityMvp extends MvpBaseActivity<OrderPickUpWaitAllDetailPresenter> implements IOrderPickUpWaitAllDetailView {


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
     * Stays 0 when no logged-in user is stored, and that 0 is then sent with the query.
     */
    private long userId;
    /**
     * 提货单号
     */
    private long mPickUpNum;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_wait_pick_up_detail);
        // Binding has to come after setContentView, because each required view is looked up in the
        // inflated layout and a missing one makes the binding throw.
        ButterKnife.bind(this);
        if (null != getIntent()) {
            // A missing "pickUpNum" extra leaves the number at 0.
            mPickUpNum = getIntent().getLongExtra("pickUpNum", 0);
        }
        mAppNewTitle.setCenterText("订单详情");

    }

    @Override
    protected void initPresenter() {
        // The activity passes itself both as the Context and as the view that receives the
        // results.
        presenter = new OrderPickUpWaitAllDetailPresenter(this, this);
    }


    @Override
    public void initView() {
        User user = MyApplicationApp.getInstance().getPrefManager().getUser();
        if (user != null && user.isLogin()) {
            userId = Long.valueOf(user.getUserId());
        }
        // Reads mPickUpNum, so it only sees the intent value if it runs after onCreate has read
        // the extra.
        presenter.queryOrderPickUpInfo(userId, mPickUpNum);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getOrderPickUpDetailSucess(OrderPickUpDetailBean orderPickUpDetailBean) {
        // Nothing is updated when the response or its entity is null, so the views keep their
        // layout defaults.
        if (orderPickUpDetailBean != null && orderPickUpDetailBean.getEntity() != null) {
            orderNumTextView.setText(orderPickUpDetailBean.getEntity().getOrderNo());
            vendorNicknameTextView.setText(orderPickUpDetailBean.getEntity().getVendorNickname());
            vendorUserBizIdTextView.setText(orderPickUpDetailBean.getEntity().getVendorUserBizId());
            priceForShowTextView.setText(orderPickUpDetailBean.getEntity().getPriceForShow());
            createTimeTextView.setText(MyTimeUtils.getAdTime(orderPickUpDetailBean.getEntity().getCreateTime()));

            // Status 1 is shown as 待提货 and hides the lower section that holds the pickup record.
            // Any other status is shown as 已提货, with that section made visible and filled in.
            if (orderPickUpDetailBean.getEntity().getStatus() == 1) {
                statusTextView.setText("待提货");
                bottomLinearLayout.setVisibility(View.GONE);
                statusTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_00A84D));
            } else {
                statusTextView.setText("已提货");
                bottomLinearLayout.setVisibility(View.VISIBLE);
                updateTimeTextView.setText(MyTimeUtils.getAdTime(orderPickUpDetailBean.getEntity().getUpdateTime()));
                updateUserTextView.setText(orderPickUpDetailBean.getEntity().getUpdateUser());
                // Appending "" turns the value into a String, so setText receives text to display
                // rather than a number it could treat as a string resource id.
                pickUpNumTextView.setText(orderPickUpDetailBean.getEntity().getPickUpNum() + "");

                // The grey colour depends on the current theme, so the attribute is first resolved
                // to a colour resource id, and that id is then passed to ContextCompat.getColor.
                TypedValue typedValue = new TypedValue();
                mContext.getTheme().resolveAttribute(R.attr.textcolor_day_black_alpha_60_night_white_alpha_60, typedValue, true);
                statusTextView.setTextColor(ContextCompat.getColor(mContext, typedValue.resourceId));
            }

            // The total is prefixed with "总价 " and a space.
            moneyForShowTextView.setText("总价 " + orderPickUpDetailBean.getEntity().getMoneyForShow());
            // Joins the level name, a space, the quantity and the unit, with no space between the
            // last two. For example, level "A", quantity 10 and unit "kg" give "A 10kg".
            levelNameTextView.setText(orderPickUpDetailBean.getEntity().getLevelName() + " " + orderPickUpDetailBean.getEntity().getQuantity() + orderPickUpDetailBean.getEntity().getProdUnitName());


        }


    }


    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }


}
