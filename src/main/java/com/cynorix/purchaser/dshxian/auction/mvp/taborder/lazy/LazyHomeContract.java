/*
 * Pairs an empty presenter with an empty view on the lazy base interfaces; neither interface adds
 * any methods.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.lazy;

import com.cynorix.purchaser.dshxian.auction.base.lazy.base.BasePresenter;
import com.cynorix.purchaser.dshxian.auction.base.lazy.base.BaseView;

public class LazyHomeContract {



    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView<Presenter> {
    }

}
