/*
 * Lists the current user's bids, one row each, with quantity and price, and lets each row revoke
 * its bid. Tapping a row's delete icon records an analytics event, reads the signed-in user and
 * calls revokePrice with that row's offer id. On a successful response, revokePrice drops the
 * matching row from the adapter's data, refreshes the list, shows a toast and notifies the host
 * through RevokePriceInterface. Rows whose redStatus is 1 are drawn in the highlight colour.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.auction.quote;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionMyOfferPriceListBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;
import com.cynorix.purchaser.dshxian.auction.utils.NumberUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;

import java.math.BigDecimal;
import java.util.List;

import me.androidlibrary.base.BaseObserver;

public class AuctionMyQuoteAdapter extends BaseQuickAdapter<AuctionMyOfferPriceListBean.RowsBean, BaseViewHolder> {

    /**
     * Supplied by the host and called only after a successful revoke. A null value would fail
     * inside onSuccess after the row is already gone.
     */
    private RevokePriceInterface mRevokePriceInterface;

    public AuctionMyQuoteAdapter(@LayoutRes int layoutResId, @Nullable List<AuctionMyOfferPriceListBean.RowsBean> data, RevokePriceInterface revokePriceInterface) {
        super(layoutResId, data);
        mRevokePriceInterface = revokePriceInterface;
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionMyOfferPriceListBean.RowsBean item) {
      TextView  quantity_TextView = helper.getView(R.id.quantity_TextView);
        TextView price_TextView = helper.getView(R.id.price_TextView);
      ImageView  delete_ImageView = helper.getView(R.id.delete_ImageView);
        quantity_TextView.setText(item.getQuantity() + "");
        // The price is held in hundredths and shown with two decimals, so a stored 12345 appears
        // as 123.45.
        price_TextView.setText(NumberUtils.divideReturnDouble(new BigDecimal(item.getPrice()), new BigDecimal(100), 2) + "");//原价需除以100
        // The position is captured when the row is bound, and revokePrice later removes the row
        // with this offer id.
        delete_ImageView.setOnClickListener(new ItemOnClickListener(item,helper.getLayoutPosition()));
        // Both colour branches set both views on every bind, because recycled rows would otherwise
        // keep the red colour from an earlier item.
        if (item.getRedStatus() == 1) {
            quantity_TextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3100));
            price_TextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3100));
        } else {
            price_TextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_alpha_80));
            quantity_TextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_alpha_80));

        }


    }


    /**
     * Keeps the bound row's bean so the click can read its offer id. The position is recorded at
     * bind time and passed along.
     */
    class ItemOnClickListener implements View.OnClickListener {
        private int mPosition;
        AuctionMyOfferPriceListBean.RowsBean rowsBean;

        public ItemOnClickListener(AuctionMyOfferPriceListBean.RowsBean rowsBean,int position) {
            this.rowsBean = rowsBean;
            mPosition=position;
        }

        @Override
        public void onClick(View v) {
            UmengUils.recordEvent(mContext, "quotedDevice_myPrice_c_cancel");
            //撤销出价
            User user = MyApplicationApp.getInstance().getPrefManager().getUser();
            // The user id is held as a string and parsed here. A non-numeric id throws
            // NumberFormatException before any request is sent.
            revokePrice(Long.valueOf(user.getUserId()), user.getAccountId(), rowsBean.getOfferId(),mPosition);
        }
    }


    //撤销出价
    public void revokePrice(long userId, long accountId, long offerId,int position) {

        // The success path matches on offer id instead of the stored position, so the right row is
        // removed even if the list shifted after binding.
        BaseObserver baseObserver = new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                // Removal is by offer id, followed by a full refresh, and only then the toast and the
                // host callback.
                for (int i = 0; i < mData.size(); i++) {
                    // Only the first row with the offer id is removed. If none matches, the list
                    // is unchanged, but the refresh, toast and callback still run.
                    if (mData.get(i).getOfferId() == offerId) {
                        mData.remove(i);
                        break;
                    }
                }
                notifyDataSetChanged();
                Toast.makeText(mContext, "撤销出价成功", Toast.LENGTH_SHORT).show();
                mRevokePriceInterface.revokePriceCallBack();

            }

            @Override
            public void onFailure(int code, String message) {
                // Failure goes only to BaseObserver's default handling. The row stays in the list
                // and the host is not called back.
                super.onFailure(code, message);
            }
        };
        // The request is sent when this observer subscribes.
        PurchaseApiRequestor.revokePrice(userId, accountId, offerId).subscribe(baseObserver);


    }

    /**
     * Lets the host react after a bid is revoked, for example by reloading its own totals.
     */
    public interface RevokePriceInterface {
        void revokePriceCallBack();
    }


}
