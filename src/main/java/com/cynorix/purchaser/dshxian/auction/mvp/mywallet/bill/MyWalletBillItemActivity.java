/*
 * Shows the details of one wallet bill passed in the launching Intent, then loads a service phone
 * number to display. onCreate inflates the layout and binds the views with ButterKnife, and only
 * then calls init, which needs the bound fields. init reads the parcelable stored under "bean",
 * fills in the name, status, partner, time and amount, and chooses the labels, icon and fee line
 * by bill type. It ends by starting queryTelePhoneInfo, whose observer stores the returned number
 * in ServicePhoneUtil.PHONE and shows it; a click on ll_call goes to IntentUtils.goCall.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.bill;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.BaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyWalletBillBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.TelephoneInfoBean;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.MyTimeUtils;
import com.cynorix.purchaser.dshxian.auction.utils.ServicePhoneUtil;
import com.cynorix.purchaser.dshxian.auction.widget.AppTitle;

import me.androidlibrary.base.BaseObserver;

/**
 * 账单详情的Activity
 */

public class MyWalletBillItemActivity extends BaseActivity {
    /**
     * These fields are set by ButterKnife.bind in onCreate and set back to null by the binding's
     * unbind.
     */
    @BindView(R.id.apptitle)
    AppTitle appTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_poundage)
    TextView tvPoundage;
    @BindView(R.id.tv_source_show)
    TextView tvSourceShow;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_note)
    LinearLayout llNote;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.mobileTextView)
    TextView mobileTextView;
    /**
     * The bill being shown, read from the Intent in init.
     */
    private MyWalletBillBean.RowsBean item;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_bill_item);
        // bind must follow setContentView so the ids resolve in the inflated layout, and must
        // precede init, which writes to these fields.
        ButterKnife.bind(this);
        appTitle.setCenterText("账单详情");
        init();
    }

    private void init() {
        // With no "bean" extra, item is null and the next line throws.
        item = (MyWalletBillBean.RowsBean) getIntent().getParcelableExtra("bean");
        // An empty name, status text or partner leaves the layout's own text in place.
        if (!TextUtils.isEmpty(item.getProductName())) {
            tvName.setText(item.getProductName());
        }
        if (!TextUtils.isEmpty(item.getStatusDesc())) {
            tvStatus.setText(item.getStatusDesc());
        }
        if (!TextUtils.isEmpty(item.getParter())) {
            tvSource.setText(item.getParter());
        }
        tvTime.setText(MyTimeUtils.getItemAdTime(item.getBillTime()));
        // The real amount is shown for every type, unlike the list row, where type 2 shows the
        // deduction amount.
        tvMoney.setText(item.getRealAmountForShow());
        // Types 1, 2 and 3 each set their own labels; types 1 and 2 also set a prefixed fee line.
        // Any other type keeps the layout's defaults.
        if (item.getBillType() == 1) {
            tvSourceShow.setText("卖家编号");
            tvType.setText("交易账单");
            ivImg.setImageResource(R.mipmap.icon_billtype_1);
            tvPoundage.setText("含平台服务费：" + item.getPoundageAmountForShow());
        } else if (item.getBillType() == 2) {
            tvType.setText("提现账单");
            tvSourceShow.setText("提现到");
            tvPoundage.setText("提现手续费：" + item.getPoundageAmountForShow());
            ivImg.setImageResource(R.mipmap.icon_billtype_2);
            // Only a type 2 bill with status 4 reveals the note row and colours the status with
            // color_F62A5B.
            if (item.getStatus() == 4) {
                llNote.setVisibility(View.VISIBLE);
                tvNote.setText(item.getNote());
                tvStatus.setTextColor(getResources().getColor(R.color.color_F62A5B));
            }
        } else if (item.getBillType() == 3) {
            tvType.setText("充值账单");
            tvSourceShow.setText("充值来源");
            // Unlike the list adapter, an empty or unmatched pay type leaves the icon unchanged
            // instead of hiding it.
            if (!TextUtils.isEmpty(item.getPayType())) {
                if (item.getPayType().equals("WX")) {
                    ivImg.setImageResource(R.mipmap.icon_billtype_3_wx);
                } else if (item.getPayType().equals("ALI")) {
                    ivImg.setImageResource(R.mipmap.icon_billtype_3_ali);
                } else if (item.getPayType().equals("OFFLINE")) {
                    ivImg.setImageResource(R.mipmap.icon_billtype_3_offline);
                } else if (item.getPayType().equals("CASH")) {
                    ivImg.setImageResource(R.mipmap.icon_billtype_3_cash);
                }
            }
        }
        // Runs after the view is filled; the number appears only when the request returns.
        queryTelePhoneInfo(1);
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    /**
     * ButterKnife routes ll_call clicks here, and the switch handles only that id.
     */
    @OnClick(R.id.ll_call)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_call:
                IntentUtils.goCall(MyWalletBillItemActivity.this);
                break;
        }
    }

    /**
     * The observer is subscribed to the request and then passed to the base activity's register.
     */
    public void queryTelePhoneInfo(int type) {
        BaseObserver<TelephoneInfoBean> baseObserver = new BaseObserver<TelephoneInfoBean>(this) {
            @Override
            public void onSuccess(TelephoneInfoBean result) {
                // The number goes both into the shared static ServicePhoneUtil.PHONE, readable
                // elsewhere, and into this screen's text view.
                ServicePhoneUtil.PHONE = result.getEntity().getTelephoneNum();
                mobileTextView.setText(result.getEntity().getTelephoneNum());
            }
        };
        PurchaseApiRequestor.queryTelePhoneInfo(type).subscribe(baseObserver);
        register(baseObserver);
    }
}
