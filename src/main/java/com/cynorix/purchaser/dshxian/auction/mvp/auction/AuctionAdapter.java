/*
 * Shows product-level statistics rows in a list, each with vendor id, amount and unit, clock name
 * and a follow button. convert fills each row, sets the button's followed or unfollowed look from
 * the bean's isFollow flag, and alternates the row background by layout position using theme
 * attributes, so colours follow the day/night theme. Each row's click listener calls addFollow or
 * deleteFollow depending on that flag. Those methods subscribe observers to the purchase API; on
 * success they restyle the button and update the bean, and on error 100083 they call the
 * FollowClickListenner given to the constructor.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.auction;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.FollowResultBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ProductLevelStatisticsBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;
import com.cynorix.purchaser.dshxian.auction.utils.ButtonUtils;
import com.cynorix.purchaser.dshxian.auction.utils.CLog;

import java.util.List;

import me.androidlibrary.base.BaseObserver;

public class AuctionAdapter extends BaseQuickAdapter<ProductLevelStatisticsBean.RowsBean, BaseViewHolder> {
    /**
     * Notified when a follow request fails with error 100083; it is called without a null check,
     * so the constructor argument must not be null.
     */
    private FollowClickListenner mFollowClickListenner;

    public AuctionAdapter(@LayoutRes int layoutResId, @Nullable List<ProductLevelStatisticsBean.RowsBean> rowsBeanList, FollowClickListenner followClickListenner) {
        super(layoutResId, rowsBeanList);
        this.mFollowClickListenner = followClickListenner;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ProductLevelStatisticsBean.RowsBean item) {
        // Appending "" turns the value into text before it is set, so a null object shows as
        // "null".
        helper.setText(R.id.productBizId_TextView, item.getVendorUserBizId() + "");
        // Amount and unit are joined with no separator, e.g. 20 and "kg" show as "20kg".
        helper.setText(R.id.productLevelAmount_TextView, item.getProductLevelAmount() + item.getProdUnitName());
        helper.setText(R.id.clockName_TextView, item.getClockName() + "");
        TextView textView = helper.getView(R.id.follow_TextView);
        View view = helper.getView(R.id.item_content_LinearLayout);

        // An isFollow of 1 means followed and uses a theme-resolved background; any other value
        // gets the fixed solid drawable and the "关注" label.
        if (item.getIsFollow() == 1) {
            TypedValue typedValue = new TypedValue();
            mContext.getTheme().resolveAttribute(R.attr.day_and_night_unfource_icon, typedValue, true);
            textView.setBackgroundResource(typedValue.resourceId);
            textView.setText("已关注");
        } else {
            textView.setBackgroundResource(R.drawable.solid_ff3100_1);
            textView.setText("关注");
        }
        CLog.e(TAG, "helper.getLayoutPosition()====" + helper.getLayoutPosition() + "helper.getLayoutPosition()====" + helper.getLayoutPosition() % 2);
        // Even positions use the first theme colour and odd positions the second, so position 0
        // gets colour one, position 1 colour two, and so on.
        if (helper.getLayoutPosition() % 2 == 0) {
            TypedValue typedValue = new TypedValue();
            mContext.getTheme().resolveAttribute(R.attr.textcolor_day_night_prodct_level_item_bg_one, typedValue, true);
            // resolveAttribute with resolveRefs true yields the colour's resource id, which
            // ContextCompat.getColor turns into the actual colour value.
            view.setBackgroundColor(ContextCompat.getColor(mContext, typedValue.resourceId));
        } else {
            TypedValue typedValue = new TypedValue();
            mContext.getTheme().resolveAttribute(R.attr.textcolor_day_night_prodct_level_item_bg_two, typedValue, true);
            view.setBackgroundColor(ContextCompat.getColor(mContext, typedValue.resourceId));
        }
        // A new listener is made on every bind so it captures the current bean and button; a
        // recycled row view never acts on the bean it showed before.
        ItemOnClickListener itemOnClickListener = new ItemOnClickListener(textView, item);
        textView.setOnClickListener(itemOnClickListener);

    }


    /**
     * Non-static inner class, so onClick can call the adapter's addFollow and deleteFollow
     * directly.
     */
    class ItemOnClickListener implements View.OnClickListener {

        ProductLevelStatisticsBean.RowsBean rowsBean;
        TextView followTextView;

        public ItemOnClickListener(TextView followTextView, ProductLevelStatisticsBean.RowsBean rowsBean) {
            this.rowsBean = rowsBean;
            this.followTextView = followTextView;
        }

        @Override
        public void onClick(View view) {
            // The user is read before the fast-click check, and getAccountId is called on it
            // without a null check.
            User user = MyApplicationApp.getInstance().getPrefManager().getUser();
            // A tap that isFastClick reports as a rapid repeat is dropped, so double taps do not
            // send two requests.
            if (ButtonUtils.isFastClick()) {
                return;
            }
            // The bean's flag decides the direction; the success callbacks update it, so the next
            // tap sends the opposite request.
            if (rowsBean.getIsFollow() == 1) {
                deleteFollow(user.getAccountId(), rowsBean.getProductId(), rowsBean, followTextView);
            } else {
                addFollow(user.getAccountId(), rowsBean.getProductId(), rowsBean, followTextView);
            }
        }
    }

    /**
     * 添加关注
     *
     * @param accountId        账户ID
     * @param product_id       关注的商品ID
     */
    public void addFollow(long accountId, long product_id, ProductLevelStatisticsBean.RowsBean rowsBean, TextView followTextView) {
        BaseObserver<FollowResultBean> baseObserver = new BaseObserver<FollowResultBean>(mContext) {
            @Override
            public void onSuccess(FollowResultBean resultBean) {
                TypedValue typedValue = new TypedValue();
                // AuctionAdapter.this is needed because this code runs inside the anonymous
                // BaseObserver.
                AuctionAdapter.this.mContext.getTheme().resolveAttribute(R.attr.day_and_night_unfource_icon, typedValue, true);
                followTextView.setBackgroundResource(typedValue.resourceId);
                followTextView.setText("已关注");
                // Updating the bean keeps the followed state when the row is rebound during
                // scrolling.
                rowsBean.setIsFollow(1);
                // The followId from the response is kept on the bean together with the flag.
                rowsBean.setFollowId(resultBean.getFollowId());
            }

            @Override
            public void onFailure(int error, String errorMsg) {
                // The base handling runs first; only error 100083 is also passed to the listener,
                // and other errors get the base handling alone.
                super.onFailure(error, errorMsg);
                if (100083 == error) {
                    mFollowClickListenner.followCallBackFailure();
                }
            }
        };
        // The request is started by subscribing, and the result arrives in the observer above.
        PurchaseApiRequestor.addFollow(accountId, product_id).subscribe(baseObserver);
    }

    /**
     * 取消关注
     *
     * @param accountId       账户ID
     * @param product_id      关注的商品ID
     */
    public void deleteFollow(long accountId, long product_id, ProductLevelStatisticsBean.RowsBean rowsBean, TextView followTextView) {
        // A raw BaseObserver is used because the success body is ignored; only the button and the
        // flag change.
        BaseObserver baseObserver = new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                followTextView.setBackgroundResource(R.drawable.solid_ff3100_1);
                followTextView.setText("关注");
                rowsBean.setIsFollow(0);
            }

            @Override
            public void onFailure(int error, String errorMsg) {
                super.onFailure(error, errorMsg);
                if (100083 == error) {
                    mFollowClickListenner.followCallBackFailure();
                }
            }
        };
        PurchaseApiRequestor.deleteFollow(accountId, product_id).subscribe(baseObserver);
    }

    /**
     * Implemented by the screen that creates the adapter, to react when a follow request returns
     * error 100083.
     */
    public interface FollowClickListenner {
        void followCallBackFailure();
    }
}
