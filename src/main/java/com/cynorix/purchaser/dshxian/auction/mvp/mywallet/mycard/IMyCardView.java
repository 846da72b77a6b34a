/*
 * Callbacks through which a presenter hands a card list, or the success of a delete or set-default
 * request, back to its screen.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.mycard;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyCardBean;

import java.util.List;

import me.androidlibrary.base.IBaseView;

public interface IMyCardView extends IBaseView{
    void getCardListSucess(List<MyCardBean.MyCardBeanDetail> mlist);

    void getDelectSucess();

    void getCardDefault();
}
