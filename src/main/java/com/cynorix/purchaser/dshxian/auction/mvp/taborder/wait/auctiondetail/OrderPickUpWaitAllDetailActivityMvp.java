/*
 * Shows the detail of one pick-up record for the buyer. onCreate inflates the layout, binds the
 * views and reads the pickUpNum extra. initView then looks up the logged-in user's id and asks
 * OrderPickUpWaitAllDetailPresenter for the record, and the presenter passes the response to
 * getOrderPickUpDetailSucess, which fills the views. The pick-up number and user id are kept in
 * fields between these steps, so the query needs onCreate to have read the extra first. The
 * record's status decides whether the bottom block, with update time, updater and pick-up number,
 * is shown.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait.auctiondetail;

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
 * description : 买家订单--待提货竞拍商品详情界面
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
     * Stays 0 when no user is stored or the stored user is not logged in, and 0 is then sent in
     * the query.
     */
    private long userId;
    /**
     * Read from the launching intent's "pickUpNum" extra; it is 0 when the intent has no such
     * extra.
     */
    private long mPickUpNum;

    @Override
    protected void initPresenter() {
        // The activity is passed as both the Context and the view the presenter reports back to.
        presenter = new OrderPickUpWaitAllDetailPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_wait_pick_up_detail);
        // Must run after setContentView so the bound views exist, and before any field is used,
        // such as the title set below.
        ButterKnife.bind(this);
        if (getIntent() != null)
            mPickUpNum = getIntent().getLongExtra("pickUpNum", 0);
        mAppNewTitle.setCenterText("订单详情");
    }

    @Override
    public void initView() {
        User user = MyApplicationApp.getInstance().getPrefManager().getUser();
        if (user != null) {
            if (user.isLogin()) {
                userId = Long.valueOf(user.getUserId());
            }
        }
        presenter.queryOrderPickUpInfo(userId, mPickUpNum);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * 待提单详情
     * @param bean
     */
    @Override
    public void getOrderPickUpDetailSucess(OrderPickUpDetailBean bean) {
        // A null bean or a null entity leaves every view with its layout defaults and shows no
        // error.
        if (bean != null && bean.getEntity() != null) {
            orderNumTextView.setText(bean.getEntity().getOrderNo());
            vendorNicknameTextView.setText(bean.getEntity().getVendorNickname());
            vendorUserBizIdTextView.setText(bean.getEntity().getVendorUserBizId());
            priceForShowTextView.setText(bean.getEntity().getPriceForShow());
            createTimeTextView.setText(MyTimeUtils.getAdTime(bean.getEntity().getCreateTime()));

            //单据状态（1:待提货；否则已提货）
            if (bean.getEntity().getStatus() == 1) {
                statusTextView.setText("待提货");
                // 待提货时底部不显示
                bottomLinearLayout.setVisibility(View.GONE);
                // The pending status uses a fixed color resource, while the other branch takes its
                // color from the theme.
                statusTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_00A84D));

            } else {
                statusTextView.setText("已提货");
                bottomLinearLayout.setVisibility(View.VISIBLE);
                updateTimeTextView.setText(MyTimeUtils.getAdTime(bean.getEntity().getUpdateTime()));
                updateUserTextView.setText(bean.getEntity().getUpdateUser());
                // Appending an empty string turns the pick-up number into text for setText.
                pickUpNumTextView.setText(bean.getEntity().getPickUpNum() + "");
                // resolveAttribute finds which color resource the current theme maps the attribute
                // to, and that resource id is then turned into a color, so this status color
                // follows the theme.
                TypedValue value = new TypedValue();
                mContext.getTheme().resolveAttribute(R.attr.textcolor_day_black_alpha_60_night_white_alpha_60, value, true);
                statusTextView.setTextColor(ContextCompat.getColor(mContext, value.resourceId));
            }

            // The display total gets the prefix 总价 and a space.
            moneyForShowTextView.setText("总价 " + bean.getEntity().getMoneyForShow());
            // Joins level name, a space, quantity and unit, with no gap before the unit: level
            // "A", quantity 3 and unit "kg" give "A 3kg".
            levelNameTextView.setText(bean.getEntity().getLevelName() + " " + bean.getEntity().getQuantity() + bean.getEntity().getProdUnitName());

        }

    }
    @Override
    public boolean isFragmentUsedInActivity() {
        // Reports false to the base activity for this screen.
        return false;
    }
}
