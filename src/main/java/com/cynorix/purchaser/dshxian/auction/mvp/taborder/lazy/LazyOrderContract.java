/*
 * Presenter and view pair for the order tab. The presenter queries the order summary, the account
 * balance and logistics, and the view receives each result through its own callback. Only the
 * order summary has a failure callback, which carries a code and a message. Both interfaces are
 * package-private.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.lazy;

import com.cynorix.purchaser.dshxian.auction.base.lazy.base.BasePresenter;
import com.cynorix.purchaser.dshxian.auction.base.lazy.base.BaseView;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.BalanceBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.LogisticsBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderHomeBean;

public class LazyOrderContract {

    interface Presenter extends BasePresenter {
        void queryOrderHome(long purchaserUserId);
        void queryBalance(long userId);
        void queryLogisticsBean(int deliveryOrderId);
    }

    interface View extends BaseView<Presenter> {
        void onOrderHomeSuccess(OrderHomeBean orderHomeBean);
        void onOrderHomeFailure(int code,String msg);
        void getBalanceSucess(BalanceBean balanceBean);
        void getLogisticsSucess(LogisticsBean logisticsBean);
    }
}
