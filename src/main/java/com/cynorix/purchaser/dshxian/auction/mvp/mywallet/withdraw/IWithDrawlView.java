package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.withdraw;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AccountingAcount;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AccountingAcountText;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.DrawingBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyCardBean;

import me.androidlibrary.base.IBaseView;

/**
 * 提现View
 */
public interface IWithDrawlView extends IBaseView {

    void getAccountingCash(AccountingAcount accountingAcount);

    void getAccountingCashText(AccountingAcountText accountingAcountText);

    void getDefaultAccount(MyCardBean.MyCardBeanDetail myCardBeanDetail);

    /**
     * No default card, or the request failed.
     */
    void onDefaultAccountFail();

    void getAccountingBalanceCashSucess(DrawingBean drawingBean);

    /**
     * The withdrawal was refused with code 100050: the card lacks its opening bank.
     */
    void onAccountFailKaihuhang();
}
