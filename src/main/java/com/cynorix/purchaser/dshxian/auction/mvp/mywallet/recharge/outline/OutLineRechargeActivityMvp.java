/*
 * Offline transfer recharge screen. It shows the receiving corporate account taken from the
 * recharge settings, decrypting the branch, account name and account number before display, and
 * lets each be copied to the clipboard. It also shows the user's paying card: the default account
 * is fetched again on every resume, and a card chosen on another screen comes back through
 * onActivityResult. Whether thirdId is empty decides if the add-card row or the pay row is
 * visible. Recharge settings are requested once, when the presenter is created.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.recharge.outline;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyCardBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.RechargeInfo;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.utils.CompressionPcUtil;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.CopyUtil;
import com.cynorix.purchaser.dshxian.auction.utils.DeviceUtil;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.aes.SecurityUtils;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

import me.androidlibrary.image.ImageUtils;

/**
 * 线下转账充值
 */

public class OutLineRechargeActivityMvp extends MvpBaseActivity<OutLineRechargePresenter> implements IOutLineRechargeView {


    @BindView(R.id.about_title)
    AppNewTitle mTitle;                      //标题栏
    @BindView(R.id.card_tv_add)
    LinearLayout addCardLinearLayout;       //添加银行卡Layout
    @BindView(R.id.img_icon)
    ImageView imgIcon;                      //银行卡logo
    @BindView(R.id.acount_tv)
    TextView acountTextView;              //银行卡账号
    @BindView(R.id.branch_full_TextView)
    TextView branchFullTextView;          //银行卡名称
    @BindView(R.id.pay_LinearLayout)
    LinearLayout payLinearLayout ;           //付款Layout
    @BindView(R.id.offlineBankBranchName_TextView)
    TextView offlineBankBranchNameTextView ;           //对公账户开户行
    @BindView(R.id.card_name_TextView)
    TextView cardNameTextView ;           //收款户名
    @BindView(R.id.card_num_TextView)
    TextView cardNumTextView ;           //对公账号
    @BindView(R.id.offlineTips_TextView)
    TextView offlineTipsTextView ;           //线下充值须知
    @BindView(R.id.offlineTransType_TextView)
    TextView offlineTransTypeTextView ;           //线下充值备注

    /**
     * Set only when the stored user is logged in; otherwise both stay 0.
     */
    private long userId;
    private long accountId;
    /**
     * Empty or null means no usable paying card, and getDefaultAccount uses it to choose which row
     * to show. It keeps its last value when a later lookup returns null.
     */
    private String thirdId;//三方账户Id
    private MyCardBean.MyCardBeanDetail myCardBeanDetail;
    /**
     * Activity results whose request code differs from this are ignored by onActivityResult.
     */
    private static int REQUEST_CODE_GET_PAY_TYPE = 2;
    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outline_recharge);
        ButterKnife.bind(this);
        mTitle.setCenterText("线下转账");
        mTitle.setCanFinish(true);

        // With no stored user, or one who is not logged in, the ids keep their default 0, and that
        // 0 is what onResume sends as the account id.
        User user = MyApplicationApp.getInstance().getPrefManager().getUser();
        if (null != user) {
            if (user.isLogin()) {
                userId = Long.valueOf(user.getUserId());
                accountId = Long.valueOf(user.getAccountId());
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on each resume, the card is fetched again after returning from the
        // add-card or card-list screens.
        presenter.getDefaultAccount(accountId);
    }


    @Override
    public void initView() {

    }

    @Override
    protected void initPresenter() {
        presenter = new OutLineRechargePresenter(this, this);
        String versionName = DeviceUtil.getVersionName(this);
        // Requested here rather than in initView, so the settings load once per presenter
        // creation; presenter must be assigned before this call.
        presenter.getRechargeInfo(versionName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.card_tv_add,R.id.pay_LinearLayout,R.id.copy_card_num_TextView
            ,R.id.copy_card_name_TextView,R.id.copy_offlineBankBranchName_TextView})
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.card_tv_add:
                IntentUtils.goAddBankcardActivity(this);
                break;
            case R.id.pay_LinearLayout:
                //付款方式
                IntentUtils.goMyCardMvpActivity(this);
                break;
            case R.id.copy_card_num_TextView:   //复制对公账号
                // Copies whatever the text view currently shows: the decrypted value once the
                // settings have arrived, and the layout's own text before that.
                CopyUtil.toCopy(this,cardNumTextView.getText().toString());
                showMsg("复制对公账户卡号成功");
                break;
            case R.id.copy_card_name_TextView: //复制对公账户名
                 CopyUtil.toCopy(this,cardNameTextView.getText().toString());
                showMsg("复制收款户名成功");
                break;
            case R.id.copy_offlineBankBranchName_TextView://复制开户行
                CopyUtil.toCopy(this,offlineBankBranchNameTextView.getText().toString());
                showMsg("复制开户行及网点成功");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the request code is 2, the result is RESULT_OK and an intent came back;
        // the card is read from the serializable extra "mycardbeandetail".
        if (requestCode == REQUEST_CODE_GET_PAY_TYPE) {

            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    myCardBeanDetail = (MyCardBean.MyCardBeanDetail) data.getExtras().getSerializable("mycardbeandetail");
                    if (myCardBeanDetail != null) {

                        thirdId = myCardBeanDetail.getThirdAccountId();
                        if (!TextUtils.isEmpty(myCardBeanDetail.getIcon())) {
                            String bucketUrl = (String) ConfigMapUtils.getConfigeFromDb().get("bucket_url");
                            ImageUtils.displayImage(bucketUrl + "/" + myCardBeanDetail.getIcon() + CompressionPcUtil.small, imgIcon);
                        }
                        // The card number view is made visible whenever a card is set.
                        acountTextView.setVisibility(View.VISIBLE);
                        branchFullTextView.setText(myCardBeanDetail.getBankFullName());
                        acountTextView.setText(myCardBeanDetail.getCardNum());
                    }
                }
            }
        }
    }


    @Override
    public void getDefaultAccount(MyCardBean.MyCardBeanDetail myCardBeanDetail) {
        if (myCardBeanDetail != null) {
            if (myCardBeanDetail != null) {
                this.myCardBeanDetail = myCardBeanDetail;
                thirdId = this.myCardBeanDetail.getThirdAccountId();
                if (!TextUtils.isEmpty(this.myCardBeanDetail.getIcon())) {
                    String bucketUrl = (String) ConfigMapUtils.getConfigeFromDb().get("bucket_url");
                    ImageUtils.displayImage(bucketUrl + "/" + this.myCardBeanDetail.getIcon() + CompressionPcUtil.small, imgIcon);
                }
                acountTextView.setVisibility(View.VISIBLE);
                branchFullTextView.setText(myCardBeanDetail.getBankFullName());
                acountTextView.setText(myCardBeanDetail.getCardNum());
            }
        }
        //三方账户ID为空,
        if (TextUtils.isEmpty(thirdId)) {
            addCardLinearLayout.setVisibility(View.VISIBLE);
            payLinearLayout.setVisibility(View.GONE);
        } else {
            addCardLinearLayout.setVisibility(View.GONE);
            payLinearLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDefaultAccountFail() {
        // A failed lookup shows the add-card row whatever thirdId holds.
        addCardLinearLayout.setVisibility(View.VISIBLE);
        payLinearLayout.setVisibility(View.GONE);
    }


    @Override
    public void getRechargeInfoSuccess(RechargeInfo rechargeInfo) {
        if (rechargeInfo != null) {
            // The branch name, account name and account number pass through
            // SecurityUtils.decryptBankCard before display; tips and transfer type are shown as
            // received.
            offlineBankBranchNameTextView.setText(SecurityUtils.decryptBankCard(rechargeInfo.getOfflineBankBranchName()));
            cardNameTextView.setText(SecurityUtils.decryptBankCard(rechargeInfo.getOfflineCardName()));
            cardNumTextView.setText(SecurityUtils.decryptBankCard(rechargeInfo.getOfflineCardNum()));
            offlineTipsTextView.setText(rechargeInfo.getOfflineTips());
            offlineTransTypeTextView.setText(rechargeInfo.getOfflineTransType());
        }
    }

    @Override
    public void getRechargeInfoFail() {

    }


}
