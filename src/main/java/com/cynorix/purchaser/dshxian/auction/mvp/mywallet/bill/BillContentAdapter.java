/*
 * Binds wallet bill rows into list items, filling in the name, the formatted time, a status badge
 * for two status codes, and an amount and icon chosen by bill type (and, for type 3, by pay type).
 * onBindViewHolder saves the row position before the base adapter binds the item, and convert
 * reads it back to hide the divider on one row. That row is set by the constructor's length
 * argument, not by the size of the data list.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.bill;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyWalletBillBean;
import com.cynorix.purchaser.dshxian.auction.utils.MyTimeUtils;

import java.util.List;

public class BillContentAdapter extends BaseQuickAdapter<MyWalletBillBean.RowsBean, BaseViewHolder> {
    /**
     * Holds the passed length minus one, which is the position whose divider view is hidden; a
     * length of 5 gives 4.
     */
    private int mLenght;
    private Context mContext;

    public BillContentAdapter(int layoutResId, Context mContext, @Nullable List<MyWalletBillBean.RowsBean> data, int lenght) {
        super(layoutResId, data);
        this.mLenght = lenght - 1;
        this.mContext = mContext;
    }

    /**
     * Position of the row being bound, for convert().
     */
    private int mPosition;

    /**
     * convert receives no position, so the position is stored here before super binds the item,
     * and convert reads it back during the same bind.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        mPosition = position;
        super.onBindViewHolder(holder, position);
    }

    private int onGetPosition() {
        return mPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyWalletBillBean.RowsBean item) {
        // Keeps this holder out of the recycled pool, so state set here, such as an icon made
        // invisible for an unknown pay type, is not reused for another row.
        helper.setIsRecyclable(false);
        ImageView imageView = helper.getView(R.id.iv_img);
        // A null or empty name is written as "", so the text view never keeps earlier text.
        if (!TextUtils.isEmpty(item.getProductName())) {
            helper.setText(R.id.tv_name, item.getProductName());
        } else {
            helper.setText(R.id.tv_name, "");
        }
        helper.setText(R.id.tv_time, MyTimeUtils.getAdTime(item.getBillTime()));
        TextView tv_status = helper.getView(R.id.tv_status);
        // Only status 2 and 4 show the badge, each with its own text and background; any other
        // status sets GONE, so the badge takes no space.
        if (item.getStatus() == 2) {
            tv_status.setText("提现中");
            tv_status.setBackgroundResource(R.mipmap.bg_get_deposit);
            tv_status.setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 4) {

            tv_status.setText("提现异常");
            tv_status.setBackgroundResource(R.mipmap.bg_error_deposit);
            tv_status.setVisibility(View.VISIBLE);
        } else {
            tv_status.setVisibility(View.GONE);
        }

        // With length 5, position 4 matches mLenght and its divider becomes INVISIBLE, keeping its
        // space; every other position shows it.
        if (mLenght == onGetPosition()) {
            helper.getView(R.id.view).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.view).setVisibility(View.VISIBLE);
        }
        // Type 1 shows the real amount, type 2 the deduction amount, and type 3 the real amount in
        // green with a pay-type icon; any other type leaves the amount and icon as they are.
        if (item.getBillType() == 1) {
            helper.setText(R.id.tv_money, item.getRealAmountForShow());
            imageView.setImageResource(R.mipmap.icon_billtype_1);
        } else if (item.getBillType() == 2) {
            helper.setText(R.id.tv_money, item.getDeductionAmountForShow());
            imageView.setImageResource(R.mipmap.icon_billtype_2);
        } else if (item.getBillType() == 3) {
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.color_00A84D));
            helper.setText(R.id.tv_money, item.getRealAmountForShow());
            // Pay types are matched exactly and case-sensitively; an empty or unmatched value
            // hides the icon but keeps its space.
            if (!TextUtils.isEmpty(item.getPayType())) {
                if (item.getPayType().equals("WX")) {
                    imageView.setImageResource(R.mipmap.icon_billtype_3_wx);
                } else if (item.getPayType().equals("ALI")) {
                    imageView.setImageResource(R.mipmap.icon_billtype_3_ali);
                } else if (item.getPayType().equals("OFFLINE")) {
                    imageView.setImageResource(R.mipmap.icon_billtype_3_offline);
                } else if (item.getPayType().equals("CASH")) {
                    imageView.setImageResource(R.mipmap.icon_billtype_3_cash);
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }

            } else {
                imageView.setVisibility(View.INVISIBLE);
            }
        }


    }
}
