/*
 * Shows the outcome of one withdrawal. It reads bill identifiers from the launching Intent, asks
 * the presenter for the cashing apply detail of the logged-in user, and fills six text views from
 * the reply. onCreate binds the views and reads the extras. initView reads the user's ids and
 * sends the request, using the billNo that onCreate stored. The presenter then calls
 * getCashingApplyDetailSucess.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.withdraw.result;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.CashingApplyDetail;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.utils.MyTimeUtils;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

public class WithDrawResultActivityMvp extends MvpBaseActivity<WithDrawResultPresenter> implements IWithDrawResultView{
    @BindView(R.id.card_num_TextView)
    TextView cardNumTextView;
    @BindView(R.id.amount_TextView)
    TextView amountTextView;
    @BindView(R.id.billTime_TextView)
    TextView billTimeTextView;
    @BindView(R.id.realAmountForShow_TextView)
    TextView realAmountForShowTextView;
    @BindView(R.id.poundageAmountForShow_TextView)
    TextView poundageAmountForShowTextView;
    @BindView(R.id.status_TextView)
    TextView statusTextView;
    @BindView(R.id.about_title)
    AppNewTitle mAppNewTitle;

    private long userId;
    private long accountId;
    private String tradeNo;
    private String billNo;
    private String thirdId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_result);
        ButterKnife.bind(this);
        // If an extra is absent, its field stays null, and a null billNo is then sent in the
        // detail request.
        if (getIntent() != null) {
            tradeNo = getIntent().getStringExtra("tradeNo");
            billNo = getIntent().getStringExtra("billNo");
            thirdId = getIntent().getStringExtra("thirdId");
        }

        mAppNewTitle.setCenterText("提现状态");
    }

    @Override
    protected void initPresenter() {
        // The activity serves as both the Context and the view the presenter reports to.
        presenter = new WithDrawResultPresenter(this, this);
    }

    @Override
    public void initView() {
        User user = MyApplicationApp.getInstance().getPrefManager().getUser();
        // With no logged-in user, userId and accountId stay 0, and the request is still sent with
        // those zeros.
        if (user != null && user.isLogin()) {
            userId = Long.valueOf(user.getUserId());
            accountId = Long.valueOf(user.getAccountId());
        }

        presenter.getCashingApplyDetail(userId, accountId, billNo);
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getCashingApplyDetailSucess(CashingApplyDetail cashingApplyDetail) {
        // A null response or null info leaves every view showing its layout default.
        if(cashingApplyDetail!=null && cashingApplyDetail.getInfo()!=null) {

            // Concatenating with "" turns the getter's value into a String. Passing an int
            // straight to setText would instead pick the resource-id overload.
            amountTextView.setText(""+cashingApplyDetail.getInfo().getAmountForShow());
            cardNumTextView.setText(cashingApplyDetail.getInfo().getParter());

            // The raw bill time is formatted by MyTimeUtils before it is shown.
            billTimeTextView.setText(MyTimeUtils.getCustomizedTimeSuppyOutPut(cashingApplyDetail.getInfo().getBillTime()));
            realAmountForShowTextView.setText(""+cashingApplyDetail.getInfo().getDeductionAmountForShow());
            poundageAmountForShowTextView.setText("提现手续费："+cashingApplyDetail.getInfo().getPoundageAmountForShow());
            statusTextView.setText(cashingApplyDetail.getInfo().getStatusDesc());
        }

    }
}
