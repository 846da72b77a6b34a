package com.cynorix.purchaser.dshxian.auction.base.lazy.base;

/**
 * View side of the lazy-tab contracts. The presenter hands itself over through setPresenter.
 */
public interface BaseView<P> {

    void setPresenter(P presenter);

    boolean isActive();
}
