/*
 * Recharge entry screen. Once its presenter exists, it asks for the recharge settings using the
 * app version name. It then shows the online and offline limits and hides any recharge row whose
 * switch is off. Tapping a visible row opens either the offline transfer screen or the online pay
 * screen. Views are bound by ButterKnife in onCreate, so any callback that touches them needs that
 * binding in place first.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.recharge;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.RechargeInfo;
import com.cynorix.purchaser.dshxian.auction.utils.DeviceUtil;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

/**
 * 充值
 */

public class RechargeActivityMvp extends MvpBaseActivity<RechargePresenter> implements IRechargeView, View.OnClickListener
{


    @BindView(R.id.about_title)
    AppNewTitle mTitle;                  //标题
    @BindView(R.id.onlineLimit_TextView)
    TextView onlineLimiTextView;         //线上充值额度
    @BindView(R.id.offlineLimit_TextView)
    TextView offlineLimitTextView;       //线下充值额度
    @BindView(R.id.outline_RelativeLayout)
    RelativeLayout outlineRelativeLayout;   //线下充值布局
    @BindView(R.id.online_RelativeLayout)
    RelativeLayout onlineRelativeLayout;    //线上充值布局

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        // Must follow setContentView, because binding looks the annotated views up in the layout
        // just inflated; the row click handler is attached here too.
        ButterKnife.bind(this);
        mTitle.setCenterText("充值");
        mTitle.setCanFinish(true);
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    @Override
    public void initView() {
        // Relies on initPresenter having already set presenter; otherwise this call throws
        // NullPointerException.
        String versionName = DeviceUtil.getVersionName(this);
        presenter.getRechargeInfo(versionName);
    }

    @Override
    protected void initPresenter() {
        presenter = new RechargePresenter(this,this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void getRechargeInfoSuccess(RechargeInfo rechargeInfo) {
        // A null result changes nothing, leaving the layout's own texts and visibility in place.
        if (rechargeInfo != null) {
            onlineLimiTextView.setText(rechargeInfo.getOnlineLimit());
            offlineLimitTextView.setText(rechargeInfo.getOfflineLimit());
            // Only a switch value of exactly 1 shows the row; 0 or any other value hides it with
            // GONE, so it takes no space. Example: onlineSwitch 1 and offlineSwitch 0 leave only
            // the online row visible.
            if (rechargeInfo.getOfflineSwitch() == 1) {
                outlineRelativeLayout.setVisibility(View.VISIBLE);
            } else {
                outlineRelativeLayout.setVisibility(View.GONE);
            }
            if (rechargeInfo.getOnlineSwitch() == 1) {
                onlineRelativeLayout.setVisibility(View.VISIBLE);
            } else {
                onlineRelativeLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getRechargeInfoFail() {

    }

    @OnClick({R.id.outline_RelativeLayout, R.id.online_RelativeLayout})
    @Override
    public void onClick(View view) {
        // Both rows share this handler and are told apart by view id; any other id falls through
        // and does nothing.
        switch (view.getId()) {
            case R.id.outline_RelativeLayout: //线下充值
                IntentUtils.goOutLineRechargeActivityMvp(this);
                break;
            case R.id.online_RelativeLayout: //线上充值
                IntentUtils.goPayActivityMvp(this);
                break;
        }
    }
}
