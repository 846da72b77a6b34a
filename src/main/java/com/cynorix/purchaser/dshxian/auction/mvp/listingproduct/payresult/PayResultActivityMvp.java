package com.cynorix.purchaser.dshxian.auction.mvp.listingproduct.payresult;

import android.os.Bundle;
import android.view.View;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.BaseActivity;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

/**
 * 支付结果: shown after a listing purchase went through (the buy call reaches here only on
 * success); the pick-up code is then in the orders awaiting pick-up.
 */
public class PayResultActivityMvp extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        ((AppNewTitle) findViewById(R.id.apptitle)).setCenterText(getString(R.string.listing_pay_result_title));
        findViewById(R.id.done_TextView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }
}
