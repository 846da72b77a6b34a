/*
 * Declares how the lazily loaded Mine screen and its presenter talk to each other. The presenter
 * fetches a user's detail by id, using a Context. The view receives that detail response and the
 * unread system notice count.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.lazy;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.base.lazy.base.BasePresenter;
import com.cynorix.purchaser.dshxian.auction.base.lazy.base.BaseView;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.SystemUnReadBean;

public class LazyMineContract {
    interface View extends BaseView<Presenter> {
        void getMyDetail(MyInfoBean myInfoBack);
        void getSystemnNoticeUnReadCountSucceess(SystemUnReadBean body);
    }

    interface Presenter extends BasePresenter {
        void getMyDetail(Context context,long userId);
    }
}
